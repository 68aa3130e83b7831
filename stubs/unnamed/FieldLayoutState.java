// Stands in for the UI toolkit's state of a text field (its laid-out text and focus).
package unnamed;

public final class FieldLayoutState {
    public TextLayoutResult layoutResult;
    public final MutableState isFocused = new MutableState(Boolean.FALSE);

    public final TextLayoutResult getLayoutResult() {
        return layoutResult;
    }
}
