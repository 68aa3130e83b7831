// Stands in for the UI toolkit's lazy-layout body (inside the saveable-state provider): the layout node with its
// modifier. Items are composed while measuring, which this stand-in does not do, so none are composed here.
package unnamed;

import kotlin.Unit;

public final class LazyLayoutContent implements ScopedContent {
    public final PrefetchState prefetchState;
    public final Modifier modifier;
    public final Content measurePolicy;
    public final MutableState itemProvider;
    public final byte kind;

    public LazyLayoutContent(PrefetchState prefetchState, Modifier modifier, Content measurePolicy, MutableState itemProvider, byte kind) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saveableHolder, Object composer, Object changed) {
        Composer pass = (Composer) composer;
        pass.emitNode("LazyLayout", modifier);
        pass.endNode();
        return Unit.INSTANCE;
    }
}
