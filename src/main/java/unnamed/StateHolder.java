package unnamed;

public final class StateHolder {
    public final MutableState current;
    public final MutableState isBusy = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState previous;

    /**
     * current and previous start from the same value. isBusy starts false.
     */
    public StateHolder(Object initial) {
        this.current = StateFactory.mutableStateOf(initial);
        this.previous = StateFactory.mutableStateOf(initial);
    }

    /**
     * True when the state has settled: current and previous hold equal values and it is not busy.
     */
    public final Object derived() {
        return Checks.areEqual(current.getValue(), previous.getValue()) && !((Boolean) isBusy.getValue());
    }
}
