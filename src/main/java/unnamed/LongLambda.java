/*
 * Draws one small one-colour icon onto a canvas when invoked with a DrawScope. It picks the shapes
 * by kind and places every point as a fraction of the canvas width or height, so the picture
 * scales with its box. Each call reads the size once and derives a stroke width from the smaller
 * side. It then issues circle, rounded-rectangle and line calls in the stored colour, keeps no
 * state between calls, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * One-colour pictures drawn on a canvas, by kind: 3 two people (the contacts tab), 4 a video camera
 * (the video-call button), 5 a corner frame, 6 a chat bubble (the chats tab), 7 two ticks (a read
 * message).
 */
public final class LongLambda implements Action {
    public final long color;
    public final byte kind;

    public LongLambda(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    private static long point(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32, so the two are unpacked separately.
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        // The stroke is 9% of the smaller side; for example, a 40 by 24 canvas gives 24 × 0.09 =
        // 2.16.
        float stroke = Math.min(w, h) * 0.09F;
        // Any kind other than 3 to 6 falls to the default branch and draws the ticks.
        switch (kind) {
            case 3:
                // The larger circle sits on the left with a line along 0.9 of the height beneath
                // it, and a smaller circle sits to its right.
                DrawScope.drawCircleDefault(scope, color, h * 0.2F, point(w * 0.35F, h * 0.3F), null, 120);
                DrawScope.drawLineDefault(scope, color, point(w * 0.1F, h * 0.9F), point(w * 0.6F, h * 0.9F), stroke, 480);
                DrawScope.drawCircleDefault(scope, color, h * 0.16F, point(w * 0.72F, h * 0.34F), null, 120);
                break;
            case 4:
                DrawScope.drawRoundRectDefault(scope, color, point(0.0F, h * 0.2F), point(w * 0.68F, h * 0.6F), point(h * 0.1F, h * 0.1F), null, 120);
                // Two lines leave the same point at 0.72 of the width and fan out to the right
                // edge, at a quarter and three quarters of the height.
                DrawScope.drawLineDefault(scope, color, point(w * 0.72F, h * 0.5F), point(w, h * 0.25F), stroke, 480);
                DrawScope.drawLineDefault(scope, color, point(w * 0.72F, h * 0.5F), point(w, h * 0.75F), stroke, 480);
                break;
            case 5: {
                // Each arm is 30% of the smaller side (7.2 on a 40 by 24 canvas); two arms meet at
                // the top-left corner and two at the bottom-right.
                float arm = Math.min(w, h) * 0.3F;
                DrawScope.drawLineDefault(scope, color, point(0.0F, 0.0F), point(arm, 0.0F), stroke, 480);
                DrawScope.drawLineDefault(scope, color, point(0.0F, 0.0F), point(0.0F, arm), stroke, 480);
                DrawScope.drawLineDefault(scope, color, point(w, h), point(w - arm, h), stroke, 480);
                DrawScope.drawLineDefault(scope, color, point(w, h), point(w, h - arm), stroke, 480);
                break;
            }
            case 6:
                // The bubble body fills the top 78% of the height, and the tail line runs from
                // inside it down to the bottom edge.
                DrawScope.drawRoundRectDefault(scope, color, point(0.0F, 0.0F), point(w, h * 0.78F), point(h * 0.25F, h * 0.25F), null, 120);
                DrawScope.drawLineDefault(scope, color, point(w * 0.2F, h * 0.7F), point(w * 0.12F, h), stroke, 480);
                break;
            default:
                DrawScope.drawLineDefault(scope, color, point(0.0F, h * 0.55F), point(w * 0.25F, h), stroke, 480);
                // The second tick starts 0.2 of the width to the right of the first tick's long
                // stroke and ends at the top-right corner.
                DrawScope.drawLineDefault(scope, color, point(w * 0.25F, h), point(w * 0.6F, 0.0F), stroke, 480);
                DrawScope.drawLineDefault(scope, color, point(w * 0.45F, h), point(w, 0.0F), stroke, 480);
        }
        return Unit.INSTANCE;
    }
}
