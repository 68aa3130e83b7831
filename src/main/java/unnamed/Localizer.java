package unnamed;

import java.util.Locale;
import java.util.Map;

/** Translates an interface text (its Russian source) into the chosen language. */
public final class Localizer {
    private Localizer() {
    }

    /**
     * The language is LocaleStrings.language: "" follows the phone, "ru" shows the source text,
     * "en" and "es" look it up; a phone language other than these three gets English. A text
     * missing from a table stays as it is.
     */
    public static String localize(String text) {
        String lang = (String) LocaleStrings.language.getValue();
        if (lang == null || lang.isEmpty()) {
            lang = Locale.getDefault().getLanguage();
        }
        Map table;
        if (lang.equals("ru")) {
            return text;
        } else if (lang.equals("es")) {
            table = LocaleStrings.spanishStrings;
        } else {
            table = LocaleStrings.englishStrings;
        }
        Object translated = table.get(text);
        return translated != null ? (String) translated : text;
    }
}
