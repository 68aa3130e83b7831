// Stands in for the library's half-open range (start inclusive, end exclusive) that ActionDispatcher 21 prints.
package unnamed;

public final class HalfOpenRange {
    public final int start;
    public final int end;

    public HalfOpenRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
