package unnamed;

import app.sub.MainActivity;

import kotlin.Unit;

/** The main screen's effect keyed on the current screen (kind 1): the NFC invite is offered only on the NFC screen. */
public final class ScreenEffect extends ContinuationFrame implements Content {
    public final MainActivity main;
    public final byte kind;

    public ScreenEffect(MainActivity main, Completion completion, byte kind) {
        super(completion);
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ScreenEffect(main, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        main.updateNfcState();
        return Unit.INSTANCE;
    }
}
