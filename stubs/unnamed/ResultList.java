// Stand-in for the UI toolkit's int list of candidate popup positions.
package unnamed;

public final class ResultList {
    private int[] values;
    private int size;

    public ResultList(int capacity) {
        this.values = new int[Math.max(1, capacity)];
    }

    public final void add(int value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        }
        return values[index];
    }

    public final int getSize() {
        return size;
    }
}
