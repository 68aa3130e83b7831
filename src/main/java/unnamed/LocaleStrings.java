/*
 * Builds two lookup tables when the class first initializes. Each table pairs the same 118 Russian
 * interface phrases with one translation, English in one and Spanish in the other. It also builds
 * one shared empty Text value. For each language, the static block fills an array of
 * LocalizedString pairs, with slot i holding entry i+1, and passes the full array to
 * StringMaps.of. The returned Map goes into a static final field. The class is abstract and has
 * only static state, so the only order of steps is Java's own class-initialization order:
 * emptyText first, then the English table, then the Spanish table.
 */
package unnamed;

import java.util.Map;

/**
 * UI strings keyed by their Russian source text, with English and Spanish translations.
 */
public abstract class LocaleStrings
{
  /**
   * Raw Map, so keys and values come back as Object and callers must cast them. It is assigned
   * exactly once, inside the static block, from the 118 English pairs. Java's definite-assignment
   * rule rejects any second assignment to this final field at compile time. Lookups on a
   * java.util.Map go through equals, so a key must match the stored key character for character.
   */
  public static final Map englishStrings;
  /**
   * Spanish counterpart of englishStrings, built from pairs whose first halves repeat the English
   * pairs' first halves in the same order. A phrase present in one table is therefore present in
   * the other, as long as both blocks are edited together.
   */
  public static final Map spanishStrings;
  /**
   * Created once, before the static block runs, because static field initializers and static
   * blocks execute in textual order. Every caller reads this same single instance.
   */
  public static final Text emptyText = TextFactory.of("");

