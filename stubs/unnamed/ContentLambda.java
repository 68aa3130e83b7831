// Stands in for the UI toolkit's composable lambda wrapper (key, tracked, block): invoking it runs the block.
package unnamed;

public final class ContentLambda implements Content {
    public final int key;
    public final boolean tracked;
    public final Content block;

    public ContentLambda(int key, boolean tracked, Content block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }

    /** The factory form (key, block, composer): the wrapper is made on each pass. */
    public static ContentLambda of(int key, Content block, LayoutPass composer) {
        return new ContentLambda(key, true, block);
    }
}
