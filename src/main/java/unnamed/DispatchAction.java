/*
 * Forwards to a DialogActions target: kind 0 calls onConfirm and any other kind calls onCancel,
 * both returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements Provider {
    public final byte kind;
    public final DialogActions target;

    public DispatchAction(DialogActions target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                this.target.onConfirm();
                return Unit.INSTANCE;
            default:
                this.target.onCancel();
                return Unit.INSTANCE;
        }
    }
}
