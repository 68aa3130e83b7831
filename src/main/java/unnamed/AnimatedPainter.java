/*
 * Draws using the current value of one shared AnimatedFloat, read at layer or draw time so each
 * frame gets the latest value. Kind 0 only sets the layer's alpha. Any other kind draws the
 * two-phone picture into the DrawScope.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 0: the pulsing dot's layer, which fades with the animation while active. Kind 1: the NFC
 * screen's picture: two phones and, while NFC is on, a wave between them growing with the pulse.
 */
public final class AnimatedPainter implements Action {
    public final boolean active;
    public final AnimatedFloat animation;
    public final byte kind;

    public AnimatedPainter(boolean active, AnimatedFloat animation, byte kind) {
        this.active = active;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            ((GraphicsLayerScope) value).setAlpha(active ? animation.getFloatValue() : 1.0F);
            return Unit.INSTANCE;
        }
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits. A 400 by 300 canvas gives w 400 and h 300.
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        // Each phone is a quarter of the width wide and 80% of the height tall, with a corner
        // radius of 4% of the width; for w 400 that is 100 wide with corner 16.
        long phone = PackedOffset.pack(w * 0.25F, h * 0.8F);
        long corner = PackedOffset.pack(w * 0.04F, w * 0.04F);
        long color = active ? -61410584859508736L : -28537124219256832L;
        DrawScope.drawRoundRectDefault(scope, color, PackedOffset.pack(w * 0.05F, h * 0.1F), phone, corner, null, 120);
        DrawScope.drawRoundRectDefault(scope, color, PackedOffset.pack(w * 0.7F, h * 0.1F), phone, corner, null, 120);
        if (active) {
            // The ring's radius grows from 5% to 20% of the width as the animation runs from 0 to
            // 1, while its alpha falls from 1 to 0. At 0.5 with w 400, the radius is 50 and the
            // alpha 0.5.
            float radius = w * 0.05F + w * 0.15F * animation.getFloatValue();
            DrawScope.drawCircleDefault(scope, ColorValue.withAlpha(color, 1.0F - animation.getFloatValue()), radius, 0L,
                    new StrokeOptions(w * 0.015F, 0.0F, 0, 0, 30), 108);
        }
        return Unit.INSTANCE;
    }
}
