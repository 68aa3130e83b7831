// Stand-in for the UI toolkit's window insets (space taken by the system bars); the host has no bars, so the bars' insets are 0.
package unnamed;

public interface Insets {
    Insets statusBars = new Zero("statusBars");
    Insets navigationBars = new Zero("navigationBars");

    int getLeft(Density density);

    int getStart(Density density);

    int getTop(Density density, Direction direction);

    int getBottom(Density density, Direction direction);

    /** Appends one side's name to a sides description, "+"-separated. */
    static void appendSide(StringBuilder sb, String side) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(side);
    }

    final class Zero implements Insets {
        public final String name;

        public Zero(String name) {
            this.name = name;
        }

        @Override
        public int getLeft(Density density) {
            return 0;
        }

        @Override
        public int getStart(Density density) {
            return 0;
        }

        @Override
        public int getTop(Density density, Direction direction) {
            return 0;
        }

        @Override
        public int getBottom(Density density, Direction direction) {
            return 0;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
