/*
 * BaseHolder subclass adding no members; it can be created empty or from a HolderState.
 */
package unnamed;

public final class ParagraphStyleHolder extends BaseHolder {

    public ParagraphStyleHolder() {}

    public ParagraphStyleHolder(HolderState state) {
        super(state);
    }
}
