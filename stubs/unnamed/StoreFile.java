// Stands in for the DataStore preferences file spec: the name its file is made from.
package unnamed;

public final class StoreFile {
    public final String name;

    public StoreFile(String name) {
        this.name = name;
    }
}
