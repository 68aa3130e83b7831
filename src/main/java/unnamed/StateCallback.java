package unnamed;

import app.sub.MainActivity;

import kotlin.Unit;

/** The settings screen's setters: kind 0 the own name, kind 1 the interface language ("" follows the phone). */
public final class StateCallback implements Action {
    public final MainActivity activity;
    public final MutableState state;
    public final byte kind;

    public StateCallback(MainActivity activity, MutableState state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        state.setValue(text);
        if (kind == 0) {
            // Stored as typed; every reader of "name" trims it.
            activity.getSubApp().getPrefs().edit().putString("name", text).apply();
        } else {
            activity.getPrefs().edit().putString("lang", text).apply();
            LocaleStrings.language.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
