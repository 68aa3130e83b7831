package unnamed;

public final class StateHolder {
    public final TextValue current;
    public final TextValue isBusy = KeyEventUtils.mutableStateOf(Boolean.FALSE);
    public final TextValue previous;

    /**
     * current and previous start from the same value. isBusy starts false.
     */
    public StateHolder(Object obj) {
        this.current = KeyEventUtils.mutableStateOf(obj);
        this.previous = KeyEventUtils.mutableStateOf(obj);
    }
}
