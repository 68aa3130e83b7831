package unnamed;

import kotlin.Unit;

/** The backdrop of a titled container: a rounded card behind its text (kind 7). */
public final class StringLambda implements Action {
    public final String text;
    public final byte kind;

    public StringLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        if (!text.isEmpty()) {
            DrawScope.drawRoundRectDefault(scope, -60185956539432960L, 0L, scope.getSize(), PackedOffset.pack(24.0F, 24.0F), null, 120);
        }
        return Unit.INSTANCE;
    }
}
