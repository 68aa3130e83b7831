/*
 * Draws one vertical bar per level, centred in its slot across the canvas width, from a list of
 * numbers or a byte array depending on kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Waveform bars. Kind 1: the live recording (a list of levels 0..1). Kind 2: a voice message (64
 * bytes, each 20..255), the part already played in the accent colour.
 */
public final class CanvasDrawAction implements Action {
    public final Object levels;
    public final float progress;
    public final byte kind;

    public CanvasDrawAction(Object levels, byte kind) {
        this(levels, 0.0F, kind);
    }

    public CanvasDrawAction(Object levels, float progress, byte kind) {
        this.levels = levels;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        // The size arrives as one long: the width's float bits in the high 32 bits, the height's
        // in the low 32.
        long size = scope.getSize();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        int count;
        if (kind == 1) {
            count = ((List) levels).size();
        } else {
            count = ((byte[]) levels).length;
        }
        if (count == 0) {
            return Unit.INSTANCE;
        }
        float step = w / count;
        for (int i = 0; i < count; i++) {
            // A byte is read unsigned and scaled to 0..1, so 255 gives a full-height bar; a bar
            // never drops below a tenth of the height, so byte 20 (about 0.08) still draws at 0.1
            // h.
            float level = kind == 1 ? ((Number) ((List) levels).get(i)).floatValue() : (((byte[]) levels)[i] & 0xFF) / 255.0F;
            float bar = Math.max(h * 0.1F, h * level);
            // Only kind 2 shows progress: with 64 bars and progress 0.5, bars 0 to 31 take the
            // first colour and the rest the second.
            long color = kind != 1 && (float) i / count < progress ? -61410584859508736L : -28537124219256832L;
            float x = i * step + step / 2.0F;
            DrawScope.drawLineDefault(scope, color, PackedOffset.pack(x, (h - bar) / 2.0F), PackedOffset.pack(x, (h + bar) / 2.0F), step * 0.6F, 480);
        }
        return Unit.INSTANCE;
    }
}
