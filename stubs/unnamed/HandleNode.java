// Stand-in for the UI toolkit's modifier node that pins its item while focused.
package unnamed;

public class HandleNode {
    public boolean attached;
    public Handle handle;
}
