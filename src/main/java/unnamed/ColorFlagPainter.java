/*
 * Draws one of three marks into the draw scope it receives and sizes every shape from that scope's
 * width and height, so the mark scales with its box.
 */
package unnamed;

import kotlin.Unit;

/**
 * Small two-state marks drawn on a canvas, by kind: 0 a touch target ring (filled while active),
 * 1 a pin (filled when pinned), 2 a bell (struck through when muted).
 */
public final class ColorFlagPainter implements Action {
    public final long color;
    public final boolean flag;
    public final byte kind;

    public ColorFlagPainter(long color, boolean flag, byte kind) {
        this.color = color;
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * Shorthand for the pin mark: kind is fixed at 1, and the checked flag and color come in the
     * opposite order to the main constructor.
     */
    public ColorFlagPainter(boolean checked, long color) {
        this(color, checked, (byte) 1);
    }

    private static long point(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        // The packed size holds the width's float bits in the high 32 bits and the height's float
        // bits in the low 32.
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        // The stroke is a tenth of the shorter side, so a 40 by 30 box gets a stroke of 3.
        float stroke = Math.min(w, h) * 0.1F;
        switch (kind) {
            case 0:
                DrawScope.drawCircleDefault(scope, color, Math.min(w, h) / 2.0F, 0L, flag ? null : new StrokeOptions(stroke, 0.0F, 0, 0, 30), flag ? 124 : 108);
                break;
            case 1:
                // In a square box of side 100 the head sits at (50, 32) with radius 30, so its
                // bottom edge at 62 is exactly where the stem starts.
                DrawScope.drawCircleDefault(scope, color, w * 0.3F, point(w * 0.5F, h * 0.32F), flag ? null : new StrokeOptions(stroke, 0.0F, 0, 0, 30), flag ? 120 : 104);
                DrawScope.drawLineDefault(scope, color, point(w * 0.5F, h * 0.62F), point(w * 0.5F, h), stroke, 480);
                break;
            default:
                DrawScope.drawRoundRectDefault(scope, color, point(w * 0.2F, h * 0.15F), point(w * 0.6F, h * 0.6F), point(w * 0.3F, w * 0.3F), null, 120);
                DrawScope.drawLineDefault(scope, color, point(w * 0.1F, h * 0.78F), point(w * 0.9F, h * 0.78F), stroke, 480);
                // Only the muted state adds the corner-to-corner diagonal across the bell.
                if (flag) {
                    DrawScope.drawLineDefault(scope, color, point(0.0F, 0.0F), point(w, h), stroke, 480);
                }
        }
        return Unit.INSTANCE;
    }
}
