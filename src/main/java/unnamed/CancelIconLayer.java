package unnamed;

import kotlin.Unit;

/** The recording's cancel icon (kind 3): it grows and shakes as the drag to cancel nears its end. */
public final class CancelIconLayer implements Action {
    public final float cancelProgress;
    public final AnimatedFloat shake;
    public final byte kind;

    public CancelIconLayer(float cancelProgress, AnimatedFloat shake, byte kind) {
        this.cancelProgress = cancelProgress;
        this.shake = shake;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        float scale = 1.0F + cancelProgress * 0.3F;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setRotationZ(cancelProgress * 12.0F * shake.getFloatValue());
        return Unit.INSTANCE;
    }
}
