// Stand-in for the UI toolkit's focus requester and its modifier (a request marks the node that has focus).
package unnamed;

public final class FocusHandle {
    public boolean focused;

    public final void requestFocus() {
        focused = true;
    }

    public static final class FocusElement implements Modifier {
        public final FocusHandle handle;

        public FocusElement(FocusHandle handle) {
            this.handle = handle;
        }
    }

    public static Modifier focusRequester(Modifier modifier, FocusHandle handle) {
        return modifier.then(new FocusElement(handle));
    }
}
