// Stands in for the UI toolkit's holder view of an AndroidView node (its update and release blocks and the locals it was given).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class AndroidViewHolder extends FrameLayout {
    public Action updateBlock;
    public Action releaseBlock;
    public Modifier modifier;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public AndroidViewHolder(Context context) {
        super(context);
    }

    public final void setUpdateBlock(Action block) {
        updateBlock = block;
    }

    public final void setReleaseBlock(Action block) {
        releaseBlock = block;
    }

    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public final void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        savedStateRegistryOwner = owner;
    }
}
