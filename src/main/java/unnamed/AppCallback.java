package unnamed;

import app.sub.SubApp;

import kotlin.Unit;

/** One-argument work on the app, by kind. Kind 9: a push token arrived. */
public final class AppCallback implements Action {
    public final SubApp app;
    public final byte kind;

    public AppCallback(SubApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        app.savePushToken((String) result);
        return Unit.INSTANCE;
    }
}