  /**
   * Runs once per class loader, on the first active use of LocaleStrings, under the JVM's
   * class-initialization lock. Any thread that reads either map therefore sees both tables
   * complete. If anything in here throws, such as a write to index 118, the first access fails
   * with ExceptionInInitializerError and later accesses fail with NoClassDefFoundError. Neither
   * table is then usable.
   */
  static
  {
    // The length must equal the number of slots written below. With 118 slots, indexes 0 to 117
    // receive en1 to en118. Adding a phrase means raising this size and writing one more slot, and
    // the Spanish array needs the same change. Writing index 118 without resizing throws during
    // class initialization.
    LocalizedString[] englishEntries = new LocalizedString[118];
    // The leading space and middle dot belong to the phrase, so it is a separate key from the
    // plain loading phrase stored at index 20. Both halves keep the same prefix, so substituting
    // the translation leaves the surrounding spacing unchanged.
    LocalizedString en1 = new LocalizedString(" · загрузка…", " · loading…");
    LocalizedString en2 = new LocalizedString("NFC выключен", "NFC is off");
    LocalizedString en3 = new LocalizedString("Без доступа к микрофону голосовые не записать", "Voice messages need microphone access");
    LocalizedString en4 = new LocalizedString("Без номера телефона, почты и пароля.", "No phone number, email or password.");
    LocalizedString en5 = new LocalizedString("в контактах", "in contacts");
    LocalizedString en6 = new LocalizedString("в сети", "online");
    LocalizedString en7 = new LocalizedString("Вас приглашают", "You are invited");
    LocalizedString en8 = new LocalizedString("Вас приглашают в SUB", "You are invited to SUB");
    LocalizedString en9 = new LocalizedString("Ваше имя", "Your name");
    LocalizedString en10 = new LocalizedString("Ваше приглашение приняли", "Your invitation was accepted");
    LocalizedString en11 = new LocalizedString("Включить NFC", "Turn on NFC");
    LocalizedString en12 = new LocalizedString("Все сообщения хранятся только в вашем телефоне.", "All messages are stored only on your phone.");
    LocalizedString en13 = new LocalizedString("Вы", "You");
    // The trailing space is part of the key and of the translation. A caller that trims it, or
    // omits it, gets no match against this entry.
    LocalizedString en14 = new LocalizedString("Вы: ", "You: ");
    LocalizedString en15 = new LocalizedString("Галерея", "Gallery");
    LocalizedString en16 = new LocalizedString("Голосовое: зажмите и говорите", "Voice: hold and speak");
    // The seven-day figure is only literal text in both halves. Nothing in this class computes or
    // checks it, so changing the number means editing this pair and its Spanish twin by hand.
    LocalizedString en17 = new LocalizedString("Голосовые удаляются через 7 дней, чтобы экономить место. Нужные записи можно сохранить.", "Voice messages are deleted after 7 days to save space. You can save the ones you need.");
    // The dash in both halves is a Unicode em dash, not a hyphen-minus. A string typed with a
    // plain hyphen is a different key and will not be found.
    LocalizedString en18 = new LocalizedString("Готово — теперь зажмите микрофон и говорите", "Done — now hold the microphone and speak");
    LocalizedString en19 = new LocalizedString("Ещё загружается", "Still loading");
    LocalizedString en20 = new LocalizedString("ждёт подтверждения", "awaiting confirmation");
    LocalizedString en21 = new LocalizedString("загрузка…", "loading…");
    LocalizedString en22 = new LocalizedString("Зажмите и держите, пока говорите", "Hold while you speak");
    LocalizedString en23 = new LocalizedString("Закрепить запись", "Lock recording");
    LocalizedString en24 = new LocalizedString("Закрыть", "Close");
    LocalizedString en25 = new LocalizedString("Звонить можно только своим контактам.", "You can only call your contacts.");
    LocalizedString en26 = new LocalizedString("Звонков пока нет", "No calls yet");
    LocalizedString en27 = new LocalizedString("Здесь будут ваши чаты", "Your chats will be here");
    LocalizedString en28 = new LocalizedString("Изменение сообщения", "Editing message");
    // Three trailing spaces are kept in both halves. Lookups compare with equals, so the exact
    // count of spaces must match. A key with one or two spaces is a different key.
    LocalizedString en29 = new LocalizedString("изменено   ", "edited   ");
    LocalizedString en30 = new LocalizedString("Изменить", "Edit");
    LocalizedString en31 = new LocalizedString("Как в телефоне", "As on phone");
    LocalizedString en32 = new LocalizedString("Как записать — впишите своё или оставьте как есть", "How to save — type your own or keep it");
    LocalizedString en33 = new LocalizedString("Как записать контакт", "Contact name");
    LocalizedString en34 = new LocalizedString("Камера — видео", "Camera — video");
    LocalizedString en35 = new LocalizedString("Камера — фото", "Camera — photo");
    LocalizedString en36 = new LocalizedString("Ключ — только в вашем телефоне.", "The key stays only on your phone.");
    LocalizedString en37 = new LocalizedString("Максимальная защита", "Maximum protection");
    LocalizedString en38 = new LocalizedString("Микрофон занят", "Microphone is busy");
    LocalizedString en39 = new LocalizedString("Наведите на QR-код приглашения SUB", "Point at a SUB invitation QR code");
    LocalizedString en40 = new LocalizedString("Назад", "Back");
    LocalizedString en41 = new LocalizedString("Настройки", "Settings");
    LocalizedString en42 = new LocalizedString("Не удалось включить", "Could not play");
    LocalizedString en43 = new LocalizedString("Не удалось открыть файл", "Could not open the file");
    LocalizedString en44 = new LocalizedString("Не удалось сохранить", "Could not save");
    LocalizedString en45 = new LocalizedString("Необязательно. Контакты могут назвать вас по-своему.", "Optional. Contacts can name you their own way.");
    LocalizedString en46 = new LocalizedString("нет связи с сервером", "no connection to server");
    LocalizedString en47 = new LocalizedString("Нечем открыть этот файл", "No app to open this file");
    LocalizedString en48 = new LocalizedString("Никакого сбора информации о вас.", "No data collection about you.");
    LocalizedString en49 = new LocalizedString("Ничего не найдено", "Nothing found");
    LocalizedString en50 = new LocalizedString("Нужен доступ к камере", "Camera access needed");
    LocalizedString en51 = new LocalizedString("О приложении", "About");
    LocalizedString en52 = new LocalizedString("Ответ себе", "Reply to yourself");
    LocalizedString en53 = new LocalizedString("Ответить", "Reply");
    LocalizedString en54 = new LocalizedString("Отклонить", "Decline");
    LocalizedString en55 = new LocalizedString("Отмена записи", "Cancel recording");
    LocalizedString en56 = new LocalizedString("Отменить приглашение", "Revoke invitation");
    LocalizedString en57 = new LocalizedString("Отправить", "Send");
    LocalizedString en58 = new LocalizedString("Отправить голосовое", "Send voice message");
    LocalizedString en59 = new LocalizedString("Отправить приглашение", "Send invitation");
    LocalizedString en60 = new LocalizedString("Очистить", "Clear");
    LocalizedString en61 = new LocalizedString("Пересланное", "Forwarded");
    LocalizedString en62 = new LocalizedString("Переслать", "Forward");
    LocalizedString en63 = new LocalizedString("переслать сюда", "forward here");
    LocalizedString en64 = new LocalizedString("Писать вам смогут только те, кого вы пригласили или приняли.", "Only people you invited or accepted can message you.");
    LocalizedString en65 = new LocalizedString("Поделиться", "Share");
    LocalizedString en66 = new LocalizedString("Поиск", "Search");
    LocalizedString en67 = new LocalizedString("Пока некому пересылать", "No one to forward to yet");
    LocalizedString en68 = new LocalizedString("Пока никого", "No one yet");
    LocalizedString en69 = new LocalizedString("Пригласите первого человека — значки вверху.", "Invite your first person — icons at the top.");
    LocalizedString en70 = new LocalizedString("Пригласить", "Invite");
    LocalizedString en71 = new LocalizedString("Прикрепить", "Attach");
    LocalizedString en72 = new LocalizedString("Приложите телефоны спинками", "Hold the phones back to back");
    LocalizedString en73 = new LocalizedString("Принять", "Accept");
    LocalizedString en74 = new LocalizedString("Принять контакт?", "Accept contact?");
    LocalizedString en75 = new LocalizedString("сервер не указан — в настройках", "no server set");
    LocalizedString en76 = new LocalizedString("Сервер не хранит ваши сообщения.", "The server does not keep your messages.");
    LocalizedString en77 = new LocalizedString("Сквозное шифрование при передаче данных.", "End-to-end encryption in transit.");
    LocalizedString en78 = new LocalizedString("Сообщение", "Message");
    LocalizedString en79 = new LocalizedString("Сообщение удалено", "Message deleted");
    LocalizedString en80 = new LocalizedString("Сохранено в папку SUB", "Saved to the SUB folder");
    LocalizedString en81 = new LocalizedString("Сохранить", "Save");
    LocalizedString en82 = new LocalizedString("Сохранить в телефон", "Save to phone");
    LocalizedString en83 = new LocalizedString("Старое приглашение больше не действует", "The old invitation no longer works");
    LocalizedString en84 = new LocalizedString("У второго тоже открыт этот экран", "The other phone has this screen open too");
    LocalizedString en85 = new LocalizedString("Удалить запись", "Delete recording");
    LocalizedString en86 = new LocalizedString("Удалить у всех", "Delete for everyone");
    LocalizedString en87 = new LocalizedString("Удалить у меня", "Delete for me");
    // The one-person and seven-day figures are plain text here and are not enforced by this class.
    // The same holds for the 50 MB figure a few entries below.
    LocalizedString en88 = new LocalizedString("Уникальный код: 1 человек, 7 дней", "Unique code: 1 person, 7 days");
    LocalizedString en89 = new LocalizedString("Файл", "File");
    LocalizedString en90 = new LocalizedString("Файл больше 50 МБ — так пока нельзя", "Files over 50 MB are not supported yet");
    LocalizedString en91 = new LocalizedString("Фото и видео сохраняются в альбоме SUB в галерее телефона.", "Photos and videos are saved to the SUB album in your gallery.");
    LocalizedString en92 = new LocalizedString("Это ваше собственное приглашение", "This is your own invitation");
    LocalizedString en93 = new LocalizedString("Это не приглашение SUB", "This is not a SUB invitation");
    LocalizedString en94 = new LocalizedString("Этот человек уже у вас в контактах", "This person is already in your contacts");
    LocalizedString en95 = new LocalizedString("Язык приложения", "App language");
    // The emoji is a supplementary character, so Java stores it as a surrogate pair. String.length
    // counts it as two chars in both the key and the translation.
    LocalizedString en96 = new LocalizedString("🎥 Видео", "🎥 Video");
    // This key is a prefix of the back-to-back phrase at index 71. Exact-match lookup keeps the
    // two separate, whereas a startsWith-style match would find both.
    LocalizedString en97 = new LocalizedString("Приложите телефоны", "Hold the phones together");
    LocalizedString en98 = new LocalizedString("Добавить", "Add");
    LocalizedString en99 = new LocalizedString("Добавить контакт?", "Add contact?");
    LocalizedString en100 = new LocalizedString("Контакт удалён", "Contact removed");
    LocalizedString en101 = new LocalizedString("Контакт удалил вас из своей сети", "This contact removed you from their network");
    LocalizedString en102 = new LocalizedString("Удалить контакт?", "Delete contact?");
    LocalizedString en103 = new LocalizedString("Этот человек больше не сможет писать и звонить вам", "This person will no longer be able to message or call you");
    LocalizedString en104 = new LocalizedString("Звонки", "Calls");
    LocalizedString en105 = new LocalizedString("Входящий звонок", "Incoming call");
    LocalizedString en106 = new LocalizedString("Входящий видеозвонок", "Incoming video call");
    LocalizedString en107 = new LocalizedString("Звоню…", "Calling…");
    LocalizedString en108 = new LocalizedString("Соединение…", "Connecting…");
    LocalizedString en109 = new LocalizedString("Занято", "Busy");
    LocalizedString en110 = new LocalizedString("Пропущенный звонок", "Missed call");
    LocalizedString en111 = new LocalizedString("Позвонить", "Call");
    LocalizedString en112 = new LocalizedString("Завершить", "End");
    LocalizedString en113 = new LocalizedString("Камера", "Camera");
    LocalizedString en114 = new LocalizedString("Удалить переписку?", "Delete chat?");
    LocalizedString en115 = new LocalizedString("Удалить", "Delete");
    LocalizedString en116 = new LocalizedString("Отмена", "Cancel");
    // Unlike most keys, this phrase starts in lower case, and so do its translations. Case is part
    // of the key, so a capitalized lookup misses.
    LocalizedString en117 = new LocalizedString("все сообщения и файлы этого чата удалятся с вашего телефона.", "all messages and files of this chat will be deleted from your phone.");
    LocalizedString en118 = new LocalizedString("📷 Фото", "📷 Photo");
    // Slot i receives entry i+1, and the order here is the order StringMaps.of receives. The
    // Spanish block follows the same order, so index k names the same Russian phrase in both
    // arrays. For example, index 12 holds the bare "Вы" pair in each.
    englishEntries[0] = en1;
    englishEntries[1] = en2;
    englishEntries[2] = en3;
    englishEntries[3] = en4;
    englishEntries[4] = en5;
    englishEntries[5] = en6;
    englishEntries[6] = en7;
    englishEntries[7] = en8;
    englishEntries[8] = en9;
    englishEntries[9] = en10;
    englishEntries[10] = en11;
    englishEntries[11] = en12;
    englishEntries[12] = en13;
    englishEntries[13] = en14;
    englishEntries[14] = en15;
    englishEntries[15] = en16;
    englishEntries[16] = en17;
    englishEntries[17] = en18;
    englishEntries[18] = en19;
    englishEntries[19] = en20;
    englishEntries[20] = en21;
    englishEntries[21] = en22;
    englishEntries[22] = en23;
    englishEntries[23] = en24;
    englishEntries[24] = en25;
    englishEntries[25] = en26;
    englishEntries[26] = en27;
    englishEntries[27] = en28;
    englishEntries[28] = en29;
    englishEntries[29] = en30;
    englishEntries[30] = en31;
    englishEntries[31] = en32;
    englishEntries[32] = en33;
    englishEntries[33] = en34;
    englishEntries[34] = en35;
    englishEntries[35] = en36;
    englishEntries[36] = en37;
    englishEntries[37] = en38;
    englishEntries[38] = en39;
    englishEntries[39] = en40;
    englishEntries[40] = en41;
    englishEntries[41] = en42;
    englishEntries[42] = en43;
    englishEntries[43] = en44;
    englishEntries[44] = en45;
    englishEntries[45] = en46;
    englishEntries[46] = en47;
    englishEntries[47] = en48;
    englishEntries[48] = en49;
    englishEntries[49] = en50;
    englishEntries[50] = en51;
    englishEntries[51] = en52;
    englishEntries[52] = en53;
    englishEntries[53] = en54;
    englishEntries[54] = en55;
    englishEntries[55] = en56;
    englishEntries[56] = en57;
    englishEntries[57] = en58;
    englishEntries[58] = en59;
    englishEntries[59] = en60;
    englishEntries[60] = en61;
    englishEntries[61] = en62;
    englishEntries[62] = en63;
    englishEntries[63] = en64;
    englishEntries[64] = en65;
    englishEntries[65] = en66;
    englishEntries[66] = en67;
    englishEntries[67] = en68;
    englishEntries[68] = en69;
    englishEntries[69] = en70;
    englishEntries[70] = en71;
    englishEntries[71] = en72;
    englishEntries[72] = en73;
    englishEntries[73] = en74;
    englishEntries[74] = en75;
    englishEntries[75] = en76;
    englishEntries[76] = en77;
    englishEntries[77] = en78;
    englishEntries[78] = en79;
    englishEntries[79] = en80;
    englishEntries[80] = en81;
    englishEntries[81] = en82;
    englishEntries[82] = en83;
    englishEntries[83] = en84;
    englishEntries[84] = en85;
    englishEntries[85] = en86;
    englishEntries[86] = en87;
    englishEntries[87] = en88;
    englishEntries[88] = en89;
    englishEntries[89] = en90;
    englishEntries[90] = en91;
    englishEntries[91] = en92;
    englishEntries[92] = en93;
    englishEntries[93] = en94;
    englishEntries[94] = en95;
    englishEntries[95] = en96;
    englishEntries[96] = en97;
    englishEntries[97] = en98;
    englishEntries[98] = en99;
    englishEntries[99] = en100;
    englishEntries[100] = en101;
    englishEntries[101] = en102;
    englishEntries[102] = en103;
    englishEntries[103] = en104;
    englishEntries[104] = en105;
    englishEntries[105] = en106;
    englishEntries[106] = en107;
    englishEntries[107] = en108;
    englishEntries[108] = en109;
    englishEntries[109] = en110;
    englishEntries[110] = en111;
    englishEntries[111] = en112;
    englishEntries[112] = en113;
    englishEntries[113] = en114;
    englishEntries[114] = en115;
    englishEntries[115] = en116;
    englishEntries[116] = en117;
    // Last slot: index 117, which is the array length minus one. Every slot from 0 up to here is
    // written, so no element of the array passed on is left at its default null.
    englishEntries[117] = en118;
    // Called only after all 118 slots are set. The field is assigned before the Spanish array even
    // exists. Even so, a failure later in this block fails the whole class initialization, so code
    // outside never sees englishStrings set while spanishStrings is missing.
    englishStrings = StringMaps.of(englishEntries);
    // Must match the English array's length. If the two sizes differ, one language necessarily
    // lacks pairs the other has.
    LocalizedString[] spanishEntries = new LocalizedString[118];
    // Each Spanish pair repeats the English pair's first half exactly, here including the leading
    // " · ". A key edited on one side only would resolve in one table and not the other.
    LocalizedString es1 = new LocalizedString(" · загрузка…", " · cargando…");
    LocalizedString es2 = new LocalizedString("NFC выключен", "NFC desactivado");
    LocalizedString es3 = new LocalizedString("Без доступа к микрофону голосовые не записать", "Los mensajes de voz necesitan el micrófono");
    LocalizedString es4 = new LocalizedString("Без номера телефона, почты и пароля.", "Sin número de teléfono, correo ni contraseña.");
    LocalizedString es5 = new LocalizedString("в контактах", "en contactos");
    LocalizedString es6 = new LocalizedString("в сети", "en línea");
    LocalizedString es7 = new LocalizedString("Вас приглашают", "Te invitan");
    LocalizedString es8 = new LocalizedString("Вас приглашают в SUB", "Te invitan a SUB");
    LocalizedString es9 = new LocalizedString("Ваше имя", "Tu nombre");
    LocalizedString es10 = new LocalizedString("Ваше приглашение приняли", "Han aceptado tu invitación");
    LocalizedString es11 = new LocalizedString("Включить NFC", "Activar NFC");
    LocalizedString es12 = new LocalizedString("Все сообщения хранятся только в вашем телефоне.", "Todos los mensajes se guardan solo en tu teléfono.");
    LocalizedString es13 = new LocalizedString("Вы", "Tú");
    LocalizedString es14 = new LocalizedString("Вы: ", "Tú: ");
    LocalizedString es15 = new LocalizedString("Галерея", "Galería");
    LocalizedString es16 = new LocalizedString("Голосовое: зажмите и говорите", "Voz: mantén pulsado y habla");
    // Slot 0 is written here, between es16 and es17, apart from the other slots. The position does
    // not matter because nothing reads the array until StringMaps.of at the end, by which time
    // every slot from 0 to 117 is set. Moving this line below that call would leave slot 0 null in
    // the input.
    spanishEntries[0] = es1;
    // Same seven-day text as the English entry. Both pairs need editing together if the figure
    // changes.
    LocalizedString es17 = new LocalizedString("Голосовые удаляются через 7 дней, чтобы экономить место. Нужные записи можно сохранить.", "Los mensajes de voz se borran a los 7 días para ahorrar espacio. Puedes guardar los que necesites.");
    LocalizedString es18 = new LocalizedString("Готово — теперь зажмите микрофон и говорите", "Listo — ahora mantén pulsado el micrófono y habla");
    LocalizedString es19 = new LocalizedString("Ещё загружается", "Aún cargando");
    LocalizedString es20 = new LocalizedString("ждёт подтверждения", "pendiente de confirmar");
    LocalizedString es21 = new LocalizedString("загрузка…", "cargando…");
    LocalizedString es22 = new LocalizedString("Зажмите и держите, пока говорите", "Mantén pulsado mientras hablas");
    LocalizedString es23 = new LocalizedString("Закрепить запись", "Bloquear grabación");
    LocalizedString es24 = new LocalizedString("Закрыть", "Cerrar");
    LocalizedString es25 = new LocalizedString("Звонить можно только своим контактам.", "Solo puedes llamar a tus contactos.");
    LocalizedString es26 = new LocalizedString("Звонков пока нет", "Aún no hay llamadas");
    LocalizedString es27 = new LocalizedString("Здесь будут ваши чаты", "Aquí estarán tus chats");
    LocalizedString es28 = new LocalizedString("Изменение сообщения", "Editando mensaje");
    LocalizedString es29 = new LocalizedString("изменено   ", "editado   ");
    LocalizedString es30 = new LocalizedString("Изменить", "Editar");
    LocalizedString es31 = new LocalizedString("Как в телефоне", "Como en el teléfono");
    LocalizedString es32 = new LocalizedString("Как записать — впишите своё или оставьте как есть", "Cómo guardarlo — escribe el tuyo o déjalo");
    LocalizedString es33 = new LocalizedString("Как записать контакт", "Nombre del contacto");
    LocalizedString es34 = new LocalizedString("Камера — видео", "Cámara — vídeo");
    LocalizedString es35 = new LocalizedString("Камера — фото", "Cámara — foto");
    LocalizedString es36 = new LocalizedString("Ключ — только в вашем телефоне.", "La clave está solo en tu teléfono.");
    LocalizedString es37 = new LocalizedString("Максимальная защита", "Máxima protección");
    LocalizedString es38 = new LocalizedString("Микрофон занят", "El micrófono está ocupado");
    LocalizedString es39 = new LocalizedString("Наведите на QR-код приглашения SUB", "Apunta al código QR de invitación de SUB");
    LocalizedString es40 = new LocalizedString("Назад", "Atrás");
    LocalizedString es41 = new LocalizedString("Настройки", "Ajustes");
    LocalizedString es42 = new LocalizedString("Не удалось включить", "No se pudo reproducir");
    LocalizedString es43 = new LocalizedString("Не удалось открыть файл", "No se pudo abrir el archivo");
    LocalizedString es44 = new LocalizedString("Не удалось сохранить", "No se pudo guardar");
    LocalizedString es45 = new LocalizedString("Необязательно. Контакты могут назвать вас по-своему.", "Opcional. Tus contactos pueden llamarte a su manera.");
    LocalizedString es46 = new LocalizedString("нет связи с сервером", "sin conexión con el servidor");
    LocalizedString es47 = new LocalizedString("Нечем открыть этот файл", "No hay app para abrir este archivo");
    LocalizedString es48 = new LocalizedString("Никакого сбора информации о вас.", "No recopilamos datos sobre ti.");
    LocalizedString es49 = new LocalizedString("Ничего не найдено", "No se encontró nada");
    LocalizedString es50 = new LocalizedString("Нужен доступ к камере", "Se necesita acceso a la cámara");
    LocalizedString es51 = new LocalizedString("О приложении", "Acerca de");
    LocalizedString es52 = new LocalizedString("Ответ себе", "Respuesta a ti");
    LocalizedString es53 = new LocalizedString("Ответить", "Responder");
    LocalizedString es54 = new LocalizedString("Отклонить", "Rechazar");
    LocalizedString es55 = new LocalizedString("Отмена записи", "Cancelar grabación");
    LocalizedString es56 = new LocalizedString("Отменить приглашение", "Anular invitación");
    LocalizedString es57 = new LocalizedString("Отправить", "Enviar");
    LocalizedString es58 = new LocalizedString("Отправить голосовое", "Enviar mensaje de voz");
    LocalizedString es59 = new LocalizedString("Отправить приглашение", "Enviar invitación");
    LocalizedString es60 = new LocalizedString("Очистить", "Borrar");
    LocalizedString es61 = new LocalizedString("Пересланное", "Reenviado");
    LocalizedString es62 = new LocalizedString("Переслать", "Reenviar");
    LocalizedString es63 = new LocalizedString("переслать сюда", "reenviar aquí");
    LocalizedString es64 = new LocalizedString("Писать вам смогут только те, кого вы пригласили или приняли.", "Solo podrán escribirte las personas que invitaste o aceptaste.");
    LocalizedString es65 = new LocalizedString("Поделиться", "Compartir");
    LocalizedString es66 = new LocalizedString("Поиск", "Buscar");
    LocalizedString es67 = new LocalizedString("Пока некому пересылать", "Aún no hay a quién reenviar");
    LocalizedString es68 = new LocalizedString("Пока никого", "Aún no hay nadie");
    LocalizedString es69 = new LocalizedString("Пригласите первого человека — значки вверху.", "Invita a la primera persona — iconos arriba.");
    LocalizedString es70 = new LocalizedString("Пригласить", "Invitar");
    LocalizedString es71 = new LocalizedString("Прикрепить", "Adjuntar");
    LocalizedString es72 = new LocalizedString("Приложите телефоны спинками", "Junta los teléfonos por detrás");
    LocalizedString es73 = new LocalizedString("Принять", "Aceptar");
    LocalizedString es74 = new LocalizedString("Принять контакт?", "¿Aceptar contacto?");
    LocalizedString es75 = new LocalizedString("сервер не указан — в настройках", "servidor no configurado");
    LocalizedString es76 = new LocalizedString("Сервер не хранит ваши сообщения.", "El servidor no guarda tus mensajes.");
    LocalizedString es77 = new LocalizedString("Сквозное шифрование при передаче данных.", "Cifrado de extremo a extremo en la transmisión.");
    LocalizedString es78 = new LocalizedString("Сообщение", "Mensaje");
    LocalizedString es79 = new LocalizedString("Сообщение удалено", "Mensaje eliminado");
    LocalizedString es80 = new LocalizedString("Сохранено в папку SUB", "Guardado en la carpeta SUB");
    LocalizedString es81 = new LocalizedString("Сохранить", "Guardar");
    LocalizedString es82 = new LocalizedString("Сохранить в телефон", "Guardar en el teléfono");
    LocalizedString es83 = new LocalizedString("Старое приглашение больше не действует", "La invitación anterior ya no es válida");
    LocalizedString es84 = new LocalizedString("У второго тоже открыт этот экран", "El otro teléfono también tiene abierta esta pantalla");
    LocalizedString es85 = new LocalizedString("Удалить запись", "Borrar grabación");
    LocalizedString es86 = new LocalizedString("Удалить у всех", "Eliminar para todos");
    LocalizedString es87 = new LocalizedString("Удалить у меня", "Eliminar para mí");
    LocalizedString es88 = new LocalizedString("Уникальный код: 1 человек, 7 дней", "Código único: 1 persona, 7 días");
    LocalizedString es89 = new LocalizedString("Файл", "Archivo");
    // The 50 MB figure is literal text, kept in step with the English pair only by hand.
    LocalizedString es90 = new LocalizedString("Файл больше 50 МБ — так пока нельзя", "Aún no se admiten archivos de más de 50 MB");
    LocalizedString es91 = new LocalizedString("Фото и видео сохраняются в альбоме SUB в галерее телефона.", "Las fotos y vídeos se guardan en el álbum SUB de la galería.");
    LocalizedString es92 = new LocalizedString("Это ваше собственное приглашение", "Es tu propia invitación");
    LocalizedString es93 = new LocalizedString("Это не приглашение SUB", "No es una invitación de SUB");
    LocalizedString es94 = new LocalizedString("Этот человек уже у вас в контактах", "Esta persona ya está en tus contactos");
    LocalizedString es95 = new LocalizedString("Язык приложения", "Idioma de la app");
    // As in the English table, the emoji is a surrogate pair and is part of the exact key.
    LocalizedString es96 = new LocalizedString("🎥 Видео", "🎥 Vídeo");
    LocalizedString es97 = new LocalizedString("Приложите телефоны", "Junta los teléfonos");
    LocalizedString es98 = new LocalizedString("Добавить", "Añadir");
    LocalizedString es99 = new LocalizedString("Добавить контакт?", "¿Añadir contacto?");
    LocalizedString es100 = new LocalizedString("Контакт удалён", "Contacto eliminado");
    LocalizedString es101 = new LocalizedString("Контакт удалил вас из своей сети", "Este contacto te eliminó de su red");
    LocalizedString es102 = new LocalizedString("Удалить контакт?", "¿Eliminar contacto?");
    LocalizedString es103 = new LocalizedString("Этот человек больше не сможет писать и звонить вам", "Esta persona ya no podrá escribirte ni llamarte");
    LocalizedString es104 = new LocalizedString("Звонки", "Llamadas");
    LocalizedString es105 = new LocalizedString("Входящий звонок", "Llamada entrante");
    LocalizedString es106 = new LocalizedString("Входящий видеозвонок", "Videollamada entrante");
    LocalizedString es107 = new LocalizedString("Звоню…", "Llamando…");
    LocalizedString es108 = new LocalizedString("Соединение…", "Conectando…");
    LocalizedString es109 = new LocalizedString("Занято", "Ocupado");
    LocalizedString es110 = new LocalizedString("Пропущенный звонок", "Llamada perdida");
    LocalizedString es111 = new LocalizedString("Позвонить", "Llamar");
    LocalizedString es112 = new LocalizedString("Завершить", "Colgar");
    LocalizedString es113 = new LocalizedString("Камера", "Cámara");
    LocalizedString es114 = new LocalizedString("Удалить переписку?", "¿Eliminar chat?");
    LocalizedString es115 = new LocalizedString("Удалить", "Eliminar");
    LocalizedString es116 = new LocalizedString("Отмена", "Cancelar");
    LocalizedString es117 = new LocalizedString("все сообщения и файлы этого чата удалятся с вашего телефона.", "todos los mensajes y archivos de este chat se borrarán de tu teléfono.");
    LocalizedString es118 = new LocalizedString("📷 Фото", "📷 Foto");
    // Slots 1 to 117 follow the same mapping as the English block, es(i+1) into slot i. This keeps
    // the two arrays index-aligned, so slot 20 holds the plain loading phrase in both.
    spanishEntries[1] = es2;
    spanishEntries[2] = es3;
    spanishEntries[3] = es4;
    spanishEntries[4] = es5;
    spanishEntries[5] = es6;
    spanishEntries[6] = es7;
    spanishEntries[7] = es8;
    spanishEntries[8] = es9;
    spanishEntries[9] = es10;
    spanishEntries[10] = es11;
    spanishEntries[11] = es12;
    spanishEntries[12] = es13;
    spanishEntries[13] = es14;
    spanishEntries[14] = es15;
    spanishEntries[15] = es16;
    spanishEntries[16] = es17;
    spanishEntries[17] = es18;
    spanishEntries[18] = es19;
    spanishEntries[19] = es20;
    spanishEntries[20] = es21;
    spanishEntries[21] = es22;
    spanishEntries[22] = es23;
    spanishEntries[23] = es24;
    spanishEntries[24] = es25;
    spanishEntries[25] = es26;
    spanishEntries[26] = es27;
    spanishEntries[27] = es28;
    spanishEntries[28] = es29;
    spanishEntries[29] = es30;
    spanishEntries[30] = es31;
    spanishEntries[31] = es32;
    spanishEntries[32] = es33;
    spanishEntries[33] = es34;
    spanishEntries[34] = es35;
    spanishEntries[35] = es36;
    spanishEntries[36] = es37;
    spanishEntries[37] = es38;
    spanishEntries[38] = es39;
    spanishEntries[39] = es40;
    spanishEntries[40] = es41;
    spanishEntries[41] = es42;
    spanishEntries[42] = es43;
    spanishEntries[43] = es44;
    spanishEntries[44] = es45;
    spanishEntries[45] = es46;
    spanishEntries[46] = es47;
    spanishEntries[47] = es48;
    spanishEntries[48] = es49;
    spanishEntries[49] = es50;
    spanishEntries[50] = es51;
    spanishEntries[51] = es52;
    spanishEntries[52] = es53;
    spanishEntries[53] = es54;
    spanishEntries[54] = es55;
    spanishEntries[55] = es56;
    spanishEntries[56] = es57;
    spanishEntries[57] = es58;
    spanishEntries[58] = es59;
    spanishEntries[59] = es60;
    spanishEntries[60] = es61;
    spanishEntries[61] = es62;
    spanishEntries[62] = es63;
    spanishEntries[63] = es64;
    spanishEntries[64] = es65;
    spanishEntries[65] = es66;
    spanishEntries[66] = es67;
    spanishEntries[67] = es68;
    spanishEntries[68] = es69;
    spanishEntries[69] = es70;
    spanishEntries[70] = es71;
    spanishEntries[71] = es72;
    spanishEntries[72] = es73;
    spanishEntries[73] = es74;
    spanishEntries[74] = es75;
    spanishEntries[75] = es76;
    spanishEntries[76] = es77;
    spanishEntries[77] = es78;
    spanishEntries[78] = es79;
    spanishEntries[79] = es80;
    spanishEntries[80] = es81;
    spanishEntries[81] = es82;
    spanishEntries[82] = es83;
    spanishEntries[83] = es84;
    spanishEntries[84] = es85;
    spanishEntries[85] = es86;
    spanishEntries[86] = es87;
    spanishEntries[87] = es88;
    spanishEntries[88] = es89;
    spanishEntries[89] = es90;
    spanishEntries[90] = es91;
    spanishEntries[91] = es92;
    spanishEntries[92] = es93;
    spanishEntries[93] = es94;
    spanishEntries[94] = es95;
    spanishEntries[95] = es96;
    spanishEntries[96] = es97;
    spanishEntries[97] = es98;
    spanishEntries[98] = es99;
    spanishEntries[99] = es100;
    spanishEntries[100] = es101;
    spanishEntries[101] = es102;
    spanishEntries[102] = es103;
    spanishEntries[103] = es104;
    spanishEntries[104] = es105;
    spanishEntries[105] = es106;
    spanishEntries[106] = es107;
    spanishEntries[107] = es108;
    spanishEntries[108] = es109;
    spanishEntries[109] = es110;
    spanishEntries[110] = es111;
    spanishEntries[111] = es112;
    spanishEntries[112] = es113;
    spanishEntries[113] = es114;
    spanishEntries[114] = es115;
    spanishEntries[115] = es116;
    spanishEntries[116] = es117;
    // Final slot, index 117. After this line no slot of spanishEntries is left at its default
    // null.
    spanishEntries[117] = es118;
    // Last statement of the static block. Once it returns, both static final fields without
    // initializers are definitely assigned, as Java requires, and class initialization completes.
    // Until then, any other thread touching LocaleStrings waits on the initialization lock.
    spanishStrings = StringMaps.of(spanishEntries);
  }
}
