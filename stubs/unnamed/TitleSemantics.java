// Stand-in for the UI toolkit's semantics block that names a dialog pane by its title (accessibility is not served here).
package unnamed;

import kotlin.Unit;

public final class TitleSemantics implements Action {
    public final String title;
    public final byte kind;

    public TitleSemantics(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
