package unnamed;

/** Restart of CallScreenKt.InviteDialog. */
public final class InviteDialogUpdate implements Content {
    public final Provider loadInvite;
    public final Action onShare;
    public final Provider onCancelInvite;
    public final Provider onBack;
    public final boolean showParticles;
    public final Provider particleAction;
    public final int flags;

    public InviteDialogUpdate(Provider loadInvite, Action onShare, Provider onCancelInvite, Provider onBack, boolean showParticles, Provider particleAction, int flags) {
        this.loadInvite = loadInvite;
        this.onShare = onShare;
        this.onCancelInvite = onCancelInvite;
        this.onBack = onBack;
        this.showParticles = showParticles;
        this.particleAction = particleAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.InviteDialog(loadInvite, onShare, onCancelInvite, onBack, showParticles, particleAction, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
