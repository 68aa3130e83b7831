// Stands in for the UI toolkit's DisposableEffect results of the effects in ActionRunner: each undoes what its effect set up.
package unnamed;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class DisposeAction implements Disposer {
    public final Object owner;
    public final Object value;
    public final byte kind;
    public final VideoTrack videoTrack;

    public DisposeAction(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.videoTrack = null;
    }

    /** The video effect: the renderer (possibly null) stops receiving the track's frames. */
    public DisposeAction(SurfaceViewRenderer renderer, DisposableScope scope, VideoTrack videoTrack) {
        this.owner = renderer;
        this.value = scope;
        this.kind = 3;
        this.videoTrack = videoTrack;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((LifecycleTracker) owner).removeObserver((LifecycleEventListener) value);
                break;
            case 1: {
                ListenerRegistry registry = (ListenerRegistry) owner;
                registry.listeners.remove(value);
                if (registry.listeners.isEmpty()) {
                    registry.isActive.setValue(Boolean.FALSE);
                }
                break;
            }
            case 2:
                ((SavedStateEntry) owner).registry.unregister(value);
                break;
            default:
                if (owner != null) {
                    videoTrack.removeSink((SurfaceViewRenderer) owner);
                }
                break;
        }
    }
}
