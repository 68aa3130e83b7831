package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.InviteDialog. */
public final class InviteDialogUpdate implements Content {
    public final Provider newInvite;
    public final Action onShare;
    public final Provider onCancelInvite;
    public final Provider onBack;
    public final boolean qrShown;
    public final Provider particleAction;
    public final int flags;

    public InviteDialogUpdate(Provider newInvite, Action onShare, Provider onCancelInvite, Provider onBack, boolean qrShown, Provider particleAction, int flags) {
        this.newInvite = newInvite;
        this.onShare = onShare;
        this.onCancelInvite = onCancelInvite;
        this.onBack = onBack;
        this.qrShown = qrShown;
        this.particleAction = particleAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.InviteDialog(newInvite, onShare, onCancelInvite, onBack, qrShown, particleAction, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
