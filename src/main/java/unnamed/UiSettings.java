package unnamed;

/** Interface settings the layouts read: compact layout (smaller paddings), off unless set. */
public final class UiSettings {
    public static final MutableState compactLayout = StateFactory.mutableStateOf(Boolean.FALSE);

    private UiSettings() {
    }
}
