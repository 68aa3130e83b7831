/*
 * Calls the settings composable again with the exact arguments of the call that created this
 * object. The name, the language code, their two setters and the back handler are kept as fields,
 * and each invocation casts its first argument to Composer and calls CallScreenKt.SettingsContent
 * with them.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.SettingsContent. */
public final class SettingsRestartLambda implements Content {
    public final String name;
    public final Action onNameChange;
    public final String languageCode;
    public final Action onLanguageChange;
    public final Provider onBack;
    public final int changed;

    public SettingsRestartLambda(String name, Action onNameChange, String languageCode, Action onLanguageChange, Provider onBack, int changed) {
        this.name = name;
        this.onNameChange = onNameChange;
        this.languageCode = languageCode;
        this.onLanguageChange = onLanguageChange;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Bit 0 is set on the captured flags before they go through Composer.updateChangedFlags.
        // The second invoke argument is never read.
        CallScreenKt.SettingsContent(name, onNameChange, languageCode, onLanguageChange, onBack, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
