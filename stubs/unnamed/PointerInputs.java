// Stand-in for the UI toolkit's pointer-input modifier; the handler is kept (no pointer events arrive in this stand-in).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, handler));
    }
}
