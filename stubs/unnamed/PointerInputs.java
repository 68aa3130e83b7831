// Stand-in for the UI toolkit's pointer-input modifier: while its node is in the composition, the handler runs on the main dispatcher against a pointer scope of the node, where the gesture detectors (Gestures) record what they wait for.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static final class PointerInputElement implements Modifier {
        public final Object key;
        public final PointerInputEventHandler handler;

        public PointerInputElement(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }

        /** Puts the element's handler on the node; LayoutNode.setModifier then keeps, starts or stops the running ones. */
        @Override
        public void applyTo(LayoutNode node) {
            node.pointerInputs.add(new Session(this));
        }
    }

    /** The scope a pointer-input handler runs on: the node its detectors record their callbacks on. */
    public static final class PointerScope {
        public final LayoutNode node;

        PointerScope(LayoutNode node) {
            this.node = node;
        }
    }

    /** One handler of a node: runs from its element's arrival until the element or the node leaves. */
    static final class Session {
        final PointerInputElement element;
        private Cancellable job;

        Session(PointerInputElement element) {
            this.element = element;
        }

        private void start(LayoutNode node) {
            PointerScope scope = new PointerScope(node);
            job = CoroutineUtils.launch(CoroutineUtils.newScope(MainLoader.mainDispatcher), EmptyContext.instance,
                    (coroutine, completion) -> element.handler.invoke(scope, (Completion) completion), 2);
        }

        void stop() {
            if (job != null) {
                job.cancel(new CancellationException("The pointer input left the node"));
            }
        }
    }

    /**
     * After the node's modifier was set: a handler whose element has the same key and handler as a running one keeps that
     * one running (as the toolkit keeps an equal element's node), a new one starts, and the running ones left over stop.
     */
    static void update(LayoutNode node, List<Session> running) {
        List<Session> now = node.pointerInputs;
        for (int i = 0; i < now.size(); i++) {
            PointerInputElement element = now.get(i).element;
            Session kept = null;
            for (Session r : running) {
                if (Objects.equals(r.element.key, element.key) && r.element.handler == element.handler) {
                    kept = r;
                    break;
                }
            }
            if (kept != null) {
                running.remove(kept);
                now.set(i, kept);
            } else {
                now.get(i).start(node);
            }
        }
        for (Session r : running) {
            r.stop();
        }
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }
}
