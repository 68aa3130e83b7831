/*
 * Calls one no-argument method on the bound receiver, chosen by kind. The receiver is cast to the
 * class that kind needs, so kinds 5 and 6 need a MainActivity and every other kind needs a SubApp.
 */
package unnamed;

import app.sub.MainActivity;
import app.sub.SubApp;

import kotlin.Unit;

/**
 * References to no-argument methods, by kind: 5 MainActivity.scan, 6 MainActivity.voiceStart,
 * 7 SubApp.myName, 8 SubApp.serverUrl, 9 SubApp.pushToken.
 */
public final class NoArgMethodReference extends BaseHandler implements Provider {
    public final byte kind;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 5:
                ((MainActivity) boundReceiver).scan();
                // Whatever scan yields is not passed on; this kind always returns Unit.
                return Unit.INSTANCE;
            case 6:
                return ((MainActivity) boundReceiver).voiceStart();
            case 7:
                return ((SubApp) boundReceiver).myName();
            case 8:
                return ((SubApp) boundReceiver).serverUrl();
            // Kind 9 and any kind outside 5 to 8 land here and call pushToken.
            default:
                return ((SubApp) boundReceiver).pushToken();
        }
    }
}
