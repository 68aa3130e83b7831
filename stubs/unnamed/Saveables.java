// Stands in for the UI toolkit's rememberSaveable; nothing outlives the process here, so it remembers like remember.
package unnamed;

import java.util.Arrays;

public final class Saveables {
    private Saveables() {
    }

    private static final class Saved {
        final Object[] inputs;
        final Object value;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    /** The saveable-state holder provider of lazy layouts: content gets one remembered holder. */
    public static void saveableStateHolderProvider(ScopedContent content, Composer composer, int changed) {
        Object holder = composer.rememberedValue();
        if (!(holder instanceof SaveableHolder)) {
            holder = new SaveableHolder();
            composer.updateRememberedValue(holder);
        }
        content.invoke(holder, composer, 0);
    }

    /** The value made by init, made again when the inputs change. */
    public static Object rememberSaveable(Object[] inputs, Provider init, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof Saved && Arrays.equals(((Saved) slot).inputs, inputs)) {
            return ((Saved) slot).value;
        }
        Saved saved = new Saved(inputs, init.provide());
        composer.updateRememberedValue(saved);
        return saved.value;
    }
}
