package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.ExpandableRow. */
public final class ExpandableRowRestart implements Content {
    public final CornerShape icon;
    public final Content content;
    public final String title;
    public final boolean expanded;
    public final Provider onClick;
    public final int flags;

    public ExpandableRowRestart(CornerShape icon, Content content, String title, boolean expanded, Provider onClick, int flags) {
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.ExpandableRow(icon, content, title, expanded, onClick, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
