/*
 * Texts are localized with the Russian string as the key: Localizer.localize returns the text from
 * the table chosen by LocaleStrings.language, or the key itself for ru. An empty language falls
 * back to the language of the default Locale. After each test the language and the default Locale
 * are put back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Interface texts follow the chosen language through the LocaleStrings tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShellTranslationTest {
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale phone = Locale.getDefault();

    @After
    public void restore() {
        // Both the language and the Locale are process-wide, so leaving them changed would affect
        // later tests.
        LocaleStrings.language.setValue("");
        Locale.setDefault(phone);
    }

    @Test
    public void chosenLanguageSelectsItsTable() {
        LocaleStrings.language.setValue("en");
        assertEquals("Microphone is busy", Localizer.localize("Микрофон занят"));
        LocaleStrings.language.setValue("es");
        assertEquals("El micrófono está ocupado", Localizer.localize("Микрофон занят"));
        LocaleStrings.language.setValue("ru");
        assertEquals("Микрофон занят", Localizer.localize("Микрофон занят"));
    }

    @Test
    public void unsetLanguageFollowsThePhone() {
        LocaleStrings.language.setValue("");
        Locale.setDefault(new Locale("es"));
        assertEquals("El micrófono está ocupado", Localizer.localize("Микрофон занят"));
        Locale.setDefault(new Locale("ru"));
        assertEquals("Микрофон занят", Localizer.localize("Микрофон занят"));
    }
}
