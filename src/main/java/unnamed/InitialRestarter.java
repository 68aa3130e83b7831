package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.drawInitial. */
public final class InitialRestarter implements Content {
    public final String message;
    public final int size;
    public final int changed;

    public InitialRestarter(String message, int size, int changed) {
        this.message = message;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.drawInitial(message, size, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
