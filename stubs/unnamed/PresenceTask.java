// Stand-in for the UI toolkit's coroutine that tells an ancestor's presence state about a press.
package unnamed;

import kotlin.Unit;

public final class PresenceTask extends ContinuationFrame implements Content {
    public final PresenceController controller;
    public final long position;
    public final PresenceState presence;
    public final PresenceCallback callback;

    public PresenceTask(PresenceController controller, long position, PresenceState presence, PresenceCallback callback, Completion completion) {
        super(completion);
        this.controller = controller;
        this.position = position;
        this.presence = presence;
        this.callback = callback;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new PresenceTask(controller, position, presence, callback, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PresenceTask) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        presence.presses.add((Long) callback.provide());
        return Unit.INSTANCE;
    }
}
