package unnamed;

import kotlin.Unit;

/** Kind 2: the input field follows its shake sideways. Kind 3: the microphone button grows with the voice level. */
public final class LayerBlock implements Action {
    public final Object source;
    public final byte kind;

    public LayerBlock(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        if (kind == 2) {
            layer.setTranslationX(((ScrollState) source).getValue());
        } else {
            float scale = ((AnimatedFloat) source).getFloatValue();
            layer.setScaleX(scale);
            layer.setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
