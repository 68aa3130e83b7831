package unnamed;

import android.content.Context;

import app.sub.SubApp;

/** No-argument work on the app, by kind. Kind 9: the "profile" preferences. */
public final class ContextCallback implements Provider {
    public final SubApp app;
    public final byte kind;

    public ContextCallback(SubApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        return app.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }
}
