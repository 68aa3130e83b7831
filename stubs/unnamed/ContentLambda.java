// Stands in for the UI toolkit's composable lambda wrapper (key, tracked, block): invoking it runs the block in a group
// of its own, keyed by key.
package unnamed;

public final class ContentLambda implements Content, ScopedContent, ItemContent {
    public final int key;
    public final boolean tracked;
    /** A Content (composer, changed), ScopedContent (scope, composer, changed) or ItemContent (scope, index, composer, changed). */
    public final Object block;

    public ContentLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Content) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((ScopedContent) block).invoke(scope, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((ItemContent) block).invoke(scope, index, c, changed);
        c.endRestartGroup();
        return result;
    }

    /** The factory form (key, block, composer): the wrapper is made on each pass. */
    public static ContentLambda of(int key, Object block, Composer composer) {
        return new ContentLambda(key, true, block);
    }
}
