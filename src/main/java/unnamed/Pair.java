package unnamed;

/** Restart of CallScreenKt.SearchBar. */
public final class Pair implements Content {
    public final String query;
    public final Action onQueryChange;
    public final Modifier modifier;
    public final int flags;

    public Pair(String query, Action onQueryChange, Modifier modifier, int flags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LayoutPass pass = (LayoutPass) composer;
        CallScreenKt.SearchBar(query, onQueryChange, modifier, pass, LayoutPass.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
