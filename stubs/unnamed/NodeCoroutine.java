// Stand-in for the UI toolkit's coroutine a focusable node runs on focus (bring the node into view; nothing scrolls here).
package unnamed;

import kotlin.Unit;

public final class NodeCoroutine extends ContinuationFrame implements Content {
    public final InteractionNode node;
    public final byte kind;

    public NodeCoroutine(InteractionNode node, Completion completion, byte kind) {
        super(completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new NodeCoroutine(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NodeCoroutine) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
