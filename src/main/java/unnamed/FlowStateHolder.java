package unnamed;

import kotlin.Unit;

public final class FlowStateHolder implements ScrollableArea {
    public final MutatorMutex scrollMutex;
    public final MutableState isLocked;
    public final MutableState isScrolling;
    public final MutableState isSending;
    public final Action onDelta;
    public final FlowScrollScope scrollScope;

    /**
     * The scroll scope receives this holder before the three flags are set, so they are still null
     * during its construction; all flags start false.
     */
    public FlowStateHolder(Action onDelta) {
        this.onDelta = onDelta;
        this.scrollScope = new FlowScrollScope(this);
        this.scrollMutex = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        this.isScrolling = StateFactory.mutableStateOf(bool);
        this.isSending = StateFactory.mutableStateOf(bool);
        this.isLocked = StateFactory.mutableStateOf(bool);
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.isScrolling.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, Content block, Completion continuation) {
        // Returns the suspended marker when the launched block suspends, otherwise the unit value.
        return CoroutineUtils.withContext(EmptyContext.instance, new ScrollTask(this, priority, block, null, (byte) 11), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // Delegates to the onDelta callback, boxing f and reading the result back as a float.
        return ((Number) this.onDelta.invoke(Float.valueOf(f))).floatValue();
    }
}
