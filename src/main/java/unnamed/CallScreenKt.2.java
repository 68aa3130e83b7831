package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the main screen composable. It has a selection-mode top bar, a connection status line, a
 * searchable pager of chats and contacts, and a three-tab bottom bar.
 */
public abstract class CallScreenKt {
    public static final LazyValue lastTabIcon;

    /**
     * Draws the main screen. Selection, the delete dialog and the contact dialog are local state,
     * while pinned and starred ids, tab choice and every action come from the caller. The changed
     * argument carries the caller's dirty bits for the first ten parameters.
     */
    public static final void MainScreen(int selectedTab, boolean connected, boolean serverConfigured,
            Action1 onTabSelected, List chatEntries, List contacts, Action1 onContactClick, Action1 onChatClick,
            Action1 searchMessages, Action1 onDeleteContacts, Action1 onConfirmContact, Set pinnedIds, Set starredIds,
            Action2 onPinChange, Action2 onStarChange, boolean nfcAvailable, Action0 onNfcClick,
            Action0 onToolbarAction, Action0 onToolbarExtra, Action0 onSettingsClick, UiComposer composer,
            int changed) {
        RowArrangement rowStart = Arrangements.rowStart;
        NodeUpdate setModifier = NodeUpdaters.setModifier;
        NodeUpdate setKeyHash = NodeUpdaters.setKeyHash;
        NodeUpdate setLocals = NodeUpdaters.setLocals;
        NodeUpdate setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
        composer.startRestartGroup(646642993);
        // Each parameter owns a 3-bit field in the dirty mask, starting at bit 1. A changed value
        // sets the field to 0b100 and an unchanged one sets it to 0b010. For example, selectedTab
        // occupies bits 1 to 3 and gives 4 when changed or 2 when the same. The field for
        // connected is 32 or 16.
        int dirtyUpToConnected = changed | (composer.changedInt(selectedTab) ? 4 : 2)
                | (composer.changedBoolean(connected) ? 32 : 16);
        int dirtyUpToServer = dirtyUpToConnected | (composer.changedBoolean(serverConfigured) ? 256 : 128);
        int dirtyUpToTabCallback = dirtyUpToServer | (composer.changedInstance(onTabSelected) ? 2048 : 1024);
        int dirtyUpToChats = dirtyUpToTabCallback | (composer.changed(chatEntries) ? 16384 : 8192);
        int dirtyUpToContacts = dirtyUpToChats | (composer.changed(contacts) ? 131072 : 65536);
        int dirtyUpToContactClick = dirtyUpToContacts | (composer.changedInstance(onContactClick) ? 1048576 : 524288);
        int dirtyUpToChatClick = dirtyUpToContactClick | (composer.changedInstance(onChatClick) ? 8388608 : 4194304);
        int dirtyUpToSearch = dirtyUpToChatClick | (composer.changedInstance(searchMessages) ? 67108864 : 33554432);
        // The first ten parameters fill bits 1 to 30 of this int, so any further parameter has to
        // go into a second mask.
        int dirty = dirtyUpToSearch | (composer.changedInstance(onDeleteContacts) ? 536870912 : 268435456);
        // The last ten parameters use the same 3-bit layout from bit 1, but start from zero. The
        // caller's changed mask is only merged into the first int.
        int dirtyRest = (composer.changedInstance(onConfirmContact) ? 4 : 2) | (composer.changed(pinnedIds) ? 32 : 16)
                | (composer.changed(starredIds) ? 256 : 128) | (composer.changedInstance(onPinChange) ? 2048 : 1024)
                | (composer.changedInstance(onStarChange) ? 16384 : 8192)
                | (composer.changedBoolean(nfcAvailable) ? 131072 : 65536)
                | (composer.changedInstance(onNfcClick) ? 1048576 : 524288)
                | (composer.changedInstance(onToolbarAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onToolbarExtra) ? 67108864 : 33554432)
                | (composer.changedInstance(onSettingsClick) ? 536870912 : 268435456);
        // The body runs unless every parameter in both masks is reported unchanged. The mask
        // 0x12492493 keeps bit 0 plus the low "same" bit of each 3-bit field, and 306783378
        // (0x12492492) is that pattern with every "same" bit set and bit 0 clear. Any changed
        // parameter clears its own bit, so the comparison fails and the body runs.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x12492493) != 306783378)) {
            // Remembered slots are read back in call order. The sequence of rememberedValue calls
            // must therefore stay the same on every pass, or each slot would return another slot's
            // value.
            Object selectedHolder = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            if (selectedHolder == emptyMarker) {
                // The selection starts as an empty set of ids and survives recomposition, but not
                // the saved-state round trip.
                selectedHolder = StateFactory.mutableStateOf(EmptySetValue.INSTANCE);
                composer.updateRememberedValue(selectedHolder);
            }
            StateCell selectedIds = (StateCell) selectedHolder;
            Object deleteDialogHolder = composer.rememberedValue();
            if (deleteDialogHolder == emptyMarker) {
                deleteDialogHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogHolder);
            }
            StateCell showDeleteDialog = (StateCell) deleteDialogHolder;
            Object contactHolder = composer.rememberedValue();
            if (contactHolder == emptyMarker) {
                contactHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(contactHolder);
            }
            StateCell dialogContact = (StateCell) contactHolder;
            // This flag is read before the layout and decides only whether the back handler is
            // active.
            boolean hasSelection = !((Collection) (Set) selectedIds.getValue()).isEmpty();
            Object clearOnBack = composer.rememberedValue();
            if (clearOnBack == emptyMarker) {
                clearOnBack = new StateLambda(selectedIds, (byte) 11);
                composer.updateRememberedValue(clearOnBack);
            }
            // Back press clears the selection while anything is selected
            Arrangements.backHandler(hasSelection, (Action0) clearOnBack, composer, 48);
            FillModifier fillSize = Sizes.FILL_SIZE;
            ColumnArrangement columnTop = Arrangements.columnTop;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier rootModifier = ComposeUtil.materialize(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, localMap);
            KeyHashes.apply(hashCode, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rootModifier);
            // The selection is read again here to choose which top bar to show.
            boolean noSelection = ((Collection) (Set) selectedIds.getValue()).isEmpty();
            BaseModifier base = BaseModifier.INSTANCE;
            StateCell deleteDialog;
            if (!noSelection) {
                // Top bar while items are selected
                composer.startReplaceGroup(2146547152);
                Iterable value = (Iterable) (Set) selectedIds.getValue();
                // allPinned is true only if every selected id is in pinnedIds. For example, a
                // selection of {a, b} with pinned ids {a} gives false. An empty selection would
                // give true, but this branch runs only with a non-empty selection.
                boolean allPinned;
                pinnedDone: {
                    pinnedEmpty: {
                        if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
                            Iterator iterator = value.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break pinnedEmpty;
                                }
                            } while (pinnedIds.contains((String) iterator.next()));
                            allPinned = false;
                            break pinnedDone;
                        }
                    }
                    allPinned = true;
                }
                Iterable selectedValue = (Iterable) (Set) selectedIds.getValue();
                // allStarred follows the same rule as allPinned, but checks starredIds.
                boolean allStarred;
                starredDone: {
                    starredEmpty: {
                        if (!(selectedValue instanceof Collection) || !((Collection) selectedValue).isEmpty()) {
                            Iterator iterator = selectedValue.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break starredEmpty;
                                }
                            } while (starredIds.contains((String) iterator.next()));
                            allStarred = false;
                            break starredDone;
                        }
                    }
                    allStarred = true;
                }
                UiModifier barModifier = Paddings.paddingSymmetricDefault(Sizes.height(Sizes.FILL_MAX_WIDTH, 64.0F),
                        8.0F, 0.0F, 2);
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, Alignments.centerVertically, composer, 48);
                int barHash = Long.hashCode(UiExt.compositeKeyHash(composer));
                LocalMap barLocals = composer.currentLocalMap();
                UiModifier barMaterialized = ComposeUtil.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, barLocals);
                KeyHashes.apply(barHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, barMaterialized);
                VectorIcon backIcon = ComposeUtil.backIcon();
                String backLabel = Strings.localized("\u041d\u0430\u0437\u0430\u0434");
                Object clearSelection = composer.rememberedValue();
                if (clearSelection == emptyMarker) {
                    clearSelection = new StateLambda(selectedIds, (byte) 6);
                    composer.updateRememberedValue(clearSelection);
                }
                Icons.icon(backIcon, backLabel,
                        Sizes.size(Paddings.padding(Interactions.clickable(base, false, null, (Action0) clearSelection, 15),
                                10.0F), 26.0F),
                        -7064486762512384L, composer, 3072);
                // The top bar shows the number of selected ids as its title.
                String selectedCount = String.valueOf(selectionOf(selectedIds).size());
                long countSize = Units.sp(20);
                Texts.text(selectedCount,
                        Paddings.paddingEachDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true)),
                        -7064486762512384L, countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960,
                        0, 262120);
                // Bits 10 to 12 of dirtyRest belong to onPinChange, and 2048 means it changed. The
                // toggle is rebuilt when that callback changes, when allPinned flips, or on first
                // composition.
                boolean pinInvalid = (dirtyRest & 0x1c00) == 2048 | composer.changedBoolean(allPinned);
                Object togglePin = composer.rememberedValue();
                // The click action is created on first composition and rebuilt only when its
                // inputs change, so an unchanged lambda keeps the same instance.
                if (pinInvalid || togglePin == emptyMarker) {
                    togglePin = new SelectionToggle(onPinChange, allPinned, selectedIds, (byte) 0);
                    composer.updateRememberedValue(togglePin);
                }
                PinIcon(-7064486762512384L, allPinned,
                        Sizes.size(Paddings.padding(Interactions.clickable(base, false, null, (Action0) togglePin, 15),
                                12.0F), 24.0F),
                        composer, 6);
                VectorIcon deleteIcon = Material.deleteIcon();
                String deleteLabel = Strings.localized("\u0423\u0434\u0430\u043b\u0438\u0442\u044c");
                Object openDeleteDialog = composer.rememberedValue();
                if (openDeleteDialog == emptyMarker) {
                    // deleteDialog ends up as the same state cell as showDeleteDialog on both
                    // paths. The assignment only gives the later dialog code a name for it.
                    openDeleteDialog = new StateLambda(deleteDialog = showDeleteDialog, (byte) 7);
                    composer.updateRememberedValue(openDeleteDialog);
                } else {
                    deleteDialog = showDeleteDialog;
                }
                Icons.icon(deleteIcon, deleteLabel,
                        Sizes.size(Paddings.padding(
                                Interactions.clickable(base, false, null, (Action0) openDeleteDialog, 15), 12.0F), 24.0F),
                        -7064486762512384L, composer, 3072);
                boolean notAllStarred = !allStarred;
                // Bits 13 to 15 of dirtyRest belong to onStarChange. The toggle is rebuilt when
                // that callback changes, when allStarred flips, or on first composition.
                boolean starInvalid = (dirtyRest & 0xe000) == 16384 | composer.changedBoolean(allStarred);
                Object toggleStar = composer.rememberedValue();
                if (starInvalid || toggleStar == emptyMarker) {
                    toggleStar = new SelectionToggle(onStarChange, allStarred, selectedIds, (byte) 1);
                    composer.updateRememberedValue(toggleStar);
                }
                // StarIcon receives the negation of allStarred, while PinIcon above receives
                // allPinned itself.
                StarIcon(-7064486762512384L, notAllStarred,
                        Sizes.size(Paddings.padding(Interactions.clickable(base, false, null, (Action0) toggleStar, 15),
                                12.0F), 24.0F),
                        composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Top bar without selection: title, tools and settings
                deleteDialog = showDeleteDialog;
                composer.startReplaceGroup(1731848677);
                UiModifier barModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(base), 16.0F, 10.0F);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int barHash = Long.hashCode(UiExt.compositeKeyHash(composer));
                LocalScope barLocals = composer.currentLocals();
                UiModifier barMaterialized = ComposeUtil.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, barLocals);
                KeyHashes.apply(barHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, barMaterialized);
                Texts.text("SUB", null, -7064486762512384L, Units.sp(24), null, FontWeights.BOLD, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597830, 0, 262058);
                WeightModifier toolsWeight = new WeightModifier(1.0F, true);
                RowPolicy toolsPolicy = RowLayout.measurePolicy(Arrangements.rowEnd, centerVertically, composer, 54);
                int toolsHash = Long.hashCode(UiExt.compositeKeyHash(composer));
                LocalScope toolsLocals = composer.currentLocals();
                UiModifier toolsMaterialized = ComposeUtil.materialize(composer, toolsWeight);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, toolsPolicy);
                Updaters.set(setLocals, composer, toolsLocals);
                KeyHashes.apply(toolsHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, toolsMaterialized);
                // The NFC button is emitted only when nfcAvailable is true. The other branch opens
                // an empty group so the group structure stays the same shape either way.
                if (nfcAvailable) {
                    composer.startReplaceGroup(1711122905);
                    // Bits 19 to 21 of dirtyRest are the onNfcClick field, and 1048576 means it
                    // changed.
                    int nfcClickChanged = (0x380000 & dirtyRest) == 1048576 ? 1 : 0;
                    Object nfcClick = composer.rememberedValue();
                    if (nfcClickChanged != 0 || nfcClick == emptyMarker) {
                        nfcClick = new CallbackLambda(onNfcClick, (byte) 8);
                        composer.updateRememberedValue(nfcClick);
                    }
                    UiModifier nfcModifier = Paddings.padding(
                            Interactions.clickable(base, false, null, (Action0) nfcClick, 15), 10.0F);
                    ColumnPolicy nfcPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.centerHorizontally,
                            composer, 48);
                    int nfcHash = Long.hashCode(UiExt.compositeKeyHash(composer));
                    LocalScope nfcLocals = composer.currentLocals();
                    UiModifier nfcMaterialized = ComposeUtil.materialize(composer, nfcModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, nfcPolicy);
                    Updaters.set(setLocals, composer, nfcLocals);
                    KeyHashes.apply(nfcHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, nfcMaterialized);
                    NfcIcon(Sizes.size(base, 26.0F, 15.0F), composer, 6);
                    Texts.text("NFC", null, -7064486762512384L, Units.sp(8), null, null, 0L, null, Units.sp(9), 0,
                            false, 0, 0, null, composer, 24966, 48, 260074);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // An empty group on the no-NFC path keeps later slots aligned with the NFC
                    // path.
                    composer.startReplaceGroup(1711547667);
                    composer.endReplaceGroup();
                }
                // Bits 22 to 24 of dirtyRest are the onToolbarAction field.
                int toolbarActionChanged = (0x1c00000 & dirtyRest) == 8388608 ? 1 : 0;
                Object toolbarClick = composer.rememberedValue();
                if (toolbarActionChanged != 0 || toolbarClick == emptyMarker) {
                    toolbarClick = new CallbackLambda(onToolbarAction, (byte) 9);
                    composer.updateRememberedValue(toolbarClick);
                }
                ToolbarActionIcon(Sizes.size(
                        Paddings.padding(Interactions.clickable(base, false, null, (Action0) toolbarClick, 15), 10.0F),
                        24.0F), composer, 0);
                // Bits 25 to 27 of dirtyRest are the onToolbarExtra field.
                int toolbarExtraChanged = (0xe000000 & dirtyRest) == 67108864 ? 1 : 0;
                Object toolbarExtraClick = composer.rememberedValue();
                if (toolbarExtraChanged != 0 || toolbarExtraClick == emptyMarker) {
                    toolbarExtraClick = new CallbackLambda(onToolbarExtra, (byte) 10);
                    composer.updateRememberedValue(toolbarExtraClick);
                }
                ToolbarExtraIcon(Sizes.size(Paddings.padding(
                        Interactions.clickable(base, false, null, (Action0) toolbarExtraClick, 15), 10.0F), 24.0F),
                        composer, 0);
                // This closes the tools row. The settings icon that follows sits after it in the
                // outer bar.
                composer.endNode();
                VectorIcon settingsIcon = SettingsIcons.settings();
                String settingsLabel = Strings.localized("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
                UiModifier settingsModifier = Sizes.size(base, 28.0F);
                // Bits 28 to 30 of dirtyRest are the onSettingsClick field.
                int settingsChanged = (dirtyRest & 0x70000000) == 536870912 ? 1 : 0;
                Object settingsClick = composer.rememberedValue();
                if (settingsChanged != 0 || settingsClick == emptyMarker) {
                    settingsClick = new CallbackLambda(onSettingsClick, (byte) 11);
                    composer.updateRememberedValue(settingsClick);
                }
                Icons.icon(settingsIcon, settingsLabel,
                        Interactions.clickable(settingsModifier, false, null, (Action0) settingsClick, 15),
                        -28537124219256832L, composer, 3072);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The status line appears only while disconnected. Its text depends on whether a
            // server is configured.
            if (!connected) {
                composer.startReplaceGroup(-2146137087);
                String statusText = Strings.localized(serverConfigured
                        ? "\u043d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c"
                        : "\u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d \u2014 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445");
                long statusSize = Units.sp(12);
                Texts.text(statusText, Paddings.paddingEachDefault(base, 16.0F, 0.0F, 0.0F, 6.0F, 6),
                        -40969486878113792L, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot layout the same as on the disconnected path.
                composer.startReplaceGroup(-2145906137);
                composer.endReplaceGroup();
            }
            Spacers.spacer(UiExt.colored(-59055641406210048L, Sizes.height(Sizes.fillMaxWidth(base), 1.0F)), composer,
                    6);
            // With no inputs the query is never reset by a change of key. It is kept across
            // recomposition and saved-state restore.
            Object[] saveableInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == emptyMarker) {
                queryInit = new DefaultValue((byte) 4);
                composer.updateRememberedValue(queryInit);
            }
            StateCell query = (StateCell) Saveables.rememberSaveable(saveableInputs, (Action0) queryInit, composer);
            // The contact dialog is shown while dialogContact holds a contact. The dismiss action
            // is created once and keeps pointing at the same state cell.
            Contact contact = (Contact) dialogContact.getValue();
            StateCell shownContact;
            if (contact == null) {
                // An empty group when no contact dialog is shown mirrors the group used on the
                // dialog path.
                composer.startReplaceGroup(-2145524032);
                composer.endReplaceGroup();
                shownContact = dialogContact;
            } else {
                composer.startReplaceGroup(-2145524031);
                Object dismissContact = composer.rememberedValue();
                if (dismissContact == emptyMarker) {
                    dismissContact = new StateLambda(shownContact = dialogContact, (byte) 13);
                    composer.updateRememberedValue(dismissContact);
                } else {
                    shownContact = dialogContact;
                }
                Material.alertDialog((Action0) dismissContact,
                        Material.lambda(1087971112, new ContactDialogButton(onConfirmContact, contact, shownContact),
                                composer),
                        null, Material.lambda(630391210, new DismissButton(shownContact, (byte) 1), composer),
                        Strings.contactDialogTitle, Strings.contactDialogText, null, -60185956539432960L, 0L, 0L, 0L,
                        null, composer, 102435894);
                composer.endReplaceGroup();
            }
            if ((Boolean) deleteDialog.getValue()) {
                composer.startReplaceGroup(-2144786634);
                // Deletion candidates are taken from the contacts of chatEntries, not from the
                // contacts list. A selected id with no chat entry is therefore not put into
                // toDelete.
                ArrayList allContacts = new ArrayList<>(CollectionUtil.sizeOrDefault(chatEntries));
                Iterator iterator = chatEntries.iterator();
                while (iterator.hasNext()) {
                    allContacts.add(((ChatEntry) iterator.next()).contact);
                }
                ArrayList toDelete = new ArrayList<>();
                int size = allContacts.size();
                int index = 0;
                while (index < size) {
                    Object element = allContacts.get(index);
                    index++;
                    Contact candidate = (Contact) element;
                    // A contact that appears in several chat entries is added once per entry.
                    if (selectionOf(selectedIds).contains(candidate.id)) {
                        toDelete.add(element);
                    }
                }
                Object dismissDelete = composer.rememberedValue();
                if (dismissDelete == emptyMarker) {
                    dismissDelete = new StateLambda(deleteDialog, (byte) 19);
                    composer.updateRememberedValue(dismissDelete);
                }
                Material.alertDialog((Action0) dismissDelete,
                        Material.lambda(-1789201136,
                                new DeleteDialogButton(onDeleteContacts, toDelete, deleteDialog, selectedIds), composer),
                        null, Material.lambda(-520603118, new DismissButton(deleteDialog, (byte) 2), composer),
                        Strings.deleteDialogTitle,
                        Material.lambda(1382293909, new SelectionText(toDelete, (byte) 18), composer), null,
                        -60185956539432960L, 0L, 0L, 0L, null, composer, 102435894);
                composer.endReplaceGroup();
            } else {
                // An empty group when the delete dialog is hidden mirrors the group used on the
                // dialog path.
                composer.startReplaceGroup(-2143939993);
                composer.endReplaceGroup();
            }
            String trimmedQuery = TextUtil.trim((String) query.getValue()).toString();
            // The cached result is recomputed when the trimmed query changes or when chatEntries
            // changes (bits 13 to 15 of dirty, where 16384 means changed). A new searchMessages
            // instance on its own keeps the old map.
            boolean searchInvalid = composer.changed(trimmedQuery) | (dirty & 0xe000) == 16384;
            Object searchResult = composer.rememberedValue();
            if (searchInvalid || searchResult == emptyMarker) {
                // An empty or all-blank query yields an empty map without calling searchMessages.
                if (trimmedQuery.length() == 0) {
                    searchResult = EmptyMapValue.INSTANCE;
                } else {
                    searchResult = (Map) searchMessages.invoke(trimmedQuery);
                }
                composer.updateRememberedValue(searchResult);
            }
            Map matches = (Map) searchResult;
            List filteredChats;
            // A chat is kept if its contact name contains the query, or if its contact id is a key
            // in the search matches.
            if (trimmedQuery.length() != 0) {
                ArrayList matchingChats = new ArrayList<>();
                filteredChats = matchingChats;
                Iterator iterator = chatEntries.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object entry = next = iterator.next();
                    ChatEntry chatEntry = (ChatEntry) next;
                    if (TextUtil.contains(chatEntry.contact.name, trimmedQuery, true)
                            || matches.containsKey(chatEntry.contact.id)) {
                        matchingChats.add(entry);
                    }
                }
            } else {
                filteredChats = chatEntries;
            }
            // Sorting happens after filtering, so pinned ordering applies only to the chats that
            // remain.
            List sortedChats = Lists.sortedWith(filteredChats, new PinnedComparator(pinnedIds, (byte) 0));
            List filteredContacts;
            // Contacts are matched on their name only. Message search results do not affect this
            // list.
            if (trimmedQuery.length() == 0) {
                filteredContacts = contacts;
            } else {
                ArrayList matchingContacts = new ArrayList<>();
                for (Object item : contacts) {
                    if (TextUtil.contains(((Contact) item).name, trimmedQuery, true)) {
                        matchingContacts.add(item);
                    }
                }
                filteredContacts = matchingContacts;
            }
            Object pageCountInit = composer.rememberedValue();
            if (pageCountInit == emptyMarker) {
                pageCountInit = new DefaultValue((byte) 3);
                composer.updateRememberedValue(pageCountInit);
            }
            Action0 pageCountProvider = (Action0) pageCountInit;
            // These are bits 1 to 3 of dirty, the selectedTab field. A value of 4 means
            // selectedTab changed.
            int tabBits = dirty & 0xe;
            TabPagerState pagerState = PagerStates.remember(selectedTab, pageCountProvider, composer);
            // The page effect restarts whenever the pager's current page changes, and passes the
            // settled page back through onTabSelected.
            Integer currentPage = ((Number) pagerState.currentPage.getValue()).intValue();
            // The effect is rebuilt when the pager state, selectedTab or onTabSelected changes.
            boolean pagerChanged = composer.changed(pagerState) | tabBits == 4;
            // These are bits 10 to 12 of dirty, the onTabSelected field. A value of 2048 means it
            // changed.
            int tabCallbackBits = dirty & 0x1c00;
            boolean pageEffectInvalid = pagerChanged | tabCallbackBits == 2048;
            Object pageEffect = composer.rememberedValue();
            if (pageEffectInvalid || pageEffect == emptyMarker) {
                pageEffect = new PageSettledEffect(pagerState, selectedTab, onTabSelected, null);
                composer.updateRememberedValue(pageEffect);
            }
            // Reports page changes made by swiping
            Interactions.launchedEffect((Action2) pageEffect, composer, currentPage);
            // Keying on selectedTab restarts the sync effect each time the caller changes the tab.
            Integer tabKey = selectedTab;
            boolean tabEffectInvalid = composer.changed(pagerState) | tabBits == 4;
            Object tabEffect = composer.rememberedValue();
            if (tabEffectInvalid || tabEffect == emptyMarker) {
                tabEffect = new TabSyncEffect(pagerState, selectedTab, null, (byte) 0);
                composer.updateRememberedValue(tabEffect);
            }
            // Moves the pager when the selected tab changes
            Interactions.launchedEffect((Action2) tabEffect, composer, tabKey);
            Pagers.horizontalPager(pagerState, Sizes.fillMaxWidth(new WeightModifier(1.0F, true)), null, null, 1, null,
                    null, false, null, null, null, null,
                    Material.lambda(301300251, new PageContent(query, sortedChats, matches, onChatClick, pinnedIds,
                            starredIds, onContactClick, filteredContacts, trimmedQuery, selectedIds, shownContact),
                            composer),
                    composer, 24576);
            Spacers.spacer(UiExt.colored(-59055641406210048L, Sizes.height(Sizes.fillMaxWidth(base), 1.0F)), composer,
                    6);
            UiModifier tabBarModifier = Sizes.height(Sizes.fillMaxWidth(base), 64.0F);
            RowPolicy tabBarPolicy = RowLayout.measurePolicy(rowStart, Alignments.top, composer, 0);
            int tabBarHash = Long.hashCode(UiExt.compositeKeyHash(composer));
            LocalScope tabBarLocals = composer.currentLocals();
            UiModifier tabBarMaterialized = ComposeUtil.materialize(composer, tabBarModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, tabBarPolicy);
            Updaters.set(setLocals, composer, tabBarLocals);
            KeyHashes.apply(tabBarHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, tabBarMaterialized);
            composer.startReplaceGroup(-757011453);
            // Bottom tab bar with three tabs
            for (int tab = 0; tab < 3; tab++) {
                long indicatorColor = -61410584859508736L;
                long tabColor;
                if (tab == selectedTab) {
                    tabColor = -61410584859508736L;
                } else {
                    tabColor = -28537124219256832L;
                }
                UiModifier tabModifier = new WeightModifier(1.0F, true).then(Sizes.FILL_MAX_HEIGHT);
                // Each tab's click action captures its own index. It is rebuilt when that index's
                // slot or onTabSelected changes.
                boolean tabClickInvalid = tabCallbackBits == 2048 | composer.changedInt(tab);
                Object tabClick = composer.rememberedValue();
                if (tabClickInvalid || tabClick == emptyMarker) {
                    tabClick = new TabClick(onTabSelected, tab, (byte) 0);
                    composer.updateRememberedValue(tabClick);
                }
                UiModifier clickableTab = Interactions.clickable(tabModifier, false, null, (Action0) tabClick, 15);
                HorizontalAlignment centerH = Alignments.centerHorizontally;
                ColumnPolicy tabPolicy = ColumnLayout.measurePolicy(Arrangements.columnCenter, centerH, composer, 54);
                int tabHash = Long.hashCode(UiExt.compositeKeyHash(composer));
                LocalScope tabLocals = composer.currentLocals();
                UiModifier tabMaterialized = ComposeUtil.materialize(composer, clickableTab);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, tabPolicy);
                Updaters.set(setLocals, composer, tabLocals);
                KeyHashes.apply(tabHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, tabMaterialized);
                if (tab != 0) {
                    if (tab != 1) {
                        composer.startReplaceGroup(708821729);
                        Icons.icon((VectorIcon) CallScreenKt.lastTabIcon.getValue(), null, Sizes.size(base, 30.0F),
                                tabColor, composer, 432);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(22862109);
                        MiddleTabIcon(tabColor, Sizes.size(base, 36.0F, 30.0F), composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(22859907);
                    FirstTabIcon(tabColor, Sizes.size(base, 30.0F), composer, 48);
                    composer.endReplaceGroup();
                }
                Pagers.gap(composer, Sizes.height(base, 6.0F));
                UiModifier indicatorModifier = Sizes.height(Sizes.width(base, 48.0F), 3.0F);
                // The indicator is still emitted for unselected tabs, with colour 0 instead of the
                // selected colour. Every tab therefore keeps the same height, and the bar does not
                // shift when the selection moves.
                if (tab != selectedTab) {
                    indicatorColor = 0L;
                }
                Spacers.spacer(UiExt.coloredShape(indicatorModifier, indicatorColor, Shapes.rounded(2.0F)), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // This closes the tab bar row. The next endNode closes the root column opened at the
            // top.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own. It is re-run with the same
        // arguments and the original changed mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MainScreenRestart(selectedTab, connected, serverConfigured, onTabSelected,
                    chatEntries, contacts, onContactClick, onChatClick, searchMessages, onDeleteContacts,
                    onConfirmContact, pinnedIds, starredIds, onPinChange, onStarChange, nfcAvailable, onNfcClick,
                    onToolbarAction, onToolbarExtra, onSettingsClick, changed));
        }
    }
}
