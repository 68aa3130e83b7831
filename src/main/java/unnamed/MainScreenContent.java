/*
 * Builds the main activity's screen tree and handles a few small callbacks for it, using a kind
 * byte fixed at construction to choose the behavior. Kind 0 is a composable body. It loads the
 * name, server and language preferences into remembered state, installs a back handler and two
 * launched effects, then opens one box node that shows either the current call or a single screen
 * chosen from the activity's current screen. Screen data comes from remembered database queries
 * that run again whenever the activity's refresh counter changes. Kinds 2 and 3 are handed to the
 * home screen as pin and mute toggles, and they write those sets back to preferences.
 */
package unnamed;

import android.database.Cursor;

import app.sub.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * One callable type whose argument contract depends on kind. Kind 0 expects a Composer and an
 * Integer of change flags. Kind 1 expects a String source as its second argument. Kinds 2 and 3
 * expect a Set selection and a Boolean. The arguments are cast without prior checks, so a call
 * with the wrong types ends in a ClassCastException, which leaves through the catch at the end of
 * invoke.
 */
public final class MainScreenContent implements Content {
    /**
     * Chooses the branch of invoke. The switch matches 0, 1 and 2 explicitly, and every other byte
     * value, not only 3, falls to the default branch, which updates the muted set.
     */
    public final byte kind;
    /**
     * The activity whose preferences, database, network client, state holders and navigation every
     * branch reads or changes. In kind 0 most remembered callbacks are guarded by changedInstance
     * on this object, so they are rebuilt whenever a different activity instance is passed in.
     */
    public final MainActivity activity;

