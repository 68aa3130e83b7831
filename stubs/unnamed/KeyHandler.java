// Stands in for the UI toolkit's key-event handler of a focused node.
package unnamed;

import android.view.KeyEvent;

public final class KeyHandler {
    public final Action onKeyEvent;

    public KeyHandler(Action onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    /** True when the handler consumed the event. */
    public static Boolean dispatchKey(KeyHandler handler, KeyEvent event) {
        return (Boolean) handler.onKeyEvent.invoke(event);
    }
}
