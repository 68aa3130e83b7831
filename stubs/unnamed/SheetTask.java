// Stand-in for the UI toolkit's bottom-sheet coroutine (kind 5: move the sheet half open).
package unnamed;

import kotlin.Unit;

/**
 * Whatever kind holds, moves the sheet half open at once, without animating or suspending.
 */
public final class SheetTask extends ContinuationFrame implements Content {
    public final SheetState sheetState;
    public final byte kind;

    public SheetTask(SheetState sheetState, Completion completion, byte kind) {
        super(completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new SheetTask(sheetState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetTask) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return sheetState.moveTo(SheetPosition.PartiallyExpanded);
    }
}
