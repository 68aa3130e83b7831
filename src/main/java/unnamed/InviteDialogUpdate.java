package unnamed;

/** Restart of CallScreenKt.InviteDialog. */
public final class InviteDialogUpdate implements Content {
    public final Provider invite2;
    public final Action callback2;
    public final Provider provider;
    public final Provider provider2;
    public final boolean z;
    public final Provider provider3;
    public final int flags;

    public InviteDialogUpdate(Provider invite2, Action callback2, Provider provider, Provider provider2, boolean z, Provider provider3, int flags) {
        this.invite2 = invite2;
        this.callback2 = callback2;
        this.provider = provider;
        this.provider2 = provider2;
        this.z = z;
        this.provider3 = provider3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LayoutPass pass = (LayoutPass) composer;
        CallScreenKt.InviteDialog(invite2, callback2, provider, provider2, z, provider3, pass, LayoutPass.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
