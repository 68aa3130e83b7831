package unnamed;

public final class FlowStateHolder implements zx1 {
    public final l91 buffer;
    public final MutableState isLocked;
    public final MutableState isRecording;
    public final MutableState isSending;
    public final Action owner;
    public final z00 bridge;

    /**
     * The bridge receives this holder before the three flags are set, so they are still null
     * during its construction; all flags start false.
     */
    public FlowStateHolder(Action owner) {
        this.owner = owner;
        this.bridge = new z00(this);
        this.buffer = new l91();
        Boolean bool = Boolean.FALSE;
        this.isRecording = StateFactory.mutableStateOf(bool);
        this.isSending = StateFactory.mutableStateOf(bool);
        this.isLocked = StateFactory.mutableStateOf(bool);
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.isRecording.getValue()).booleanValue();
    }

    @Override
    public final Object d(e91 priority, Content block, Completion continuation) {
        // Returns the suspended marker when the launched block suspends, otherwise the unit value.
        return ek.v(new h(this, priority, block, null, (byte) 11), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : NoOpOwner.INSTANCE;
    }

    @Override
    public final float e(float f) {
        // Delegates to the owner callback, boxing f and reading the result back as a float.
        return ((Number) this.owner.invoke(Float.valueOf(f))).floatValue();
    }
}
