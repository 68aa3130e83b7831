package unnamed;

import kotlin.Unit;

/**
 * The chat title's name editor. Kind 11 saves: the edited name goes to the rename callback and the
 * editor closes. Kind 12 (a click on the title) opens the editor with the contact's name in it.
 */
public final class StateClickAction implements Provider {
    public final Object target;
    public final MutableState fieldValue;
    public final MutableState editing;
    public final byte kind;

    public StateClickAction(Object target, MutableState fieldValue, MutableState editing, byte kind) {
        this.target = target;
        this.fieldValue = fieldValue;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        if (kind == 11) {
            ((Action) target).invoke(((TextValue) fieldValue.getValue()).getText());
            editing.setValue(Boolean.FALSE);
        } else {
            String name = ((Contact) target).name;
            fieldValue.setValue(new TextValue(name, ((long) name.length() << 32) | name.length()));
            editing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