    /**
     * Stores both values as given. The kind is not checked here, so any byte is accepted, and
     * invoke decides what that byte means each time it is called.
     */
    public MainScreenContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 draws the activity's content, 1 handles a scan result, 2 and 3 update the pinned and muted sets
    @Override
    public final Object invoke(Object first, Object second) {
        // The whole dispatch is wrapped so that any throwable, checked or unchecked, leaves
        // through sneakyThrow as the same object, without being wrapped in another exception.
        try {
            // These screen singletons are compared with Checks.areEqual against main.getScreen()
            // in two places: in kind 0 to pick the content to draw, and in kind 1 to decide where
            // a scan result leads.
            HomeScreen home = HomeScreen.INSTANCE;
            ConnectScreen connect = ConnectScreen.INSTANCE;
            ShareScreen share = ShareScreen.INSTANCE;
            MainActivity main = activity;
            // Unit.INSTANCE is the normal return value. The only path that changes it is the one
            // in kind 0 that reaches invalidApplier, which sets unit to null before the method
            // returns.
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        // The refresh counter acts as the cache key for every database read below.
                        // Each query is remembered behind composer.changed(refresh value), so
                        // raising the counter makes the next executing pass run the queries again.
                        // For example, a move from 3 to 4 reloads the conversations, the contacts,
                        // the chat contact and its messages, the online flag and the picker's
                        // contact list.
                        IntState refresh = main.refreshCounter;
                        Composer composer = (Composer) first;
                        int changed = (Integer) second;
                        // The low two bits of the change flags set the second argument. It is
                        // false only when (changed & 3) equals 2, and then shouldExecute may let
                        // this pass skip to skipToGroupEnd. For changed = 6 the call gets 6 & 1 =
                        // 0 and false. For changed = 7 it gets 1 and true, so the body runs.
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // Remembered slots are read by position, because rememberedValue takes
                            // no key. The name, server and language slots are read in this order
                            // on every executing pass, and each guarded slot below follows the
                            // same rule. Adding, removing or reordering any rememberedValue call
                            // therefore shifts every slot read after it.
                            Object nameSlot = composer.rememberedValue();
                            String fallback = "";
                            // A slot equal to EMPTY has never been written. Each unguarded slot is
                            // filled once while it still holds EMPTY and is then kept as it is on
                            // later passes.
                            EmptyMarker empty = ComposerKeys.EMPTY;
                            if (nameSlot == empty) {
                                // The name is read from the sub-app's preferences with an empty
                                // default and passed through TextUtil.trim before it becomes
                                // state. If the stored value is null, the state starts as an empty
                                // string rather than null.
                                String string = main.getSubApp().getPrefs().getString("name", "");
                                String trimmed;
                                if (string != null) {
                                    trimmed = TextUtil.trim(string).toString();
                                } else {
                                    trimmed = null;
                                }
                                nameSlot = StateFactory.mutableStateOf(trimmed == null ? "" : trimmed);
                                composer.updateRememberedValue(nameSlot);
                            }
                            MutableState nameState = (MutableState) nameSlot;
                            Object serverSlot = composer.rememberedValue();
                            if (serverSlot == empty) {
                                // The server value is stored exactly as read, without trimming,
                                // and a null result becomes an empty string. On the home screen,
                                // hasServer is computed from whether this string is blank.
                                String string = main.getSubApp().getPrefs().getString("server", "");
                                serverSlot = StateFactory.mutableStateOf(string == null ? "" : string);
                                composer.updateRememberedValue(serverSlot);
                            }
                            MutableState serverState = (MutableState) serverSlot;
                            Object langSlot = composer.rememberedValue();
                            if (langSlot == empty) {
                                // The language is read through main.getPrefs() rather than the
                                // sub-app's preferences used for the name and server. A null
                                // result falls back to the empty fallback string.
                                String string = main.getPrefs().getString("lang", "");
                                langSlot = StateFactory.mutableStateOf(string != null ? string : fallback);
                                composer.updateRememberedValue(langSlot);
                            }
                            MutableState langState = (MutableState) langSlot;
                            content: {
                                // The box and its content are built only when
                                // Lists.firstOrNull(main.sharedLock) yields null. Otherwise
                                // control leaves the labeled block, reaches invalidApplier, and
                                // the method returns null instead of Unit.
                                if (Lists.firstOrNull(main.sharedLock) == null) {
                                    // Back handling is turned on for every screen except home.
                                    // While it is on, the remembered ActivityAction of kind 0
                                    // receives the back press.
                                    boolean backEnabled = !Checks.areEqual(main.getScreen(), home);
                                    boolean backChanged = composer.changedInstance(main);
                                    Object backSlot = composer.rememberedValue();
                                    // The back action is rebuilt only when main changes or the
                                    // slot is still empty. The same guard shape repeats for every
                                    // callback below, so a callback keeps its identity across
                                    // passes as long as its keys stay the same.
                                    if (backChanged || backSlot == empty) {
                                        backSlot = new ActivityAction(main, (byte) 0);
                                        composer.updateRememberedValue(backSlot);
                                    }
                                    BackHandling.backHandler(backEnabled, (Provider) backSlot, composer, 0);
                                    // The current screen is read before the effect and passed as
                                    // its key, so ScreenEffect is tied to the screen shown on this
                                    // pass.
                                    Screen screen = main.getScreen();
                                    boolean screenEffectChanged = composer.changedInstance(main);
                                    Object screenEffectSlot = composer.rememberedValue();
                                    if (screenEffectChanged || screenEffectSlot == empty) {
                                        screenEffectSlot = new ScreenEffect(main, null, (byte) 1);
                                        composer.updateRememberedValue(screenEffectSlot);
                                    }
                                    Effects.launchedEffect((Content) screenEffectSlot, composer, screen);
                                    boolean inCall;
                                    // inCall is true whenever CallManager reports a current call.
                                    // It serves both as the CallEffect key and as part of that
                                    // effect's guard, so starting or ending a call builds a new
                                    // CallEffect that carries the new flag.
                                    if (CallManager.getCurrentCall() != null) {
                                        inCall = true;
                                    } else {
                                        inCall = false;
                                    }
                                    Boolean inCallKey = inCall;
                                    boolean callEffectChanged = composer.changedInstance(main) | composer.changed(inCall);
                                    Object callEffectSlot = composer.rememberedValue();
                                    if (callEffectChanged || callEffectSlot == empty) {
                                        callEffectSlot = new CallEffect(main, inCall, null);
                                        composer.updateRememberedValue(callEffectSlot);
                                    }
                                    Effects.launchedEffect((Content) callEffectSlot, composer, inCallKey);
                                    // Box layout node that hosts the current screen
                                    Modifier background = DrawModifiers.background(SizeModifiers.FILL_MAX_SIZE, -63578010040664064L, Shapes.RECTANGLE);
                                    // The full-size background is applied first, and padding for
                                    // the status and navigation bars is added after it. The
                                    // background therefore covers the whole area, while the box's
                                    // content is measured inside the padding.
                                    Insets statusBars = Insets.statusBars;
                                    Modifier withStatusBars = background.then(new InsetsPadding(statusBars));
                                    Insets navigationBars = Insets.navigationBars;
                                    Modifier padded = withStatusBars.then(new InsetsPadding(navigationBars));
                                    // The box measure policy places the single screen child at the
                                    // top-start corner.
                                    MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                                    // The compound key hash, the current locals and the
                                    // materialized modifier are captured before the node is
                                    // opened, then written onto it by the updaters below.
                                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalsMap locals = composer.currentLocalMap();
                                    Modifier materialized = Composer.materializeModifier(composer, padded);
                                    // A new layout node is created only while the composer is
                                    // inserting; later passes reuse the existing node. This node
                                    // is closed by endNode after the screen content, so each path
                                    // that returns unit from the labeled block passes the matching
                                    // endReplaceGroup and endNode calls first.
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(LayoutNode.CONSTRUCTOR);
                                    } else {
                                        composer.useNode();
                                    }
                                    // Each Updaters.set writes one property onto the node: measure
                                    // policy, locals, key hash and modifier, in that order.
                                    // syncKeyHash comes directly after the key hash is written.
                                    Updaters.set(Updaters.SET_MEASURE_POLICY, composer, policy);
                                    Updaters.set(Updaters.SET_LOCALS, composer, locals);
                                    Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
                                    Updaters.syncKeyHash(composer);
                                    Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
                                    // This outer replace group encloses both the call view and the
                                    // screen content. It is closed just before endNode, so it must
                                    // be balanced on every branch inside it.
                                    composer.startReplaceGroup(9800310);
                                    // The current call is read again here to choose between the
                                    // call view and the screens. This read is separate from the
                                    // inCall flag computed above for CallEffect.
                                    CallState call = CallManager.getCurrentCall();
                                    if (call == null) {
                                        composer.startReplaceGroup(9546914);
                                        composer.endReplaceGroup();
                                        composer.startReplaceGroup(10616291);
                                        composer.endReplaceGroup();
                                        // Exactly one screen branch runs on each pass. Each branch
                                        // opens a replace group with its own key and closes it
                                        // before leaving, so a change of screen swaps the whole
                                        // group, including its remembered slots, instead of
                                        // reading the previous screen's slots.
                                        Screen current = main.getScreen();
                                        if (Checks.areEqual(current, home)) {
                                            composer.startReplaceGroup(-2077863215);
                                            // The tab, the network flag and hasServer are read
                                            // fresh on every pass. hasServer is the negation of
                                            // TextUtil.isBlank applied to the remembered server
                                            // string.
                                            int selectedTab = main.selectedTab.getIntValue();
                                            boolean notice = (Boolean) main.networkConnected.getValue();
                                            boolean hasServer = !TextUtil.isBlank((String) serverState.getValue());
                                            // The MainActionHandler instances on the home screen
                                            // use kinds 4 to 7, and those on the chat screen use
                                            // kinds 0 to 3. Each one captures only main, so it is
                                            // rebuilt only when main changes.
                                            boolean selectTabChanged = composer.changedInstance(main);
                                            Object selectTabSlot = composer.rememberedValue();
                                            if (selectTabChanged || selectTabSlot == empty) {
                                                selectTabSlot = new MainActionHandler(main, (byte) 4);
                                                composer.updateRememberedValue(selectTabSlot);
                                            }
                                            Action selectTab = (Action) selectTabSlot;
                                            // The conversation list is rebuilt only when the
                                            // refresh counter changes or the slot is empty. A
                                            // database change is therefore shown only after the
                                            // counter moves.
                                            boolean conversationsChanged = composer.changed(refresh.getIntValue());
                                            Object conversationsSlot = composer.rememberedValue();
                                            if (conversationsChanged || conversationsSlot == empty) {
                                                MessageStore database = main.database;
                                                // A missing database is reported through
                                                // throwUninitialized("db"). The throw null after it
                                                // ensures the branch ends in a throw even if that
                                                // call returns, in which case a NullPointerException
                                                // is raised.
                                                if (database == null) {
                                                    Checks.throwUninitialized("db");
                                                    throw null;
                                                }
                                                SQLiteDatabase db = database.db;
                                                // Contacts are indexed by subId so each latest
                                                // message can find its contact. If two contacts
                                                // share a subId, the one later in the list replaces
                                                // the earlier one in the map.
                                                ItemList contacts = database.listContacts();
                                                // The initial capacity comes from the contact count
                                                // and is raised to at least 16. For example, if
                                                // mapCapacity returns 4, 16 is used; if it returns
                                                // 40, 40 is used.
                                                int capacity = MapSizing.mapCapacity(Lists.sizeOf(contacts));
                                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                                LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
                                                ListIterator contactIterator = contacts.listIterator(0);
                                                while (contactIterator.hasNext()) {
                                                    Object contact = contactIterator.next();
                                                    byId.put(((Contact) contact).subId, contact);
                                                }
                                                // latest message per contact, paired with its unread count
                                                Cursor cursor = db.rawQuery("SELECT id, contact, outgoing, text, ts, status, edited, deleted, kind, att, reply, fwd FROM messages WHERE ts IN (SELECT MAX(ts) FROM messages GROUP BY contact) ORDER BY ts DESC");
                                                ItemList latest;
                                                // The cursor is closed on both paths: closeFinally
                                                // on failure before rethrowing, close on success.
                                                // The list returned by entriesFrom is used after
                                                // the cursor is closed, so it must already hold
                                                // every row.
                                                try {
                                                    latest = MessageStore.entriesFrom(cursor);
                                                } catch (Throwable error) {
                                                    Closeables.closeFinally(cursor, error);
                                                    throw error;
                                                }
                                                cursor.close();
                                                ArrayList conversations = new ArrayList<>();
                                                ListIterator messageIterator = latest.listIterator(0);
                                                while (messageIterator.hasNext()) {
                                                    // Each latest message is paired with its contact
                                                    // through byId. Messages whose contact is not in the
                                                    // map produce no conversation and are dropped, so
                                                    // the list holds only known contacts.
                                                    ChatEntry message = (ChatEntry) messageIterator.next();
                                                    Contact contact = (Contact) byId.get(message.contact);
                                                    Conversation conversation;
                                                    if (contact != null) {
                                                        // The unread count covers this contact's incoming
                                                        // messages whose status is 'received'. One COUNT
                                                        // query runs for each message whose contact is
                                                        // known, so ten such messages run ten queries.
                                                        Cursor countCursor = db.rawQuery("SELECT COUNT(*) FROM messages WHERE contact=? AND outgoing=0 AND status='received'",
                                                                new Object[] {contact.subId});
                                                        int unread;
                                                        try {
                                                            // COUNT(*) yields a single row, so column 0 of the
                                                            // first row holds the count. The cursor is closed on
                                                            // both paths, in the same way as the query above.
                                                            countCursor.moveToFirst();
                                                            unread = countCursor.getInt(0);
                                                        } catch (Throwable error) {
                                                            Closeables.closeFinally(countCursor, error);
                                                            throw error;
                                                        }
                                                        countCursor.close();
                                                        conversation = new Conversation(contact, message, unread);
                                                    } else {
                                                        conversation = null;
                                                    }
                                                    if (conversation != null) {
                                                        conversations.add(conversation);
                                                    }
                                                }
                                                // keep one conversation per contact
                                                HashSet seen = new HashSet<>();
                                                ArrayList unique = new ArrayList<>();
                                                // The slot is set to this list before it is filled,
                                                // so the remembered value is the same list object
                                                // the loop fills.
                                                conversationsSlot = unique;
                                                int size = conversations.size();
                                                int index = 0;
                                                while (index < size) {
                                                    Object item = conversations.get(index);
                                                    index++;
                                                    // The first conversation for each subId is kept.
                                                    // Since the rows are in descending ts order, that is
                                                    // the newest one. In the example above, A@300 and
                                                    // B@150 are kept and A@150 is dropped.
                                                    if (seen.add(((Conversation) item).contact.subId)) {
                                                        unique.add(item);
                                                    }
                                                }
                                                composer.updateRememberedValue(conversationsSlot);
                                            }
                                            List conversationList = (List) conversationsSlot;
                                            // The contact list is remembered separately under the
                                            // same refresh key, even though listContacts already
                                            // ran above while building the conversations.
                                            boolean contactsChanged = composer.changed(refresh.getIntValue());
                                            Object contactsSlot = composer.rememberedValue();
                                            if (contactsChanged || contactsSlot == empty) {
                                                MessageStore database = main.database;
                                                if (database == null) {
                                                    Checks.throwUninitialized("db");
                                                    throw null;
                                                }
                                                contactsSlot = database.listContacts();
                                                composer.updateRememberedValue(contactsSlot);
                                            }
                                            List contactList = (List) contactsSlot;
                                            boolean openChanged = composer.changedInstance(main);
                                            Object openSlot = composer.rememberedValue();
                                            if (openChanged || openSlot == empty) {
                                                // openContact is bound to main through a handler
                                                // that names MainActivity.openContact, which takes a
                                                // Contact. It is rebuilt only when main changes.
                                                openSlot = new MessageActionHandler(1, main, MainActivity.class, "openContact",
                                                        "openContact(Lapp/sub/Contact;)V", 0, (byte) 4);
                                                composer.updateRememberedValue(openSlot);
                                            }
                                            Action openContact = (Action) openSlot;
                                            boolean isOnlineChanged = composer.changedInstance(main);
                                            Object isOnlineSlot = composer.rememberedValue();
                                            if (isOnlineChanged || isOnlineSlot == empty) {
                                                isOnlineSlot = new MainActionHandler(main, (byte) 5);
                                                composer.updateRememberedValue(isOnlineSlot);
                                            }
                                            Action isOnline = (Action) isOnlineSlot;
                                            // The database is read here outside any remembered
                                            // block. A missing database therefore throws on every
                                            // home pass, not only on passes where a query runs
                                            // again.
                                            MessageStore database = main.database;
                                            if (database == null) {
                                                Checks.throwUninitialized("db");
                                                throw null;
                                            }
                                            // The search handler is keyed on the MessageStore
                                            // instance rather than on main, so replacing the store
                                            // builds a new handler bound to the new store's
                                            // searchText.
                                            boolean searchChanged = composer.changedInstance(database);
                                            Object searchSlot = composer.rememberedValue();
                                            if (searchChanged || searchSlot == empty) {
                                                searchSlot = new MessageActionHandler(1, database, MessageStore.class, "searchText",
                                                        "searchText(Ljava/lang/String;)Ljava/util/Map;", 0, (byte) 2);
                                                composer.updateRememberedValue(searchSlot);
                                            }
                                            Action searchText = (Action) searchSlot;
                                            boolean deleteChatsChanged = composer.changedInstance(main);
                                            Object deleteChatsSlot = composer.rememberedValue();
                                            if (deleteChatsChanged || deleteChatsSlot == empty) {
                                                deleteChatsSlot = new MainActionHandler(main, (byte) 6);
                                                composer.updateRememberedValue(deleteChatsSlot);
                                            }
                                            Action deleteChats = (Action) deleteChatsSlot;
                                            boolean removeContactChanged = composer.changedInstance(main);
                                            Object removeContactSlot = composer.rememberedValue();
                                            if (removeContactChanged || removeContactSlot == empty) {
                                                removeContactSlot = new MainActionHandler(main, (byte) 7);
                                                composer.updateRememberedValue(removeContactSlot);
                                            }
                                            Action removeContact = (Action) removeContactSlot;
                                            // The pinned and muted sets are read from the activity
                                            // on every pass. The toggles built next are kinds 2
                                            // and 3 of this class, which replace those sets and
                                            // persist them when called.
                                            Set pinned = main.getPinned();
                                            Set muted = main.getMuted();
                                            boolean pinChanged = composer.changedInstance(main);
                                            Object pinSlot = composer.rememberedValue();
                                            if (pinChanged || pinSlot == empty) {
                                                pinSlot = new MainScreenContent(main, (byte) 2);
                                                composer.updateRememberedValue(pinSlot);
                                            }
                                            Content pinToggle = (Content) pinSlot;
                                            boolean muteChanged = composer.changedInstance(main);
                                            Object muteSlot = composer.rememberedValue();
                                            if (muteChanged || muteSlot == empty) {
                                                muteSlot = new MainScreenContent(main, (byte) 3);
                                                composer.updateRememberedValue(muteSlot);
                                            }
                                            Content muteToggle = (Content) muteSlot;
                                            boolean nfc = (Boolean) main.nfcAvailable.getValue();
                                            boolean openNfcChanged = composer.changedInstance(main);
                                            Object openNfcSlot = composer.rememberedValue();
                                            if (openNfcChanged || openNfcSlot == empty) {
                                                openNfcSlot = new ActivityAction(main, (byte) 1);
                                                composer.updateRememberedValue(openNfcSlot);
                                            }
                                            Provider openNfc = (Provider) openNfcSlot;
                                            boolean openShareChanged = composer.changedInstance(main);
                                            Object openShareSlot = composer.rememberedValue();
                                            if (openShareChanged || openShareSlot == empty) {
                                                openShareSlot = new ActivityAction(main, (byte) 2);
                                                composer.updateRememberedValue(openShareSlot);
                                            }
                                            Provider openShare = (Provider) openShareSlot;
                                            boolean scanChanged = composer.changedInstance(main);
                                            Object scanSlot = composer.rememberedValue();
                                            if (scanChanged || scanSlot == empty) {
                                                // The scan reference is written into the slot before
                                                // it is assigned to the local, so the remembered
                                                // object and the local are the same object.
                                                NoArgMethodReference scanRef = new NoArgMethodReference(0, main, MainActivity.class, "scan", "scan()V", 0, (byte) 5);
                                                composer.updateRememberedValue(scanRef);
                                                scanSlot = scanRef;
                                            }
                                            Provider scan = (Provider) scanSlot;
                                            boolean openSettingsChanged = composer.changedInstance(main);
                                            Object openSettingsSlot = composer.rememberedValue();
                                            if (openSettingsChanged || openSettingsSlot == empty) {
                                                openSettingsSlot = new ActivityAction(main, (byte) 3);
                                                composer.updateRememberedValue(openSettingsSlot);
                                            }
                                            CallScreenKt.MainScreen(selectedTab, notice, hasServer, selectTab, conversationList, contactList, openContact,
                                                    isOnline, searchText, deleteChats, removeContact, pinned, muted, pinToggle, muteToggle, nfc,
                                                    openNfc, openShare, scan, (Provider) openSettingsSlot, composer, 0);
                                            composer.endReplaceGroup();
                                        } else if (Checks.areEqual(current, share)) {
                                            composer.startReplaceGroup(12604414);
                                            // qrShown is the flag that kind 1 sets to true when a
                                            // "qr" result arrives while this share screen is
                                            // showing.
                                            boolean qrShown = (Boolean) main.qrShown.getValue();
                                            boolean shareChanged = composer.changedInstance(main);
                                            Object shareSlot = composer.rememberedValue();
                                            if (shareChanged || shareSlot == empty) {
                                                shareSlot = new MessageActionHandler(1, main, MainActivity.class, "share",
                                                        "share(Ljava/lang/String;)V", 0, (byte) 3);
                                                composer.updateRememberedValue(shareSlot);
                                            }
                                            BaseHandler shareRef = (BaseHandler) shareSlot;
                                            boolean nameActionChanged = composer.changedInstance(main);
                                            Object nameActionSlot = composer.rememberedValue();
                                            if (nameActionChanged || nameActionSlot == empty) {
                                                // nameAction captures the remembered nameState but
                                                // is guarded only on main. That state object is
                                                // itself remembered, so the action and the settings
                                                // screen share the same nameState.
                                                nameActionSlot = new CaseDispatchFunction0(main, nameState, (byte) 20);
                                                composer.updateRememberedValue(nameActionSlot);
                                            }
                                            Provider nameAction = (Provider) nameActionSlot;
                                            Action shareText = (Action) shareRef;
                                            boolean revokeInviteChanged = composer.changedInstance(main);
                                            Object revokeInviteSlot = composer.rememberedValue();
                                            if (revokeInviteChanged || revokeInviteSlot == empty) {
                                                revokeInviteSlot = new ActivityAction(main, (byte) 4);
                                                composer.updateRememberedValue(revokeInviteSlot);
                                            }
                                            Provider revokeInvite = (Provider) revokeInviteSlot;
                                            boolean backFromShareChanged = composer.changedInstance(main);
                                            Object backFromShareSlot = composer.rememberedValue();
                                            if (backFromShareChanged || backFromShareSlot == empty) {
                                                backFromShareSlot = new ActivityAction(main, (byte) 5);
                                                composer.updateRememberedValue(backFromShareSlot);
                                            }
                                            Provider backFromShare = (Provider) backFromShareSlot;
                                            // This provider has no guard other than EMPTY, so it
                                            // is created once while its group lives and is never
                                            // rebuilt.
                                            Object staticSlot = composer.rememberedValue();
                                            if (staticSlot == empty) {
                                                staticSlot = new DefaultValueProvider((byte) 1);
                                                composer.updateRememberedValue(staticSlot);
                                            }
                                            CallScreenKt.InviteDialog(nameAction, shareText, revokeInvite, backFromShare, qrShown, (Provider) staticSlot, composer, 196608);
                                            composer.endReplaceGroup();
                                        } else if (Checks.areEqual(current, connect)) {
                                            composer.startReplaceGroup(-2077786000);
                                            // The NFC-enabled flag is read on every pass. The
                                            // screen's two actions, ActivityAction kinds 6 and 7,
                                            // are rebuilt only when main changes.
                                            boolean nfcOn = (Boolean) main.nfcEnabled.getValue();
                                            boolean openNfcSettingsChanged = composer.changedInstance(main);
                                            Object openNfcSettingsSlot = composer.rememberedValue();
                                            if (openNfcSettingsChanged || openNfcSettingsSlot == empty) {
                                                openNfcSettingsSlot = new ActivityAction(main, (byte) 6);
                                                composer.updateRememberedValue(openNfcSettingsSlot);
                                            }
                                            Provider openNfcSettings = (Provider) openNfcSettingsSlot;
                                            boolean backFromNfcChanged = composer.changedInstance(main);
                                            Object backFromNfcSlot = composer.rememberedValue();
                                            if (backFromNfcChanged || backFromNfcSlot == empty) {
                                                backFromNfcSlot = new ActivityAction(main, (byte) 7);
                                                composer.updateRememberedValue(backFromNfcSlot);
                                            }
                                            CallScreenKt.NfcScreen(nfcOn, openNfcSettings, (Provider) backFromNfcSlot, composer, 0);
                                            composer.endReplaceGroup();
                                        } else if (Checks.areEqual(current, SettingsScreen.INSTANCE)) {
                                            composer.startReplaceGroup(-2077776221);
                                            // The settings screen shows the remembered name and
                                            // language states, not fresh preference reads.
                                            // StateCallback kinds 0 and 1 receive those same state
                                            // objects.
                                            String name = (String) nameState.getValue();
                                            boolean nameSetterChanged = composer.changedInstance(main);
                                            Object nameSetterSlot = composer.rememberedValue();
                                            if (nameSetterChanged || nameSetterSlot == empty) {
                                                nameSetterSlot = new StateCallback(main, nameState, (byte) 0);
                                                composer.updateRememberedValue(nameSetterSlot);
                                            }
                                            Action nameSetter = (Action) nameSetterSlot;
                                            String lang = (String) langState.getValue();
                                            boolean langSetterChanged = composer.changedInstance(main);
                                            Object langSetterSlot = composer.rememberedValue();
                                            if (langSetterChanged || langSetterSlot == empty) {
                                                langSetterSlot = new StateCallback(main, langState, (byte) 1);
                                                composer.updateRememberedValue(langSetterSlot);
                                            }
                                            Action langSetter = (Action) langSetterSlot;
                                            boolean backFromSettingsChanged = composer.changedInstance(main);
                                            Object backFromSettingsSlot = composer.rememberedValue();
                                            if (backFromSettingsChanged || backFromSettingsSlot == empty) {
                                                backFromSettingsSlot = new ActivityAction(main, (byte) 8);
                                                composer.updateRememberedValue(backFromSettingsSlot);
                                            }
                                            CallScreenKt.SettingsContent(name, nameSetter, lang, langSetter, (Provider) backFromSettingsSlot, composer, 0);
                                            composer.endReplaceGroup();
                                        } else if (current instanceof InviteScreen) {
                                            composer.startReplaceGroup(-2077739097);
                                            // The action's guard includes the current screen, so a
                                            // different InviteScreen instance builds a new action
                                            // bound to it, even when main is unchanged.
                                            InviteScreen itemScreen = (InviteScreen) current;
                                            String name = itemScreen.info.getName();
                                            boolean itemChanged = composer.changedInstance(main) | composer.changedInstance(current);
                                            Object itemSlot = composer.rememberedValue();
                                            if (itemChanged || itemSlot == empty) {
                                                itemSlot = new CaseDispatchFunction0(main, itemScreen, (byte) 22);
                                                composer.updateRememberedValue(itemSlot);
                                            }
                                            Provider itemAction = (Provider) itemSlot;
                                            boolean backFromInviteChanged = composer.changedInstance(main);
                                            Object backFromInviteSlot = composer.rememberedValue();
                                            if (backFromInviteChanged || backFromInviteSlot == empty) {
                                                backFromInviteSlot = new ActivityAction(main, (byte) 9);
                                                composer.updateRememberedValue(backFromInviteSlot);
                                            }
                                            CallScreenKt.showAddContactDialog(name, itemAction, (Provider) backFromInviteSlot, composer, 0);
                                            composer.endReplaceGroup();
                                        } else if (current instanceof ChatScreen) {
                                            composer.startReplaceGroup(14917510);
                                            int tick = refresh.getIntValue();
                                            String contactId = ((ChatScreen) current).subId;
                                            // The contact lookup runs again when either the
                                            // refresh counter or the chat's subId changes. Opening
                                            // another chat therefore loads that chat's contact.
                                            boolean lookupChanged = composer.changed(tick) | composer.changed(contactId);
                                            Object contactSlot = composer.rememberedValue();
                                            if (lookupChanged || contactSlot == empty) {
                                                MessageStore database = main.database;
                                                if (database == null) {
                                                    Checks.throwUninitialized("db");
                                                    throw null;
                                                }
                                                contactSlot = database.findContact(contactId);
                                                composer.updateRememberedValue(contactSlot);
                                            }
                                            Contact contact = (Contact) contactSlot;
                                            // If the contact cannot be found, this pass sets the
                                            // screen to home and emits an empty group in place of
                                            // the chat content. Nothing else from the chat branch
                                            // runs.
                                            if (contact == null) {
                                                composer.startReplaceGroup(14965591);
                                                composer.endReplaceGroup();
                                                main.setScreen(home);
                                            } else {
                                                composer.startReplaceGroup(15126326);
                                                boolean messagesChanged = composer.changed(refresh.getIntValue()) | composer.changed(contactId);
                                                Object messagesSlot = composer.rememberedValue();
                                                if (messagesChanged || messagesSlot == empty) {
                                                    MessageStore database = main.database;
                                                    if (database == null) {
                                                        Checks.throwUninitialized("db");
                                                        throw null;
                                                    }
                                                    // This chat's messages are read in ascending ts
                                                    // order, keyed on the refresh counter and the subId,
                                                    // and the cursor is closed on both paths as in the
                                                    // home query.
                                                    Cursor cursor = database.db.rawQuery("SELECT id, contact, outgoing, text, ts, status, edited, deleted, kind, att, reply, fwd FROM messages WHERE contact=? ORDER BY ts",
                                                            contactId);
                                                    try {
                                                        messagesSlot = MessageStore.entriesFrom(cursor);
                                                    } catch (Throwable error) {
                                                        Closeables.closeFinally(cursor, error);
                                                        throw error;
                                                    }
                                                    cursor.close();
                                                    composer.updateRememberedValue(messagesSlot);
                                                }
                                                List messages = (List) messagesSlot;
                                                boolean chatEffectChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object chatEffectSlot = composer.rememberedValue();
                                                if (chatEffectChanged || chatEffectSlot == empty) {
                                                    chatEffectSlot = new ChatEffect(main, contact, null);
                                                    composer.updateRememberedValue(chatEffectSlot);
                                                }
                                                // ChatEffect is keyed on the messages list. Each
                                                // newly loaded list, whether after a refresh or a
                                                // change of contact, is passed as a new key.
                                                Effects.launchedEffect((Content) chatEffectSlot, composer, messages);
                                                boolean onlineChanged = composer.changed(refresh.getIntValue()) | composer.changed(contact.subId);
                                                Object onlineSlot = composer.rememberedValue();
                                                // The online flag is re-read only when the refresh
                                                // counter or the contact changes. A missing network is reported
                                                // through throwUninitialized("net").
                                                if (onlineChanged || onlineSlot == empty) {
                                                    NetworkClient network = main.network;
                                                    if (network == null) {
                                                        Checks.throwUninitialized("net");
                                                        throw null;
                                                    }
                                                    onlineSlot = network.isOnline(contact.subId);
                                                    composer.updateRememberedValue(onlineSlot);
                                                }
                                                boolean online = (Boolean) onlineSlot;
                                                // The handlers built from ChatActionHandler and
                                                // ContactCallback capture the contact, so they are
                                                // guarded on both main and contact. The
                                                // MainActionHandler and NoArgMethodReference
                                                // callbacks capture only main and are rebuilt only
                                                // when main changes.
                                                boolean sendTextChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object sendTextSlot = composer.rememberedValue();
                                                if (sendTextChanged || sendTextSlot == empty) {
                                                    sendTextSlot = new ChatActionHandler(main, contact, (byte) 0);
                                                    composer.updateRememberedValue(sendTextSlot);
                                                }
                                                Content sendText = (Content) sendTextSlot;
                                                boolean pickAttachmentChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object pickAttachmentSlot = composer.rememberedValue();
                                                if (pickAttachmentChanged || pickAttachmentSlot == empty) {
                                                    pickAttachmentSlot = new ChatActionHandler(main, contact, (byte) 1);
                                                    composer.updateRememberedValue(pickAttachmentSlot);
                                                }
                                                Content pickAttachment = (Content) pickAttachmentSlot;
                                                boolean editMessageChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object editMessageSlot = composer.rememberedValue();
                                                if (editMessageChanged || editMessageSlot == empty) {
                                                    editMessageSlot = new ChatActionHandler(main, contact, (byte) 2);
                                                    composer.updateRememberedValue(editMessageSlot);
                                                }
                                                Content editMessage = (Content) editMessageSlot;
                                                boolean deleteForEveryoneChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object deleteForEveryoneSlot = composer.rememberedValue();
                                                if (deleteForEveryoneChanged || deleteForEveryoneSlot == empty) {
                                                    deleteForEveryoneSlot = new ContactCallback(main, contact, (byte) 0);
                                                    composer.updateRememberedValue(deleteForEveryoneSlot);
                                                }
                                                Action deleteForEveryone = (Action) deleteForEveryoneSlot;
                                                boolean deleteMessageChanged = composer.changedInstance(main);
                                                Object deleteMessageSlot = composer.rememberedValue();
                                                if (deleteMessageChanged || deleteMessageSlot == empty) {
                                                    deleteMessageSlot = new MainActionHandler(main, (byte) 0);
                                                    composer.updateRememberedValue(deleteMessageSlot);
                                                }
                                                Action deleteMessage = (Action) deleteMessageSlot;
                                                boolean forwardChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object forwardSlot = composer.rememberedValue();
                                                if (forwardChanged || forwardSlot == empty) {
                                                    forwardSlot = new ContactCallback(main, contact, (byte) 1);
                                                    composer.updateRememberedValue(forwardSlot);
                                                }
                                                Action forward = (Action) forwardSlot;
                                                boolean openAttachmentChanged = composer.changedInstance(main);
                                                Object openAttachmentSlot = composer.rememberedValue();
                                                if (openAttachmentChanged || openAttachmentSlot == empty) {
                                                    openAttachmentSlot = new MainActionHandler(main, (byte) 1);
                                                    composer.updateRememberedValue(openAttachmentSlot);
                                                }
                                                Action openAttachment = (Action) openAttachmentSlot;
                                                boolean saveAttachmentChanged = composer.changedInstance(main);
                                                Object saveAttachmentSlot = composer.rememberedValue();
                                                if (saveAttachmentChanged || saveAttachmentSlot == empty) {
                                                    saveAttachmentSlot = new MainActionHandler(main, (byte) 2);
                                                    composer.updateRememberedValue(saveAttachmentSlot);
                                                }
                                                Action saveAttachment = (Action) saveAttachmentSlot;
                                                boolean voiceChanged = composer.changedInstance(main);
                                                Object voiceSlot = composer.rememberedValue();
                                                if (voiceChanged || voiceSlot == empty) {
                                                    NoArgMethodReference voiceRef = new NoArgMethodReference(0, main, MainActivity.class, "voiceStart",
                                                            "voiceStart()Z", 0, (byte) 6);
                                                    composer.updateRememberedValue(voiceRef);
                                                    voiceSlot = voiceRef;
                                                }
                                                Provider voiceStart = (Provider) voiceSlot;
                                                boolean finishVoiceChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object finishVoiceSlot = composer.rememberedValue();
                                                if (finishVoiceChanged || finishVoiceSlot == empty) {
                                                    finishVoiceSlot = new ChatActionHandler(main, contact, (byte) 3);
                                                    composer.updateRememberedValue(finishVoiceSlot);
                                                }
                                                Content finishVoice = (Content) finishVoiceSlot;
                                                // The id of the voice message playing is read from
                                                // state on every pass rather than remembered.
                                                String playingId = (String) main.playingVoiceId.getValue();
                                                boolean toggleVoiceChanged = composer.changedInstance(main);
                                                Object toggleVoiceSlot = composer.rememberedValue();
                                                if (toggleVoiceChanged || toggleVoiceSlot == empty) {
                                                    toggleVoiceSlot = new MainActionHandler(main, (byte) 3);
                                                    composer.updateRememberedValue(toggleVoiceSlot);
                                                }
                                                Action toggleVoice = (Action) toggleVoiceSlot;
                                                boolean startCallChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object startCallSlot = composer.rememberedValue();
                                                if (startCallChanged || startCallSlot == empty) {
                                                    startCallSlot = new ContactCallback(main, contact, (byte) 2);
                                                    composer.updateRememberedValue(startCallSlot);
                                                }
                                                Action startCall = (Action) startCallSlot;
                                                boolean renameContactChanged = composer.changedInstance(main) | composer.changedInstance(contact);
                                                Object renameContactSlot = composer.rememberedValue();
                                                if (renameContactChanged || renameContactSlot == empty) {
                                                    renameContactSlot = new ContactCallback(main, contact, (byte) 3);
                                                    composer.updateRememberedValue(renameContactSlot);
                                                }
                                                Action renameContact = (Action) renameContactSlot;
                                                boolean backFromChatChanged = composer.changedInstance(main);
                                                Object backFromChatSlot = composer.rememberedValue();
                                                if (backFromChatChanged || backFromChatSlot == empty) {
                                                    backFromChatSlot = new ActivityAction(main, (byte) 11);
                                                    composer.updateRememberedValue(backFromChatSlot);
                                                }
                                                CallScreenKt.ChatContent(contact, online, messages, sendText, pickAttachment, editMessage,
                                                        deleteForEveryone, deleteMessage, forward, openAttachment, saveAttachment, voiceStart,
                                                        finishVoice, playingId, toggleVoice, startCall, renameContact,
                                                        (Provider) backFromChatSlot, composer, 8);
                                                composer.endReplaceGroup();
                                            }
                                            composer.endReplaceGroup();
                                        } else {
                                            // A screen that matches none of the earlier checks and
                                            // is not a PickerScreen emits an empty group and calls
                                            // ErrorUtils.unreachable. If that call returns, break
                                            // content jumps to the invalidApplier call, and the
                                            // method returns null.
                                            if (!(current instanceof PickerScreen)) {
                                                composer.startReplaceGroup(-2077859340);
                                                composer.endReplaceGroup();
                                                ErrorUtils.unreachable();
                                                break content;
                                            }
                                            composer.startReplaceGroup(-2077637770);
                                            // The picker lists only contacts whose status equals
                                            // "active", recomputed when the refresh counter
                                            // changes. If no contact is active, the list passed to
                                            // ForwardList is empty.
                                            boolean activeChanged = composer.changed(refresh.getIntValue());
                                            Object activeSlot = composer.rememberedValue();
                                            if (activeChanged || activeSlot == empty) {
                                                MessageStore database = main.database;
                                                if (database == null) {
                                                    Checks.throwUninitialized("db");
                                                    throw null;
                                                }
                                                ItemList contacts = database.listContacts();
                                                ArrayList active = new ArrayList<>();
                                                activeSlot = active;
                                                ListIterator contactIterator = contacts.listIterator(0);
                                                while (contactIterator.hasNext()) {
                                                    Object contact = contactIterator.next();
                                                    if (((Contact) contact).status.equals("active")) {
                                                        active.add(contact);
                                                    }
                                                }
                                                composer.updateRememberedValue(activeSlot);
                                            }
                                            List activeContacts = (List) activeSlot;
                                            // Both picker callbacks are bound to this PickerScreen
                                            // instance, so a different picker rebuilds both of
                                            // them even when main is unchanged.
                                            boolean pickChanged = composer.changedInstance(main) | composer.changedInstance(current);
                                            Object pickSlot = composer.rememberedValue();
                                            if (pickChanged || pickSlot == empty) {
                                                PickerScreen picker = (PickerScreen) current;
                                                pickSlot = new ActionRunner(main, picker, (byte) 20);
                                                composer.updateRememberedValue(pickSlot);
                                            }
                                            Action pick = (Action) pickSlot;
                                            boolean pickerActionChanged = composer.changedInstance(main) | composer.changedInstance(current);
                                            Object pickerActionSlot = composer.rememberedValue();
                                            if (pickerActionChanged || pickerActionSlot == empty) {
                                                PickerScreen picker = (PickerScreen) current;
                                                pickerActionSlot = new CaseDispatchFunction0(main, picker, (byte) 23);
                                                composer.updateRememberedValue(pickerActionSlot);
                                            }
                                            CallScreenKt.ForwardList(activeContacts, pick, (Provider) pickerActionSlot, composer, 0);
                                            composer.endReplaceGroup();
                                        }
                                    } else {
                                        // While a call exists, no screen content is drawn and the
                                        // call view takes its place. Its action is rebuilt when
                                        // main or the call object changes.
                                        composer.startReplaceGroup(9546915);
                                        boolean callActionChanged = composer.changedInstance(main) | composer.changedInstance(call);
                                        Object callActionSlot = composer.rememberedValue();
                                        if (callActionChanged || callActionSlot == empty) {
                                            callActionSlot = new CaseDispatchFunction0(main, call, (byte) 21);
                                            composer.updateRememberedValue(callActionSlot);
                                        }
                                        CallScreenKt.CallScreen(call, (Provider) callActionSlot, composer, 8);
                                        composer.endReplaceGroup();
                                    }
                                    // The outer replace group is closed here and the box node
                                    // after it, then unit is returned from inside the labeled
                                    // block, which skips invalidApplier.
                                    composer.endReplaceGroup();
                                    composer.endNode();
                                    return unit;
                                }
                                // This point is reached only when the labeled block ends without
                                // returning: either sharedLock yielded a first element, or the
                                // unreachable path broke out. After this call, unit is set to null
                                // and that null is returned.
                                Composer.invalidApplier();
                            }
                            unit = null;
                        } else {
                            // On a skipped pass nothing is read, remembered or drawn. The group
                            // written by the previous pass stays in place.
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // first is not used by this kind. Because the screen check comes before
                        // equals, a null source throws only while the share screen is showing.
                        String source = (String) second;
                        // On the share screen, a "qr" source only marks the QR as shown and stays
                        // on share. Any other source on share, or any source on connect, selects
                        // the first tab (chats) and returns home. On every other screen the result
                        // changes nothing.
                        if (Checks.areEqual(main.getScreen(), share) && source.equals("qr")) {
                            main.qrShown.setValue(Boolean.TRUE);
                        } else if (Checks.areEqual(main.getScreen(), share) || Checks.areEqual(main.getScreen(), connect)) {
                            main.selectedTab.setIntValue(0);
                            main.setScreen(home);
                        }
                        return unit;
                    }
                case 2:
                    {
                        // first is the selection and second decides the direction. true applies
                        // StateAndSets.plus to the current pinned set, and false applies
                        // StateAndSets.minus, with the selection passed as the Iterable.
                        Set selection = (Set) first;
                        boolean add = (Boolean) second;
                        Set updated = add ? StateAndSets.plus(main.getPinned(), (Iterable) selection) : StateAndSets.minus(main.getPinned(), (Iterable) selection);
                        // The state is updated first. The preference write then reads getPinned
                        // rather than updated, so its order after setValue determines which set
                        // gets saved.
                        main.pinned.setValue(updated);
                        // apply on a SharedPreferences editor updates the in-memory values at once
                        // and writes to disk asynchronously, without reporting whether the write
                        // failed.
                        main.getPrefs().edit().putStringSet("pinned", main.getPinned()).apply();
                        return unit;
                    }
                default:
                    {
                        // Same steps as the pinned case but for the muted set and the "muted" key.
                        // This branch runs for kind 3 and for any other byte not matched above.
                        Set selection = (Set) first;
                        boolean add = (Boolean) second;
                        Set updated = add ? StateAndSets.plus(main.getMuted(), (Iterable) selection) : StateAndSets.minus(main.getMuted(), (Iterable) selection);
                        main.muted.setValue(updated);
                        main.getPrefs().edit().putStringSet("muted", main.getMuted()).apply();
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call lets the
            // compiler treat the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable is thrown as
     * itself. Checked exceptions pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
