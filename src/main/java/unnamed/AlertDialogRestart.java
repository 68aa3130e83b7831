/*
 * Holds every argument of one Material.alertDialog call so the compose runtime can run that call
 * again later in a new pass. The fields are captured once at construction and never change. invoke
 * only adds the composer.
 */
package unnamed;

import kotlin.Unit;

public final class AlertDialogRestart implements Content {
    /**
     * onDismissRequest and the Content slots are stored as given, and none of them runs here.
     */
    public final Provider onDismissRequest;
    public final Content confirmButton;
    public final Modifier modifier;
    public final Content dismissButton;
    public final Content title;
    public final Content text;
    public final CornerShape shape;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final Modifier properties;
    public final int changed;
    public final int changedBits;

    /**
     * The parameter order matches Material.alertDialog, so each captured value goes back in the
     * same position.
     */
    public AlertDialogRestart(Provider onDismissRequest, Content confirmButton, Modifier modifier, Content dismissButton, Content title, Content text, CornerShape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Modifier properties, int changed, int changedBits) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.properties = properties;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // Only the composer comes from the caller. The Integer flags argument is unboxed and then
        // ignored, and the captured flag words are used instead.
        Composer pass = (Composer) composer;
        ((Integer) changedArgument).intValue();
        // Repeats Material.alertDialog with the captured arguments and the pass given at call time; changed gets
        // bit 0 set, changedBits is passed through, both via Composer.updateChangedFlags.
        Material.alertDialog(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.properties, pass, Composer.updateChangedFlags(this.changed | 1), Composer.updateChangedFlags(this.changedBits));
        // The result is Unit whatever the dialog drew.
        return Unit.INSTANCE;
    }
}
