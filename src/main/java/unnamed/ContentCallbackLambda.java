/*
 * Composes the sheet's body in order: a title, then each entry of LINES, then a PrimaryButton
 * whose click calls onDismiss.
 */
package unnamed;

import kotlin.Unit;

/** The about sheet: what the app promises, and "Закрыть". */
public final class ContentCallbackLambda implements ScopedContent {
    /**
     * Array order is display order, and each line is passed through Localizer.localize when it is
     * composed, so adding a promise only means adding a string here.
     */
    private static final String[] LINES = {
        "Сквозное шифрование при передаче данных.",
        "Ключ — только в вашем телефоне.",
        "Сервер не хранит ваши сообщения.",
        "Все сообщения хранятся только в вашем телефоне.",
        "Писать вам смогут только те, кого вы пригласили или приняли.",
        "Без номера телефона, почты и пароля.",
        "Никакого сбора информации о вас.",
        "Голосовые удаляются через 7 дней, чтобы экономить место. Нужные записи можно сохранить.",
        "Фото и видео сохраняются в альбоме SUB в галерее телефона.",
    };

    public final Provider onDismiss;
    public final byte kind;

    public ContentCallbackLambda(Provider onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer pass = (Composer) composer;
        // One padding modifier, built by paddingSymmetric with 24 and 6, is shared by the title
        // and by every line.
        Modifier line = Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 24.0F, 6.0F, 3);
        Texts.text(Localizer.localize("Максимальная защита"), line, -7064486762512384L, Units.sp(19), null, FontWeights.SEMI_BOLD,
                0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        for (String text : LINES) {
            Texts.text(Localizer.localize(text), line, -28537124219256832L, Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    pass, 0, 0, 262138);
        }
        // The button gets its own padding of 24 rather than the shared line modifier, and it is
        // composed last, after all the lines.
        CallScreenKt.PrimaryButton(Localizer.localize("Закрыть"), Paddings.padding(EmptyModifier.INSTANCE, 24.0F), onDismiss, pass, 0);
        return Unit.INSTANCE;
    }
}
