/*
 * Renders its label string through Texts.text, using the composer it is invoked with, and returns
 * Unit; the changed argument is not read.
 */
package unnamed;

import kotlin.Unit;

/** A menu item's text. */
public final class LabelContent implements Content {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives as Object and is cast here; every other argument is passed as a
        // fixed value.
        Texts.text(label, null, -7064486762512384L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
