package unnamed;

public final class DispatchAction implements Provider {
    public final byte kind;
    public final DialogActions target;

    public DispatchAction(DialogActions target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object provide() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DialogActions actions = this.target;
        // Kind 0 confirms; every other value, not only 1, cancels.
        switch (b) {
            case 0:
                actions.onConfirm();
                return unit;
            default:
                actions.onCancel();
                return unit;
        }
    }
}
