/*
 * Emits one menu item for each (code, source text) pair in CallScreenKt.languages, with the text
 * localized for display. Choosing an item clears menuOpen and then passes that item's code to
 * onLanguageChange.
 */
package unnamed;

import kotlin.Unit;

/** The settings' language menu: one item per language; choosing one sets it and closes the menu. */
public final class LanguageMenuLambda implements ScopedContent {
    public final Action onLanguageChange;
    public final String languageCode;
    public final MutableState menuOpen;

    public LanguageMenuLambda(Action onLanguageChange, String languageCode, MutableState menuOpen) {
        this.onLanguageChange = onLanguageChange;
        this.languageCode = languageCode;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer pass = (Composer) composer;
        for (Object item : CallScreenKt.languages) {
            ValuePair language = (ValuePair) item;
            String code = (String) language.first;
            String label = Localizer.localize((String) language.second);
            // Each lambda captures its own iteration's code, so every item reports its own
            // language.
            Provider choose = () -> {
                menuOpen.setValue(Boolean.FALSE);
                onLanguageChange.invoke(code);
                return Unit.INSTANCE;
            };
            // Keys each item's group by its code's hash; this must pair with the endReplaceGroup
            // below.
            pass.startReplaceGroup(code.hashCode());
            // With languageCode "en", the "en" item reads "✓ " plus its label.
            Menus.item(new LabelContent(code.equals(languageCode) ? "✓ " + label : label, (byte) 0), choose, null, false, null, null, pass, 0);
            pass.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
