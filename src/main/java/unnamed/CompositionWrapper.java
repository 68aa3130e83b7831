/*
 * Ties a host compose view to an inner composition and follows a lifecycle. ON_DESTROY disposes,
 * and ON_CREATE reapplies the stored content while not disposed. setContent defers its work to the
 * host's ready-for-composition callback through a ContentSetter. On disposal, clearing the view
 * tag, detaching the lifecycle observer and cancelling the host's scope happen only once, but the
 * inner composition's dispose runs on every call.
 */
package unnamed;

import app.sub.R;

public final class CompositionWrapper implements CompositionHandle, LifecycleEventListener {
    public final HostComposeView original;
    public final InnerComposition wrapper;

    public Content content;

    public boolean disposed;
    public LifecycleTracker addedToLifecycle;

    public CompositionWrapper(HostComposeView original, InnerComposition wrapper) {
        this.original = original;
        this.wrapper = wrapper;
        this.content = DefaultContents.empty;
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            original.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleTracker lifecycle = addedToLifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            addedToLifecycle = null;
            ScopeProvider provider = original.provider;
            if (provider != null) {
                provider.scope.cancel();
            }
            original.provider = null;
        }
        wrapper.dispose();
    }

    public final void setContent(Content content) {
        original.setOnReadyForComposition(new ContentSetter(this, (Content) content, (byte) 20));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        if (event == LifecycleEvent.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}
