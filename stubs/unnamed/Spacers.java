// Stand-in for the UI toolkit's spacer: an empty node that only takes room.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.emitNode("Spacer", modifier);
        composer.endNode();
    }
}
