// Stands in for the UI toolkit's graphics-layer scope (GraphicsLayerScope): the properties a graphicsLayer block sets.
package unnamed;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setTranslationX(float translation);

    void setRotationZ(float degrees);
}
