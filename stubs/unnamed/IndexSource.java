// Stands in for a composition local's default index.
package unnamed;

public final class IndexSource {
    public final int index;

    public IndexSource(int index) {
        this.index = index;
    }
}
