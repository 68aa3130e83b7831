// Stand-in for the UI toolkit's emoji-font loader setup: the context the font provider is looked up with.
package unnamed;

public final class EmojiLoaderContext {
    public final Object context;

    public EmojiLoaderContext(Object context) {
        this.context = context;
    }
}
