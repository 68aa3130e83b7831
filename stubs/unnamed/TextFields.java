// Stands in for the UI toolkit's BasicTextField: a node holding the field's value and its change handler.
package unnamed;

import kotlin.Unit;

public final class TextFields {
    private TextFields() {
    }

    /** The plain-text form: typing calls onValueChange with the new String. */
    public static void basicTextField(String value, Action onValueChange, Modifier modifier, boolean readOnly, TextStyleSpec style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, PaintSource cursorBrush, ScopedContent decorationBox, Composer composer,
            int changed, int changed1, int defaults) {
        field(value, onValueChange, modifier, readOnly, decorationBox, composer);
    }

    /** The value form: typing calls onValueChange with a new TextValue (the text and its selection). */
    public static void basicTextField(TextValue value, Action onValueChange, Modifier modifier, boolean readOnly, TextStyleSpec style,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, PaintSource cursorBrush, ScopedContent decorationBox, Composer composer, int changed) {
        field(value, onValueChange, modifier, readOnly, decorationBox, composer);
    }

    private static void field(Object value, Action onValueChange, Modifier modifier, boolean readOnly, ScopedContent decorationBox,
            Composer composer) {
        LayoutNode node = composer.emitNode("TextField", modifier);
        node.value = value;
        node.onValueChange = readOnly ? null : onValueChange;
        if (decorationBox != null) {
            Content innerField = (c, ch) -> Unit.INSTANCE;
            decorationBox.invoke(innerField, composer, 6);
        }
        composer.endNode();
    }
}
