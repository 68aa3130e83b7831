// Stands in for the restart of the UI toolkit's lazy layout (ChatUtils.LazyLayout): it recomposes it with the same arguments.
package unnamed;

import kotlin.Unit;

/** Recomposes ChatUtils.LazyLayout (the lazy layout) with the arguments it was called with. */
public final class LazyLayoutRestart implements Content {
    public final Provider itemProvider;
    public final Modifier modifier;
    public final PrefetchState prefetchState;
    public final Content measurePolicy;
    public final int changed;

    public LazyLayoutRestart(Provider itemProvider, Modifier modifier, PrefetchState prefetchState, Content measurePolicy, int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChatUtils.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
