package unnamed;

public final class FlowStateHolder implements ScrollableArea {
    public final MutatorMutex buffer;
    public final MutableState isLocked;
    public final MutableState isRecording;
    public final MutableState isSending;
    public final Action owner;
    public final FlowScrollScope bridge;

    /**
     * The bridge receives this holder before the three flags are set, so they are still null
     * during its construction; all flags start false.
     */
    public FlowStateHolder(Action owner) {
        this.owner = owner;
        this.bridge = new FlowScrollScope(this);
        this.buffer = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        this.isRecording = StateFactory.mutableStateOf(bool);
        this.isSending = StateFactory.mutableStateOf(bool);
        this.isLocked = StateFactory.mutableStateOf(bool);
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.isRecording.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority priority, Content block, Completion continuation) {
        // Returns the suspended marker when the launched block suspends, otherwise the unit value.
        return CoroutineUtils.withContext(EmptyContext.instance, new ScrollTask(this, priority, block, null, (byte) 11), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // Delegates to the owner callback, boxing f and reading the result back as a float.
        return ((Number) this.owner.invoke(Float.valueOf(f))).floatValue();
    }
}
