// Stand-in for the UI toolkit's pointer-input handler (a suspend function run on the pointer-input scope of a node).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, unnamed.Completion completion);
}
