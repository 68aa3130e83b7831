package unnamed;

import app.sub.MainActivity;

import kotlin.Unit;

/**
 * The main screen's effect keyed on whether a call exists: during a call the relay connection is
 * held under the "call" presence tag, so it stays up when the screen goes to the background; when
 * the call is over the tag is released.
 */
public final class CallEffect extends ContinuationFrame implements Content {
    public final MainActivity main;
    public final boolean inCall;

    public CallEffect(MainActivity main, boolean inCall, Completion completion) {
        super(completion);
        this.main = main;
        this.inCall = inCall;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new CallEffect(main, inCall, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        NetworkClient net = main.network;
        if (net == null) {
            Checks.throwUninitialized("net");
            throw null;
        }
        if (inCall) {
            net.addPresence("call");
        } else {
            net.removePresence("call");
        }
        return Unit.INSTANCE;
    }
}
