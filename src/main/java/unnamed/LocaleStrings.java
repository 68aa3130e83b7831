/*
 * Builds two lookup tables when the class first initializes. Each table pairs the same 118 Russian
 * interface phrases with one translation, English in one and Spanish in the other. It also builds
 * one shared state for the chosen language, empty at first. For each language, the static block fills an array of
 * ValuePair pairs, with slot i holding entry i+1, and passes the full array to
 * StringMaps.of. The returned Map goes into a static final field. The class is abstract and has
 * only static state, so the only order of steps is Java's own class-initialization order:
 * language first, then the English table, then the Spanish table.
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
  public static final MutableState language = StateFactory.mutableStateOf("");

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
    ValuePair[] englishEntries = new ValuePair[118];
    // The leading space and middle dot belong to the phrase, so it is a separate key from the
    // plain loading phrase stored at index 20. Both halves keep the same prefix, so substituting
    // the translation leaves the surrounding spacing unchanged.
    ValuePair en1 = new ValuePair(" · загрузка…", " · loading…");
    ValuePair en2 = new ValuePair("NFC выключен", "NFC is off");
    ValuePair en3 = new ValuePair("Без доступа к микрофону голосовые не записать", "Voice messages need microphone access");
    ValuePair en4 = new ValuePair("Без номера телефона, почты и пароля.", "No phone number, email or password.");
    ValuePair en5 = new ValuePair("в контактах", "in contacts");
    ValuePair en6 = new ValuePair("в сети", "online");
    ValuePair en7 = new ValuePair("Вас приглашают", "You are invited");
    ValuePair en8 = new ValuePair("Вас приглашают в SUB", "You are invited to SUB");
    ValuePair en9 = new ValuePair("Ваше имя", "Your name");
    ValuePair en10 = new ValuePair("Ваше приглашение приняли", "Your invitation was accepted");
    ValuePair en11 = new ValuePair("Включить NFC", "Turn on NFC");
    ValuePair en12 = new ValuePair("Все сообщения хранятся только в вашем телефоне.", "All messages are stored only on your phone.");
    ValuePair en13 = new ValuePair("Вы", "You");
    // The trailing space is part of the key and of the translation. A caller that trims it, or
    // omits it, gets no match against this entry.
    ValuePair en14 = new ValuePair("Вы: ", "You: ");
    ValuePair en15 = new ValuePair("Галерея", "Gallery");
    ValuePair en16 = new ValuePair("Голосовое: зажмите и говорите", "Voice: hold and speak");
    // The seven-day figure is only literal text in both halves. Nothing in this class computes or
    // checks it, so changing the number means editing this pair and its Spanish twin by hand.
    ValuePair en17 = new ValuePair("Голосовые удаляются через 7 дней, чтобы экономить место. Нужные записи можно сохранить.", "Voice messages are deleted after 7 days to save space. You can save the ones you need.");
    // The dash in both halves is a Unicode em dash, not a hyphen-minus. A string typed with a
    // plain hyphen is a different key and will not be found.
    ValuePair en18 = new ValuePair("Готово — теперь зажмите микрофон и говорите", "Done — now hold the microphone and speak");
    ValuePair en19 = new ValuePair("Ещё загружается", "Still loading");
    ValuePair en20 = new ValuePair("ждёт подтверждения", "awaiting confirmation");
    ValuePair en21 = new ValuePair("загрузка…", "loading…");
    ValuePair en22 = new ValuePair("Зажмите и держите, пока говорите", "Hold while you speak");
    ValuePair en23 = new ValuePair("Закрепить запись", "Lock recording");
    ValuePair en24 = new ValuePair("Закрыть", "Close");
    ValuePair en25 = new ValuePair("Звонить можно только своим контактам.", "You can only call your contacts.");
    ValuePair en26 = new ValuePair("Звонков пока нет", "No calls yet");
    ValuePair en27 = new ValuePair("Здесь будут ваши чаты", "Your chats will be here");
    ValuePair en28 = new ValuePair("Изменение сообщения", "Editing message");
    // Three trailing spaces are kept in both halves. Lookups compare with equals, so the exact
    // count of spaces must match. A key with one or two spaces is a different key.
    ValuePair en29 = new ValuePair("изменено   ", "edited   ");
    ValuePair en30 = new ValuePair("Изменить", "Edit");
    ValuePair en31 = new ValuePair("Как в телефоне", "As on phone");
    ValuePair en32 = new ValuePair("Как записать — впишите своё или оставьте как есть", "How to save — type your own or keep it");
    ValuePair en33 = new ValuePair("Как записать контакт", "Contact name");
    ValuePair en34 = new ValuePair("Камера — видео", "Camera — video");
    ValuePair en35 = new ValuePair("Камера — фото", "Camera — photo");
    ValuePair en36 = new ValuePair("Ключ — только в вашем телефоне.", "The key stays only on your phone.");
    ValuePair en37 = new ValuePair("Максимальная защита", "Maximum protection");
    ValuePair en38 = new ValuePair("Микрофон занят", "Microphone is busy");
    ValuePair en39 = new ValuePair("Наведите на QR-код приглашения SUB", "Point at a SUB invitation QR code");
    ValuePair en40 = new ValuePair("Назад", "Back");
    ValuePair en41 = new ValuePair("Настройки", "Settings");
    ValuePair en42 = new ValuePair("Не удалось включить", "Could not play");
    ValuePair en43 = new ValuePair("Не удалось открыть файл", "Could not open the file");
    ValuePair en44 = new ValuePair("Не удалось сохранить", "Could not save");
    ValuePair en45 = new ValuePair("Необязательно. Контакты могут назвать вас по-своему.", "Optional. Contacts can name you their own way.");
    ValuePair en46 = new ValuePair("нет связи с сервером", "no connection to server");
    ValuePair en47 = new ValuePair("Нечем открыть этот файл", "No app to open this file");
    ValuePair en48 = new ValuePair("Никакого сбора информации о вас.", "No data collection about you.");
    ValuePair en49 = new ValuePair("Ничего не найдено", "Nothing found");
    ValuePair en50 = new ValuePair("Нужен доступ к камере", "Camera access needed");
    ValuePair en51 = new ValuePair("О приложении", "About");
    ValuePair en52 = new ValuePair("Ответ себе", "Reply to yourself");
    ValuePair en53 = new ValuePair("Ответить", "Reply");
    ValuePair en54 = new ValuePair("Отклонить", "Decline");
    ValuePair en55 = new ValuePair("Отмена записи", "Cancel recording");
    ValuePair en56 = new ValuePair("Отменить приглашение", "Revoke invitation");
    ValuePair en57 = new ValuePair("Отправить", "Send");
    ValuePair en58 = new ValuePair("Отправить голосовое", "Send voice message");
    ValuePair en59 = new ValuePair("Отправить приглашение", "Send invitation");
    ValuePair en60 = new ValuePair("Очистить", "Clear");
    ValuePair en61 = new ValuePair("Пересланное", "Forwarded");
    ValuePair en62 = new ValuePair("Переслать", "Forward");
    ValuePair en63 = new ValuePair("переслать сюда", "forward here");
    ValuePair en64 = new ValuePair("Писать вам смогут только те, кого вы пригласили или приняли.", "Only people you invited or accepted can message you.");
    ValuePair en65 = new ValuePair("Поделиться", "Share");
    ValuePair en66 = new ValuePair("Поиск", "Search");
    ValuePair en67 = new ValuePair("Пока некому пересылать", "No one to forward to yet");
    ValuePair en68 = new ValuePair("Пока никого", "No one yet");
    ValuePair en69 = new ValuePair("Пригласите первого человека — значки вверху.", "Invite your first person — icons at the top.");
    ValuePair en70 = new ValuePair("Пригласить", "Invite");
    ValuePair en71 = new ValuePair("Прикрепить", "Attach");
    ValuePair en72 = new ValuePair("Приложите телефоны спинками", "Hold the phones back to back");
    ValuePair en73 = new ValuePair("Принять", "Accept");
    ValuePair en74 = new ValuePair("Принять контакт?", "Accept contact?");
    ValuePair en75 = new ValuePair("сервер не указан — в настройках", "no server set");
    ValuePair en76 = new ValuePair("Сервер не хранит ваши сообщения.", "The server does not keep your messages.");
    ValuePair en77 = new ValuePair("Сквозное шифрование при передаче данных.", "End-to-end encryption in transit.");
    ValuePair en78 = new ValuePair("Сообщение", "Message");
    ValuePair en79 = new ValuePair("Сообщение удалено", "Message deleted");
    ValuePair en80 = new ValuePair("Сохранено в папку SUB", "Saved to the SUB folder");
    ValuePair en81 = new ValuePair("Сохранить", "Save");
    ValuePair en82 = new ValuePair("Сохранить в телефон", "Save to phone");
    ValuePair en83 = new ValuePair("Старое приглашение больше не действует", "The old invitation no longer works");
    ValuePair en84 = new ValuePair("У второго тоже открыт этот экран", "The other phone has this screen open too");
    ValuePair en85 = new ValuePair("Удалить запись", "Delete recording");
    ValuePair en86 = new ValuePair("Удалить у всех", "Delete for everyone");
    ValuePair en87 = new ValuePair("Удалить у меня", "Delete for me");
    // The one-person and seven-day figures are plain text here and are not enforced by this class.
    // The same holds for the 50 MB figure a few entries below.
    ValuePair en88 = new ValuePair("Уникальный код: 1 человек, 7 дней", "Unique code: 1 person, 7 days");
    ValuePair en89 = new ValuePair("Файл", "File");
    ValuePair en90 = new ValuePair("Файл больше 50 МБ — так пока нельзя", "Files over 50 MB are not supported yet");
    ValuePair en91 = new ValuePair("Фото и видео сохраняются в альбоме SUB в галерее телефона.", "Photos and videos are saved to the SUB album in your gallery.");
    ValuePair en92 = new ValuePair("Это ваше собственное приглашение", "This is your own invitation");
    ValuePair en93 = new ValuePair("Это не приглашение SUB", "This is not a SUB invitation");
    ValuePair en94 = new ValuePair("Этот человек уже у вас в контактах", "This person is already in your contacts");
    ValuePair en95 = new ValuePair("Язык приложения", "App language");
    // The emoji is a supplementary character, so Java stores it as a surrogate pair. String.length
    // counts it as two chars in both the key and the translation.
    ValuePair en96 = new ValuePair("🎥 Видео", "🎥 Video");
    // This key is a prefix of the back-to-back phrase at index 71. Exact-match lookup keeps the
    // two separate, whereas a startsWith-style match would find both.
    ValuePair en97 = new ValuePair("Приложите телефоны", "Hold the phones together");
    ValuePair en98 = new ValuePair("Добавить", "Add");
    ValuePair en99 = new ValuePair("Добавить контакт?", "Add contact?");
    ValuePair en100 = new ValuePair("Контакт удалён", "Contact removed");
    ValuePair en101 = new ValuePair("Контакт удалил вас из своей сети", "This contact removed you from their network");
    ValuePair en102 = new ValuePair("Удалить контакт?", "Delete contact?");
    ValuePair en103 = new ValuePair("Этот человек больше не сможет писать и звонить вам", "This person will no longer be able to message or call you");
    ValuePair en104 = new ValuePair("Звонки", "Calls");
    ValuePair en105 = new ValuePair("Входящий звонок", "Incoming call");
    ValuePair en106 = new ValuePair("Входящий видеозвонок", "Incoming video call");
    ValuePair en107 = new ValuePair("Звоню…", "Calling…");
    ValuePair en108 = new ValuePair("Соединение…", "Connecting…");
    ValuePair en109 = new ValuePair("Занято", "Busy");
    ValuePair en110 = new ValuePair("Пропущенный звонок", "Missed call");
    ValuePair en111 = new ValuePair("Позвонить", "Call");
    ValuePair en112 = new ValuePair("Завершить", "End");
    ValuePair en113 = new ValuePair("Камера", "Camera");
    ValuePair en114 = new ValuePair("Удалить переписку?", "Delete chat?");
    ValuePair en115 = new ValuePair("Удалить", "Delete");
    ValuePair en116 = new ValuePair("Отмена", "Cancel");
    // Unlike most keys, this phrase starts in lower case, and so do its translations. Case is part
    // of the key, so a capitalized lookup misses.
    ValuePair en117 = new ValuePair("все сообщения и файлы этого чата удалятся с вашего телефона.", "all messages and files of this chat will be deleted from your phone.");
    ValuePair en118 = new ValuePair("📷 Фото", "📷 Photo");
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
    ValuePair[] spanishEntries = new ValuePair[118];
    // Each Spanish pair repeats the English pair's first half exactly, here including the leading
    // " · ". A key edited on one side only would resolve in one table and not the other.
    ValuePair es1 = new ValuePair(" · загрузка…", " · cargando…");
    ValuePair es2 = new ValuePair("NFC выключен", "NFC desactivado");
    ValuePair es3 = new ValuePair("Без доступа к микрофону голосовые не записать", "Los mensajes de voz necesitan el micrófono");
    ValuePair es4 = new ValuePair("Без номера телефона, почты и пароля.", "Sin número de teléfono, correo ni contraseña.");
    ValuePair es5 = new ValuePair("в контактах", "en contactos");
    ValuePair es6 = new ValuePair("в сети", "en línea");
    ValuePair es7 = new ValuePair("Вас приглашают", "Te invitan");
    ValuePair es8 = new ValuePair("Вас приглашают в SUB", "Te invitan a SUB");
    ValuePair es9 = new ValuePair("Ваше имя", "Tu nombre");
    ValuePair es10 = new ValuePair("Ваше приглашение приняли", "Han aceptado tu invitación");
    ValuePair es11 = new ValuePair("Включить NFC", "Activar NFC");
    ValuePair es12 = new ValuePair("Все сообщения хранятся только в вашем телефоне.", "Todos los mensajes se guardan solo en tu teléfono.");
    ValuePair es13 = new ValuePair("Вы", "Tú");
    ValuePair es14 = new ValuePair("Вы: ", "Tú: ");
    ValuePair es15 = new ValuePair("Галерея", "Galería");
    ValuePair es16 = new ValuePair("Голосовое: зажмите и говорите", "Voz: mantén pulsado y habla");
    // Slot 0 is written here, between es16 and es17, apart from the other slots. The position does
    // not matter because nothing reads the array until StringMaps.of at the end, by which time
    // every slot from 0 to 117 is set. Moving this line below that call would leave slot 0 null in
    // the input.
    spanishEntries[0] = es1;
    // Same seven-day text as the English entry. Both pairs need editing together if the figure
    // changes.
    ValuePair es17 = new ValuePair("Голосовые удаляются через 7 дней, чтобы экономить место. Нужные записи можно сохранить.", "Los mensajes de voz se borran a los 7 días para ahorrar espacio. Puedes guardar los que necesites.");
    ValuePair es18 = new ValuePair("Готово — теперь зажмите микрофон и говорите", "Listo — ahora mantén pulsado el micrófono y habla");
    ValuePair es19 = new ValuePair("Ещё загружается", "Aún cargando");
    ValuePair es20 = new ValuePair("ждёт подтверждения", "pendiente de confirmar");
    ValuePair es21 = new ValuePair("загрузка…", "cargando…");
    ValuePair es22 = new ValuePair("Зажмите и держите, пока говорите", "Mantén pulsado mientras hablas");
    ValuePair es23 = new ValuePair("Закрепить запись", "Bloquear grabación");
    ValuePair es24 = new ValuePair("Закрыть", "Cerrar");
    ValuePair es25 = new ValuePair("Звонить можно только своим контактам.", "Solo puedes llamar a tus contactos.");
    ValuePair es26 = new ValuePair("Звонков пока нет", "Aún no hay llamadas");
    ValuePair es27 = new ValuePair("Здесь будут ваши чаты", "Aquí estarán tus chats");
    ValuePair es28 = new ValuePair("Изменение сообщения", "Editando mensaje");
    ValuePair es29 = new ValuePair("изменено   ", "editado   ");
    ValuePair es30 = new ValuePair("Изменить", "Editar");
    ValuePair es31 = new ValuePair("Как в телефоне", "Como en el teléfono");
    ValuePair es32 = new ValuePair("Как записать — впишите своё или оставьте как есть", "Cómo guardarlo — escribe el tuyo o déjalo");
    ValuePair es33 = new ValuePair("Как записать контакт", "Nombre del contacto");
    ValuePair es34 = new ValuePair("Камера — видео", "Cámara — vídeo");
    ValuePair es35 = new ValuePair("Камера — фото", "Cámara — foto");
    ValuePair es36 = new ValuePair("Ключ — только в вашем телефоне.", "La clave está solo en tu teléfono.");
    ValuePair es37 = new ValuePair("Максимальная защита", "Máxima protección");
    ValuePair es38 = new ValuePair("Микрофон занят", "El micrófono está ocupado");
    ValuePair es39 = new ValuePair("Наведите на QR-код приглашения SUB", "Apunta al código QR de invitación de SUB");
    ValuePair es40 = new ValuePair("Назад", "Atrás");
    ValuePair es41 = new ValuePair("Настройки", "Ajustes");
    ValuePair es42 = new ValuePair("Не удалось включить", "No se pudo reproducir");
    ValuePair es43 = new ValuePair("Не удалось открыть файл", "No se pudo abrir el archivo");
    ValuePair es44 = new ValuePair("Не удалось сохранить", "No se pudo guardar");
    ValuePair es45 = new ValuePair("Необязательно. Контакты могут назвать вас по-своему.", "Opcional. Tus contactos pueden llamarte a su manera.");
    ValuePair es46 = new ValuePair("нет связи с сервером", "sin conexión con el servidor");
    ValuePair es47 = new ValuePair("Нечем открыть этот файл", "No hay app para abrir este archivo");
    ValuePair es48 = new ValuePair("Никакого сбора информации о вас.", "No recopilamos datos sobre ti.");
    ValuePair es49 = new ValuePair("Ничего не найдено", "No se encontró nada");
    ValuePair es50 = new ValuePair("Нужен доступ к камере", "Se necesita acceso a la cámara");
    ValuePair es51 = new ValuePair("О приложении", "Acerca de");
    ValuePair es52 = new ValuePair("Ответ себе", "Respuesta a ti");
    ValuePair es53 = new ValuePair("Ответить", "Responder");
    ValuePair es54 = new ValuePair("Отклонить", "Rechazar");
    ValuePair es55 = new ValuePair("Отмена записи", "Cancelar grabación");
    ValuePair es56 = new ValuePair("Отменить приглашение", "Anular invitación");
    ValuePair es57 = new ValuePair("Отправить", "Enviar");
    ValuePair es58 = new ValuePair("Отправить голосовое", "Enviar mensaje de voz");
    ValuePair es59 = new ValuePair("Отправить приглашение", "Enviar invitación");
    ValuePair es60 = new ValuePair("Очистить", "Borrar");
    ValuePair es61 = new ValuePair("Пересланное", "Reenviado");
    ValuePair es62 = new ValuePair("Переслать", "Reenviar");
    ValuePair es63 = new ValuePair("переслать сюда", "reenviar aquí");
    ValuePair es64 = new ValuePair("Писать вам смогут только те, кого вы пригласили или приняли.", "Solo podrán escribirte las personas que invitaste o aceptaste.");
    ValuePair es65 = new ValuePair("Поделиться", "Compartir");
    ValuePair es66 = new ValuePair("Поиск", "Buscar");
    ValuePair es67 = new ValuePair("Пока некому пересылать", "Aún no hay a quién reenviar");
    ValuePair es68 = new ValuePair("Пока никого", "Aún no hay nadie");
    ValuePair es69 = new ValuePair("Пригласите первого человека — значки вверху.", "Invita a la primera persona — iconos arriba.");
    ValuePair es70 = new ValuePair("Пригласить", "Invitar");
    ValuePair es71 = new ValuePair("Прикрепить", "Adjuntar");
    ValuePair es72 = new ValuePair("Приложите телефоны спинками", "Junta los teléfonos por detrás");
    ValuePair es73 = new ValuePair("Принять", "Aceptar");
    ValuePair es74 = new ValuePair("Принять контакт?", "¿Aceptar contacto?");
    ValuePair es75 = new ValuePair("сервер не указан — в настройках", "servidor no configurado");
    ValuePair es76 = new ValuePair("Сервер не хранит ваши сообщения.", "El servidor no guarda tus mensajes.");
    ValuePair es77 = new ValuePair("Сквозное шифрование при передаче данных.", "Cifrado de extremo a extremo en la transmisión.");
    ValuePair es78 = new ValuePair("Сообщение", "Mensaje");
    ValuePair es79 = new ValuePair("Сообщение удалено", "Mensaje eliminado");
    ValuePair es80 = new ValuePair("Сохранено в папку SUB", "Guardado en la carpeta SUB");
    ValuePair es81 = new ValuePair("Сохранить", "Guardar");
    ValuePair es82 = new ValuePair("Сохранить в телефон", "Guardar en el teléfono");
    ValuePair es83 = new ValuePair("Старое приглашение больше не действует", "La invitación anterior ya no es válida");
    ValuePair es84 = new ValuePair("У второго тоже открыт этот экран", "El otro teléfono también tiene abierta esta pantalla");
    ValuePair es85 = new ValuePair("Удалить запись", "Borrar grabación");
    ValuePair es86 = new ValuePair("Удалить у всех", "Eliminar para todos");
    ValuePair es87 = new ValuePair("Удалить у меня", "Eliminar para mí");
    ValuePair es88 = new ValuePair("Уникальный код: 1 человек, 7 дней", "Código único: 1 persona, 7 días");
    ValuePair es89 = new ValuePair("Файл", "Archivo");
    // The 50 MB figure is literal text, kept in step with the English pair only by hand.
    ValuePair es90 = new ValuePair("Файл больше 50 МБ — так пока нельзя", "Aún no se admiten archivos de más de 50 MB");
    ValuePair es91 = new ValuePair("Фото и видео сохраняются в альбоме SUB в галерее телефона.", "Las fotos y vídeos se guardan en el álbum SUB de la galería.");
    ValuePair es92 = new ValuePair("Это ваше собственное приглашение", "Es tu propia invitación");
    ValuePair es93 = new ValuePair("Это не приглашение SUB", "No es una invitación de SUB");
    ValuePair es94 = new ValuePair("Этот человек уже у вас в контактах", "Esta persona ya está en tus contactos");
    ValuePair es95 = new ValuePair("Язык приложения", "Idioma de la app");
    // As in the English table, the emoji is a surrogate pair and is part of the exact key.
    ValuePair es96 = new ValuePair("🎥 Видео", "🎥 Vídeo");
    ValuePair es97 = new ValuePair("Приложите телефоны", "Junta los teléfonos");
    ValuePair es98 = new ValuePair("Добавить", "Añadir");
    ValuePair es99 = new ValuePair("Добавить контакт?", "¿Añadir contacto?");
    ValuePair es100 = new ValuePair("Контакт удалён", "Contacto eliminado");
    ValuePair es101 = new ValuePair("Контакт удалил вас из своей сети", "Este contacto te eliminó de su red");
    ValuePair es102 = new ValuePair("Удалить контакт?", "¿Eliminar contacto?");
    ValuePair es103 = new ValuePair("Этот человек больше не сможет писать и звонить вам", "Esta persona ya no podrá escribirte ni llamarte");
    ValuePair es104 = new ValuePair("Звонки", "Llamadas");
    ValuePair es105 = new ValuePair("Входящий звонок", "Llamada entrante");
    ValuePair es106 = new ValuePair("Входящий видеозвонок", "Videollamada entrante");
    ValuePair es107 = new ValuePair("Звоню…", "Llamando…");
    ValuePair es108 = new ValuePair("Соединение…", "Conectando…");
    ValuePair es109 = new ValuePair("Занято", "Ocupado");
    ValuePair es110 = new ValuePair("Пропущенный звонок", "Llamada perdida");
    ValuePair es111 = new ValuePair("Позвонить", "Llamar");
    ValuePair es112 = new ValuePair("Завершить", "Colgar");
    ValuePair es113 = new ValuePair("Камера", "Cámara");
    ValuePair es114 = new ValuePair("Удалить переписку?", "¿Eliminar chat?");
    ValuePair es115 = new ValuePair("Удалить", "Eliminar");
    ValuePair es116 = new ValuePair("Отмена", "Cancelar");
    ValuePair es117 = new ValuePair("все сообщения и файлы этого чата удалятся с вашего телефона.", "todos los mensajes y archivos de este chat se borrarán de tu teléfono.");
    ValuePair es118 = new ValuePair("📷 Фото", "📷 Foto");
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
