// Stand-in for the UI toolkit's coroutine that cancels a press of a clickable node (kind 0 queued press, 1 current press).
package unnamed;

import kotlin.Unit;

public final class PressCancelTask extends ContinuationFrame implements Content {
    public final ClickableNode clickable;
    public final PressInteraction press;
    public final byte kind;

    public PressCancelTask(ClickableNode clickable, PressInteraction press, Completion completion, byte kind) {
        super(completion);
        this.clickable = clickable;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new PressCancelTask(clickable, press, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PressCancelTask) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Reports the press as cancelled to the node's interaction source. */
    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (clickable.interactionSource != null) {
            ((EventEmitter) clickable.interactionSource).tryEmit(new PressCancelInteraction(press));
        }
        return Unit.INSTANCE;
    }
}
