package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart of CallScreenKt.ForwardList (kind 5). */
public final class ForwardListUpdate implements Content {
    public final List list;
    public final Action onPick;
    public final Provider onBack;
    public final int flags;
    public final byte kind;

    public ForwardListUpdate(List list, Action onPick, Provider onBack, int flags, byte kind) {
        this.list = list;
        this.onPick = onPick;
        this.onBack = onBack;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.ForwardList(list, onPick, onBack, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
