// Stands in for the UI toolkit's state factories (mutableStateOf, mutableStateListOf, the float state).
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** A remembered state that holds the value of the latest pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new MutableState(value);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }

    public static StateList mutableStateListOf() {
        return new StateList();
    }

    public static FloatState mutableFloatStateOf(float value) {
        return new FloatState(value);
    }
}
