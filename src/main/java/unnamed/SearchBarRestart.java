/*
 * Calls CallScreenKt.SearchBar again with the saved query, change callback and modifier when its
 * scope restarts. flags is the saved changed value, which gets bit 0 set and passes through
 * updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.SearchBar. */
public final class SearchBarRestart implements Content {
    public final String query;
    public final Action onQueryChange;
    public final Modifier modifier;
    public final int flags;

    public SearchBarRestart(String query, Action onQueryChange, Modifier modifier, int flags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.SearchBar(query, onQueryChange, modifier, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
