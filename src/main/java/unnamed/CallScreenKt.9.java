package unnamed;
import android.media.MediaRecorder;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.sub.R;
import java.util.List;

public abstract class CallScreenKt {
    public static final LazyValue callIcon;

    // Chat screen: header, message list, edit/reply banners and the input bar with voice recording.
    public static final void ChatInputBar(Point point, boolean isOnline, List messages, Content content,
            Content content2, Content content3, Action onAttachmentClick, Action onVoiceClick, Action onCameraClick,
            Action onGalleryClick, Action onDocumentClick, Provider provider, Content content4, String draftText,
            Action onClearDraft, Action onStopSpeaking, Action onRestartTts, Provider availableVoicesProvider,
            LayoutPass pass, int changed) {
        String chatName = point.name;
        BoxAlignment center = Alignments.CENTER;
        Float zero = 0.0F;
        // Opens the restart group for this call. Both the executing and the skipping branch fall
        // through to endRestartGroup below, so every path closes it exactly once.
        pass.startRestartGroup(1017054212);
        // Change flags of the parameters, two bits per parameter.
        int hashCode = changed
                | (pass.changedInstance(point) ? 4 : 2)
                | (pass.changed(isOnline) ? 32 : 16)
                | (pass.changed(messages) ? 256 : 128)
                | (pass.changedInstance(content) ? 2048 : 1024)
                | (pass.changedInstance(content2) ? 16384 : 8192)
                | (pass.changedInstance(content3) ? 131072 : 65536)
                | (pass.changedInstance(onAttachmentClick) ? 1048576 : 524288)
                | (pass.changedInstance(onVoiceClick) ? 8388608 : 4194304)
                | (pass.changedInstance(onCameraClick) ? 67108864 : 33554432)
                | (pass.changedInstance(onGalleryClick) ? 536870912 : 268435456);
        // This holds the change fields for the last eight parameters. It restarts the field layout
        // at bit 1 and does not merge `changed`, so bit 0 of hashCode2 is always clear.
        int hashCode2 = (pass.changedInstance(onDocumentClick) ? 4 : 2)
                | (pass.changedInstance(provider) ? 32 : 16)
                | (pass.changedInstance(content4) ? 256 : 128)
                | (pass.changed(draftText) ? 2048 : 1024)
                | (pass.changedInstance(onClearDraft) ? 16384 : 8192)
                | (pass.changedInstance(onStopSpeaking) ? 131072 : 65536)
                | (pass.changedInstance(onRestartTts) ? 1048576 : 524288)
                | (pass.changedInstance(availableVoicesProvider) ? 8388608 : 4194304);
        // The fields sit three bits apart: 2/4 for the first parameter, 16/32 for the next, and so
        // on. The mask keeps bit 0 plus the lower "unchanged" bit of every field, and the expected
        // values are that mask without bit 0. The body runs when bit 0 of `changed` is set or any
        // parameter lacks its "unchanged" bit. Otherwise everything is skipped.
        if (pass.shouldExecute(hashCode & 1, (hashCode & 0x12492493) != 306783378 || (hashCode2 & 0x492493) != 4793490)) {
            // Remembered values are matched by position, not by name. These reads must keep the
            // same order and count on every pass, or each state will pick up its neighbour's
            // value.
            Object cachedText = pass.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (cachedText == empty) {
                cachedText = StateFactory.mutableStateOf("");
                pass.updateRememberedValue(cachedText);
            }
            MutableState text = (MutableState) cachedText;
            Object cachedScrollState = pass.rememberedValue();
            if (cachedScrollState == empty) {
                cachedScrollState = UiHelpers.createScrollState();
                pass.updateRememberedValue(cachedScrollState);
            }
            ScrollState scrollState = (ScrollState) cachedScrollState;
            Object cachedScope = pass.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = UiHelpers.createCompositionScope(pass);
                pass.updateRememberedValue(cachedScope);
            }
            CompositionScope scope = (CompositionScope) cachedScope;
            LocalKey contextKey = Locals.LocalContext;
            ContextHolder context = (ContextHolder) pass.consume(contextKey);
            Object cachedEditingName = pass.rememberedValue();
            if (cachedEditingName == empty) {
                cachedEditingName = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedEditingName);
            }
            MutableState isEditingName = (MutableState) cachedEditingName;
            Object cachedTextFieldValue = pass.rememberedValue();
            if (cachedTextFieldValue == empty) {
                // This is the separate value for the inline name editor, kept apart from `text`,
                // which backs the message input field.
                cachedTextFieldValue = StateFactory.mutableStateOf(new TextValue(0L, 6, ""));
                pass.updateRememberedValue(cachedTextFieldValue);
            }
            MutableState textFieldValue = (MutableState) cachedTextFieldValue;
            Object cachedFocusHandle = pass.rememberedValue();
            if (cachedFocusHandle == empty) {
                cachedFocusHandle = new FocusHandle();
                pass.updateRememberedValue(cachedFocusHandle);
            }
            FocusHandle focusHandle = (FocusHandle) cachedFocusHandle;
            Object cachedEditingMessage = pass.rememberedValue();
            if (cachedEditingMessage == empty) {
                cachedEditingMessage = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedEditingMessage);
            }
            MutableState editingMessage = (MutableState) cachedEditingMessage;
            Object cachedReplyingTo = pass.rememberedValue();
            if (cachedReplyingTo == empty) {
                cachedReplyingTo = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedReplyingTo);
            }
            MutableState replyingTo = (MutableState) cachedReplyingTo;
            Object cachedSelectedMessage = pass.rememberedValue();
            if (cachedSelectedMessage == empty) {
                cachedSelectedMessage = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedSelectedMessage);
            }
            MutableState selectedMessage = (MutableState) cachedSelectedMessage;
            Object cachedAttachMenuOpen = pass.rememberedValue();
            if (cachedAttachMenuOpen == empty) {
                cachedAttachMenuOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedAttachMenuOpen);
            }
            MutableState attachMenuOpen = (MutableState) cachedAttachMenuOpen;
            Object cachedRecordState = pass.rememberedValue();
            // `idle` is read before the check because it is also compared against the current
            // state when deciding whether to show the attach button.
            RecordState idle = RecordState.Idle;
            if (cachedRecordState == empty) {
                cachedRecordState = StateFactory.mutableStateOf(idle);
                pass.updateRememberedValue(cachedRecordState);
            }
            MutableState recordState = (MutableState) cachedRecordState;
            Object cachedDragOffsetX = pass.rememberedValue();
            if (cachedDragOffsetX == empty) {
                cachedDragOffsetX = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedDragOffsetX);
            }
            MutableState dragOffsetX = (MutableState) cachedDragOffsetX;
            Object cachedDragOffsetY = pass.rememberedValue();
            if (cachedDragOffsetY == empty) {
                cachedDragOffsetY = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedDragOffsetY);
            }
            MutableState dragOffsetY = (MutableState) cachedDragOffsetY;
            Object cachedMicLevel = pass.rememberedValue();
            if (cachedMicLevel == empty) {
                cachedMicLevel = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedMicLevel);
            }
            // micLevel is created mutable but held here as read-only State. The timer effect
            // receives the same instance.
            State micLevel = (MutableState) cachedMicLevel;
            Object cachedElapsedMillis = pass.rememberedValue();
            if (cachedElapsedMillis == empty) {
                cachedElapsedMillis = StateFactory.mutableStateOf(0L);
                pass.updateRememberedValue(cachedElapsedMillis);
            }
            // elapsedMillis is held the same way. Both timer labels format it with
            // VoiceRecorder.formatDuration.
            State elapsedMillis = (MutableState) cachedElapsedMillis;
            Object cachedPaused = pass.rememberedValue();
            if (cachedPaused == empty) {
                cachedPaused = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedPaused);
            }
            MutableState isPaused = (MutableState) cachedPaused;
            Object cachedRecording = pass.rememberedValue();
            if (cachedRecording == empty) {
                cachedRecording = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedRecording);
            }
            MutableState recording = (MutableState) cachedRecording;
            Object cachedShowBin = pass.rememberedValue();
            if (cachedShowBin == empty) {
                cachedShowBin = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedShowBin);
            }
            MutableState showBin = (MutableState) cachedShowBin;
            Object cachedWaveform = pass.rememberedValue();
            if (cachedWaveform == empty) {
                cachedWaveform = StateFactory.mutableStateListOf();
                pass.updateRememberedValue(cachedWaveform);
            }
            StateList waveform = (StateList) cachedWaveform;
            // listState is remembered inside the helper and takes the slot right after waveform.
            // It is shared by the messages effect and the lazy column.
            ListState listState = ListStates.rememberListState(pass);
            Integer messageCount = messages.size();
            String status = point.status;
            // 256 is the "changed" value of the messages field (bits 7-9), so this is true only
            // when the caller marked messages as changed.
            int messagesBits = hashCode & 0x380;
            boolean listChanged = messagesBits == 256 | pass.changed(listState);
            int pointBits = hashCode & 0xe;
            // 4 is the "changed" value of the point field (bits 1-3). The effect block is rebuilt
            // when messages, listState or point changes.
            boolean effectChanged = listChanged | (pointBits == 4 || pass.changedInstance(point));
            Object cachedListEffect = pass.rememberedValue();
            if (effectChanged || cachedListEffect == empty) {
                cachedListEffect = new MessagesEffect(messages, listState, point, null, (byte) 14);
                pass.updateRememberedValue(cachedListEffect);
            }
            // The effect is keyed on the message count and point.status, so it restarts when
            // either changes, not on every new list instance.
            UiHelpers.launchedEffect(messageCount, status, (Content) cachedListEffect, pass);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier screenModifier = SizeModifiers.fillMaxSize(base);
            ColumnPolicy screenPolicy = Columns.columnMeasurePolicy(UiFactory.TOP, Alignments.START, pass, 0);
            int screenKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
            LocalMap screenLocals = pass.currentCompositionLocalMap();
            Modifier screenMaterialized = CoreHelpers.materializeModifier(pass, screenModifier);
            // Each layout node follows the same sequence. Create it on first insertion and reuse
            // it afterwards, then set the measure policy, locals, composite key and modifier in
            // this order. Every startReusableNode needs a matching endNode.
            pass.startReusableNode();
            boolean inserting = pass.inserting();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, pass, screenPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updater.set(setLocalMap, pass, screenLocals);
            Integer screenKey = screenKeyHash;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            Updater.set(setCompositeKey, pass, screenKey);
            Updater.afterKeySet(pass);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, pass, screenMaterialized);
            // The header row spans the full width. Its endNode comes only after both the editing
            // and the title branch.
            Modifier headerModifier = Paddings.paddingWithDefaults(SizeModifiers.fillMaxWidth(base), 12.0F, 10.0F, 0.0F, 10.0F, 4);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = UiFactory.START;
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
            int headerKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
            LocalMap headerLocals = pass.currentCompositionLocalMap();
            Modifier headerMaterialized = CoreHelpers.materializeModifier(pass, headerModifier);
            pass.startReusableNode();
            if (pass.inserting()) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            Updater.set(setMeasurePolicy, pass, headerPolicy);
            Updater.set(setLocalMap, pass, headerLocals);
            ComposeSupport.setCompositeKeyHash(headerKeyHash, pass, setCompositeKey, pass);
            Updater.set(setModifier, pass, headerMaterialized);
            IconVector backIcon = CoreHelpers.backIcon();
            // This is a localized content description for the back icon.
            String backLabel = Texts.localize("\u041d\u0430\u0437\u0430\u0434");
            Modifier backSize = SizeModifiers.size(base, 24.0F);
            // 8388608 is the "changed" value of availableVoicesProvider's field in hashCode2. The
            // back click wraps that provider, so it is rebuilt only when the provider changes.
            int backChanged = (hashCode2 & 0x1c00000) == 8388608 ? 1 : 0;
            Object cachedBack = pass.rememberedValue();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new ClickAction(availableVoicesProvider, (byte) 12);
                pass.updateRememberedValue(cachedBack);
            }
            IconView.icon(backIcon, backLabel, UiHelpers.clickable(backSize, false, null, (Provider) cachedBack, 15), -7064486762512384L, pass, 3072);
            Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
            // The avatar is drawn from chatName, which is read once from point.name at the top and
            // shared with the title and the reply banner.
            drawInitial(chatName, 34, pass, 48);
            Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
            // This chooses between the inline name editor and the normal title. Each branch uses
            // its own group key, so switching modes swaps the groups instead of reusing the other
            // mode's remembered values.
            boolean editing = readFlag(isEditingName);
            UnitValue unit = UnitValue.INSTANCE;
            if (editing) {
                pass.startReplaceableGroup(1233096188);
                TextValue nameValue = readSettings(textFieldValue);
                TextStyleSpec nameStyle = new TextStyleSpec(-7064486762512384L, Units.sp(17), null, 0L, 0, 0L, 16777212);
                ColorBrush cursorBrush = new ColorBrush(-61410584859508736L);
                Modifier nameFieldModifier = Texts.focusRequester(RowWeights.fill(), focusHandle);
                Object cachedNameChange = pass.rememberedValue();
                if (cachedNameChange == empty) {
                    cachedNameChange = new ValueSetter(textFieldValue, (byte) 4);
                    pass.updateRememberedValue(cachedNameChange);
                }
                TextFields.basicTextField(nameValue, (Action) cachedNameChange, nameFieldModifier, false, nameStyle, null, null, true, 0, 0, null, null, cursorBrush, null, pass, 100859952);
                Object cachedFocus = pass.rememberedValue();
                if (cachedFocus == empty) {
                    // This effect block is remembered inside the editing group, so it is recreated
                    // every time the editing group is entered.
                    cachedFocus = new FocusEffect(focusHandle, null, (byte) 2);
                    pass.updateRememberedValue(cachedFocus);
                }
                // The effect uses a constant key. It runs once each time the editing group enters
                // composition and is cancelled when edit mode ends.
                UiHelpers.launchedEffect((Content) cachedFocus, pass, unit);
                Modifier saveSize = SizeModifiers.size(Paddings.paddingWithDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 30.0F);
                Shape circle = Shapes.CIRCLE;
                Modifier saveBackground = ComposeHelpers.background(-61410584859508736L, UiFactory.clip(saveSize, circle));
                // 1048576 is the "changed" value of onRestartTts's field in hashCode2. The save
                // action holds onRestartTts together with textFieldValue and isEditingName.
                int saveChanged = (hashCode2 & 0x380000) == 1048576 ? 1 : 0;
                Object cachedSave = pass.rememberedValue();
                if (saveChanged != 0 || cachedSave == empty) {
                    cachedSave = new StateClickAction(onRestartTts, textFieldValue, isEditingName, (byte) 11);
                    pass.updateRememberedValue(cachedSave);
                }
                Modifier saveClickable = UiHelpers.clickable(saveBackground, false, null, (Provider) cachedSave, 15);
                MeasurePolicy saveBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int saveKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap saveLocals = pass.currentCompositionLocalMap();
                Modifier saveMaterialized = CoreHelpers.materializeModifier(pass, saveClickable);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, saveBoxPolicy);
                Updater.set(setLocalMap, pass, saveLocals);
                ComposeSupport.setCompositeKeyHash(saveKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, saveMaterialized);
                IconView.icon(UiHelpers.getSaveIcon(), Texts.localize("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"), SizeModifiers.size(base, 20.0F),
                        -63578010040664064L, pass, 3456);
                // This closes the save button box. The cancel button that follows is a sibling
                // node in the same header row.
                pass.endNode();
                Modifier cancelBorder = Paddings.border(UiFactory.clip(SizeModifiers.size(Paddings.paddingWithDefaults(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), 30.0F), circle), 2.0F,
                        -28537124219256832L, circle);
                // The cancel action captures only isEditingName, which is remembered once. So it
                // never needs rebuilding and is not keyed on any parameter.
                Object cachedCancel = pass.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new StateAction(isEditingName, (byte) 14);
                    pass.updateRememberedValue(cachedCancel);
                }
                Modifier cancelClickable = UiHelpers.clickable(cancelBorder, false, null, (Provider) cachedCancel, 15);
                MeasurePolicy cancelBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int cancelKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap cancelLocals = pass.currentCompositionLocalMap();
                Modifier cancelMaterialized = CoreHelpers.materializeModifier(pass, cancelClickable);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, cancelBoxPolicy);
                Updater.set(setLocalMap, pass, cancelLocals);
                ComposeSupport.setCompositeKeyHash(cancelKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, cancelMaterialized);
                IconView.icon(ComposeHelpers.cancelIcon(), Texts.localize("\u041e\u0442\u043c\u0435\u043d\u0430"), SizeModifiers.size(base, 18.0F), -28537124219256832L, pass,
                        3456);
                pass.endNode();
                pass.endReplaceableGroup();
            } else {
                pass.startReplaceableGroup(1234368428);
                Modifier titleModifier = RowWeights.fill();
                RowPolicy titlePolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int titleKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap titleLocals = pass.currentCompositionLocalMap();
                Modifier titleMaterialized = CoreHelpers.materializeModifier(pass, titleModifier);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, titlePolicy);
                Updater.set(setLocalMap, pass, titleLocals);
                ComposeSupport.setCompositeKeyHash(titleKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, titleMaterialized);
                long titleSize = Units.sp(17);
                WeightModifier titleWeight = new WeightModifier(1.0F, false);
                // The title click captures point, so it is rebuilt when point is flagged changed
                // or its instance differs from the last pass.
                int titleChanged = pointBits != 4 && !pass.changedInstance(point) ? 0 : 1;
                Object cachedTitleClick = pass.rememberedValue();
                if (titleChanged != 0 || cachedTitleClick == empty) {
                    cachedTitleClick = new StateClickAction(point, textFieldValue, isEditingName, (byte) 12);
                    pass.updateRememberedValue(cachedTitleClick);
                }
                Provider titleClick = (Provider) cachedTitleClick;
                Object cachedTitleLongClick = pass.rememberedValue();
                if (cachedTitleLongClick == empty) {
                    cachedTitleLongClick = new DefaultAction((byte) 6);
                    pass.updateRememberedValue(cachedTitleLongClick);
                }
                TextView.text(chatName, UiHelpers.combinedClickable(titleWeight, titleClick, (Provider) cachedTitleLongClick), -7064486762512384L, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, pass, 24960, 24960, 241640);
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                // Shifting by 3 moves isOnline's change field (bits 4-6) into the slot of the
                // callee's first parameter (bits 1-3).
                showOnlineStatus(isOnline, true, pass, hashCode >> 3 & 0xe | 0x30, 0);
                // This closes the weighted title row. The call controls below are placed in the
                // header row next to it.
                pass.endNode();
                // The badge and the call icon are shown only when point.status equals "active".
                // Any other status takes the empty group.
                if (CoreHelpers.areEqual(point.status, "active")) {
                    pass.startReplaceableGroup(1235299203);
                    // 0x70000 with value 131072 is the "changed" state of onStopSpeaking's field.
                    // Both clicks below wrap that callback with different tags, so both are
                    // rebuilt together.
                    int callBits = hashCode2 & 0x70000;
                    int badgeChanged = callBits == 131072 ? 1 : 0;
                    Object cachedBadgeClick = pass.rememberedValue();
                    if (badgeChanged != 0 || cachedBadgeClick == empty) {
                        cachedBadgeClick = new CallbackAction(onStopSpeaking, (byte) 5);
                        pass.updateRememberedValue(cachedBadgeClick);
                    }
                    showColoredBox(-7064486762512384L, SizeModifiers.size(Paddings.padding(UiHelpers.clickable(base, false, null, (Provider) cachedBadgeClick, 15), 10.0F), 26.0F), pass, 6);
                    // callIcon is a LazyValue and is built on its first getValue, then shared by
                    // all later passes.
                    IconVector callIconVector = (IconVector) CallScreenKt.callIcon.getValue();
                    String callLabel = Texts.localize("\u041f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c");
                    int callChanged = callBits == 131072 ? 1 : 0;
                    Object cachedCallClick = pass.rememberedValue();
                    if (callChanged != 0 || cachedCallClick == empty) {
                        cachedCallClick = new CallbackAction(onStopSpeaking, (byte) 6);
                        pass.updateRememberedValue(cachedCallClick);
                    }
                    IconView.icon(callIconVector, callLabel,
                            SizeModifiers.size(Paddings.padding(UiHelpers.clickable(base, false, null, (Provider) cachedCallClick, 15), 10.0F, 10.0F, 19.0F, 10.0F), 24.0F),
                            -7064486762512384L, pass, 3072);
                    pass.endReplaceableGroup();
                } else {
                    pass.startReplaceableGroup(1235596152);
                    // The empty group keeps the group structure the same shape whichever way the
                    // status check goes, so later remembered values stay at stable positions.
                    pass.endReplaceableGroup();
                }
                pass.endReplaceableGroup();
            }
            // This closes the header row opened before the back icon.
            pass.endNode();
            // This is a 1 dp full-width divider between the header and the message area. A second
            // divider separates the message area from the input section.
            Boxes.box(ComposeHelpers.background(-59055641406210048L, SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F)), pass, 6);
            // With weight 1 and fill set, the message area takes all height left after the header,
            // banners and input bar.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true));
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy contentPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
            LocalMap contentLocals = pass.currentCompositionLocalMap();
            Modifier contentMaterialized = CoreHelpers.materializeModifier(pass, contentModifier);
            pass.startReusableNode();
            if (pass.inserting()) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            Updater.set(setMeasurePolicy, pass, contentPolicy);
            Updater.set(setLocalMap, pass, contentLocals);
            ComposeSupport.setCompositeKeyHash(contentKeyHash, pass, setCompositeKey, pass);
            Updater.set(setModifier, pass, contentMaterialized);
            // The chat background image is drawn first so the message list is painted over it,
            // cropped to fill the area.
            UiHelpers.image(Painters.painterResource(R.drawable.chat_bg, pass), null, SizeModifiers.fillMaxSize(base), null, ContentScales.CROP, 0.0F, pass, 25016, 104);
            Modifier listModifier = Paddings.symmetricPadding(SizeModifiers.fillMaxSize(base), 10.0F, 0.0F, 2);
            // The list content captures nine parameters. The terms are, in order: messages, point,
            // onClearDraft, onGalleryClick, draftText, onCameraClick, onDocumentClick,
            // onAttachmentClick and onVoiceClick. The remembered states it also captures never
            // change identity, so they need no check.
            int listContentChanged = (messagesBits != 256 ? 0 : 1) | (pointBits != 4 && !pass.changedInstance(point) ? 0 : 1) | ((hashCode2 & 0xe000) == 16384 ? 1 : 0)
                    | ((hashCode & 0x70000000) == 536870912 ? 1 : 0) | ((hashCode2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((hashCode & 0xe000000) == 67108864 ? 1 : 0) | ((hashCode2 & 0xe) == 4 ? 1 : 0)
                    | ((hashCode & 0x380000) == 1048576 ? 1 : 0) | ((hashCode & 0x1c00000) == 8388608 ? 1 : 0);
            Object cachedListContent = pass.rememberedValue();
            if (listContentChanged != 0 || cachedListContent == empty) {
                MessageListContent listContent = new MessageListContent(messages, point, onClearDraft, onGalleryClick, draftText, selectedMessage, replyingTo,
                        editingMessage, onCameraClick, onDocumentClick, onAttachmentClick, onVoiceClick, text);
                pass.updateRememberedValue(listContent);
                cachedListContent = listContent;
            }
            // listState is the same instance given to the messages effect, so the effect and the
            // list act on one scroll position.
            Widgets.lazyColumn(6, 1020, null, null, null, null, null, (Action) cachedListContent, pass, listState, listModifier, null, false);
            pass.endNode();
            Boxes.box(ComposeHelpers.background(-59055641406210048L, SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F)), pass, 6);
            // The edit banner appears only while editingMessage is non-null. The reply banner
            // below is checked on its own, so both can show at once.
            Message editingValue = (Message) editingMessage.getValue();
            if (editingValue == null) {
                pass.startReplaceableGroup(1714114027);
                pass.endReplaceableGroup();
            } else {
                pass.startReplaceableGroup(1714114028);
                String editTitle = Texts.localize("\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f");
                String editText = editingValue.text;
                Object cachedEditCancel = pass.rememberedValue();
                if (cachedEditCancel == empty) {
                    // This cancel action holds both editingMessage and the input `text` state. It
                    // is remembered once because neither instance changes.
                    cachedEditCancel = new EditCancelAction(editingMessage, text, (byte) 0);
                    pass.updateRememberedValue(cachedEditCancel);
                }
                LabeledInfoItem(editTitle, editText, (Provider) cachedEditCancel, pass, 384);
                pass.endReplaceableGroup();
            }
            Message replyValue = (Message) replyingTo.getValue();
            if (replyValue == null) {
                pass.startReplaceableGroup(1714236136);
                pass.endReplaceableGroup();
            } else {
                pass.startReplaceableGroup(1714236137);
                // For messages from me the title is a fixed localized label. Otherwise chatName is
                // appended to a literal prefix.
                String replyTitle = replyValue.fromMe ? Texts.localize("\u041e\u0442\u0432\u0435\u0442 \u0441\u0435\u0431\u0435")
                        : "\u041e\u0442\u0432\u0435\u0442: ".concat(chatName);
                String replyText = ChatHelpers.preview(replyValue);
                Object cachedReplyCancel = pass.rememberedValue();
                if (cachedReplyCancel == empty) {
                    // This clears the reply through a remembered action on replyingTo. Like the
                    // other actions on remembered states, it is built only once.
                    cachedReplyCancel = new StateAction(replyingTo, (byte) 8);
                    pass.updateRememberedValue(cachedReplyCancel);
                }
                LabeledInfoItem(replyTitle, replyText, (Provider) cachedReplyCancel, pass, 384);
                pass.endReplaceableGroup();
            }
            ContextHolder context2 = (ContextHolder) pass.consume(contextKey);
            Density density = (Density) pass.consume(Locals.LocalDensity);
            // These are drag thresholds in pixels for this density: 120 dp to cancel and 100 dp to
            // lock. At density 2.0 that gives 240 px and 200 px.
            float cancelThreshold = density.toPx(120.0F);
            float lockThreshold = density.toPx(100.0F);
            Boolean binShown = (Boolean) showBin.getValue();
            Object cachedBinEffect = pass.rememberedValue();
            if (cachedBinEffect == empty) {
                cachedBinEffect = new FlagEffect(showBin, null, (byte) 1);
                pass.updateRememberedValue(cachedBinEffect);
            }
            // The bin effect is keyed on the current showBin value, so it restarts every time the
            // bin is shown or hidden.
            UiHelpers.launchedEffect((Content) cachedBinEffect, pass, binShown);
            RecordState currentState = readStatus(recordState);
            Object cachedTimerEffect = pass.rememberedValue();
            if (cachedTimerEffect == empty) {
                cachedTimerEffect = new RecordingTimerEffect(waveform, recordState, micLevel, elapsedMillis, null, (byte) 3);
                pass.updateRememberedValue(cachedTimerEffect);
            }
            // The timer effect is keyed on the current record state. Any transition (idle,
            // holding, locked and so on) cancels the running effect and starts a new one.
            UiHelpers.launchedEffect((Content) cachedTimerEffect, pass, currentState);
            // A locked recording replaces the whole input row with delete, timer, waveform, pause
            // and send controls.
            if (readStatus(recordState) == RecordState.Locked) {
                pass.startReplaceableGroup(1715608693);
                Modifier lockedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base), 10.0F);
                RowPolicy lockedPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int lockedKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap lockedLocals = pass.currentCompositionLocalMap();
                Modifier lockedMaterialized = CoreHelpers.materializeModifier(pass, lockedModifier);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, lockedPolicy);
                Updater.set(setLocalMap, pass, lockedLocals);
                ComposeSupport.setCompositeKeyHash(lockedKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, lockedMaterialized);
                IconVector deleteIcon = Animations.deleteIcon();
                String deleteLabel = Texts.localize("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c");
                Modifier deleteSize = SizeModifiers.size(base, 30.0F);
                boolean contextChanged = pass.changedInstance(context2);
                // 256 is the "changed" value of content4's field in hashCode2. content4 is
                // captured by both the delete and the send-voice actions.
                int recordCallbackBits = hashCode2 & 0x380;
                // Delete also captures context2, so a new context instance rebuilds it along with
                // a change to content4.
                boolean deleteChanged = contextChanged | recordCallbackBits == 256;
                Object cachedDelete = pass.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new InputAction(context2, content4, recording, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo);
                    pass.updateRememberedValue(cachedDelete);
                }
                IconView.icon(deleteIcon, deleteLabel, UiHelpers.clickable(deleteSize, false, null, (Provider) cachedDelete, 15), -7520328821506048L, pass, 3072);
                Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
                Modifier barModifier = Paddings.symmetricPadding(ComposeHelpers.shapedBackground(SizeModifiers.height(RowWeights.fill(), 52.0F), -60185956539432960L, Shapes.rounded(26.0F)), 14.0F, 0.0F, 2);
                RowPolicy barPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int barKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap barLocals = pass.currentCompositionLocalMap();
                Modifier barMaterialized = CoreHelpers.materializeModifier(pass, barModifier);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, barPolicy);
                Updater.set(setLocalMap, pass, barLocals);
                ComposeSupport.setCompositeKeyHash(barKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, barMaterialized);
                // The dot is passed isPaused, so its look follows the pause state.
                showPulsingDot((Boolean) isPaused.getValue(), pass, 0);
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                MediaRecorder activeRecorder = VoiceRecorder.recorder;
                TextView.text(VoiceRecorder.formatDuration(((Number) elapsedMillis.getValue()).longValue()), null, -7064486762512384L, Units.sp(15), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, pass, 24960, 0, 262122);
                Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
                // The waveform list fills the remaining width of the bar at a fixed 28 dp height.
                SectionHeader(waveform, SizeModifiers.height(RowWeights.fill(), 28.0F), pass, 6);
                pass.endNode();
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                Modifier pauseSize = SizeModifiers.size(base, 44.0F);
                Shape circle = Shapes.CIRCLE;
                Modifier pauseBackground = ComposeHelpers.shapedBackground(pauseSize, -55663583610011648L, circle);
                Object cachedPauseClick = pass.rememberedValue();
                if (cachedPauseClick == empty) {
                    cachedPauseClick = new StateAction(isPaused, (byte) 9);
                    pass.updateRememberedValue(cachedPauseClick);
                }
                Modifier pauseClickable = UiHelpers.clickable(pauseBackground, false, null, (Provider) cachedPauseClick, 15);
                MeasurePolicy pauseBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int pauseKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap pauseLocals = pass.currentCompositionLocalMap();
                Modifier pauseMaterialized = CoreHelpers.materializeModifier(pass, pauseClickable);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, pauseBoxPolicy);
                Updater.set(setLocalMap, pass, pauseLocals);
                ComposeSupport.setCompositeKeyHash(pauseKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, pauseMaterialized);
                // A paused recording shows a small round dot in the 44 dp button. Otherwise it
                // shows a bold text glyph.
                if ((Boolean) isPaused.getValue()) {
                    pass.startReplaceableGroup(-1117725043);
                    Boxes.box(ComposeHelpers.shapedBackground(SizeModifiers.size(base, 14.0F), -7520328821506048L, circle), pass, 0);
                    pass.endReplaceableGroup();
                } else {
                    pass.startReplaceableGroup(-1117722027);
                    TextView.text("\u275a\u275a", null, -7064486762512384L, Units.sp(14), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0,
                            0, null, pass, 1597830, 0, 262058);
                    pass.endReplaceableGroup();
                }
                pass.endNode();
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                Modifier sendVoiceBackground = ComposeHelpers.shapedBackground(SizeModifiers.size(base, 52.0F), -45657611185422336L, circle);
                // Send-voice captures only content4 plus remembered states, so only a content4
                // change rebuilds it.
                int sendVoiceChanged = recordCallbackBits == 256 ? 1 : 0;
                Object cachedSendVoice = pass.rememberedValue();
                if (sendVoiceChanged != 0 || cachedSendVoice == empty) {
                    cachedSendVoice = new SendVoiceAction(content4, recording, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo);
                    pass.updateRememberedValue(cachedSendVoice);
                }
                Modifier sendVoiceClickable = UiHelpers.clickable(sendVoiceBackground, false, null, (Provider) cachedSendVoice, 15);
                MeasurePolicy sendVoiceBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int sendVoiceKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap sendVoiceLocals = pass.currentCompositionLocalMap();
                Modifier sendVoiceMaterialized = CoreHelpers.materializeModifier(pass, sendVoiceClickable);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, sendVoiceBoxPolicy);
                Updater.set(setLocalMap, pass, sendVoiceLocals);
                ComposeSupport.setCompositeKeyHash(sendVoiceKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, sendVoiceMaterialized);
                IconView.icon(ChatHelpers.sendIcon(),
                        Texts.localize("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0435"),
                        SizeModifiers.size(base, 26.0F), -63578010040664064L, pass, 3456);
                pass.endNode();
                // The first endNode closes the send-voice box and the second closes the locked row
                // opened at the start of this branch.
                pass.endNode();
                pass.endReplaceableGroup();
            } else {
                pass.startReplaceableGroup(1302343500);
                Modifier inputModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base), 10.0F);
                RowPolicy inputPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int inputKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                LocalMap inputLocals = pass.currentCompositionLocalMap();
                Modifier inputMaterialized = CoreHelpers.materializeModifier(pass, inputModifier);
                pass.startReusableNode();
                if (pass.inserting()) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updater.set(setMeasurePolicy, pass, inputPolicy);
                Updater.set(setLocalMap, pass, inputLocals);
                ComposeSupport.setCompositeKeyHash(inputKeyHash, pass, setCompositeKey, pass);
                Updater.set(setModifier, pass, inputMaterialized);
                // The attach button and its menu exist only while no recording is in progress.
                if (readStatus(recordState) == idle) {
                    pass.startReplaceableGroup(-1386269958);
                    MeasurePolicy attachAreaPolicy = Boxes.boxMeasurePolicy(topStart, false);
                    int attachAreaKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap attachAreaLocals = pass.currentCompositionLocalMap();
                    Modifier attachAreaMaterialized = CoreHelpers.materializeModifier(pass, base);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updater.set(setMeasurePolicy, pass, attachAreaPolicy);
                    Updater.set(setLocalMap, pass, attachAreaLocals);
                    ComposeSupport.setCompositeKeyHash(attachAreaKeyHash, pass, setCompositeKey, pass);
                    Updater.set(setModifier, pass, attachAreaMaterialized);
                    Modifier attachBackground = ComposeHelpers.shapedBackground(SizeModifiers.size(base, 44.0F), -55663583610011648L, Shapes.CIRCLE);
                    Object cachedAttachClick = pass.rememberedValue();
                    if (cachedAttachClick == empty) {
                        cachedAttachClick = new StateAction(attachMenuOpen, (byte) 10);
                        pass.updateRememberedValue(cachedAttachClick);
                    }
                    Modifier attachClickable = UiHelpers.clickable(attachBackground, false, null, (Provider) cachedAttachClick, 15);
                    MeasurePolicy attachBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                    int attachKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap attachLocals = pass.currentCompositionLocalMap();
                    Modifier attachMaterialized = CoreHelpers.materializeModifier(pass, attachClickable);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updater.set(setMeasurePolicy, pass, attachBoxPolicy);
                    Updater.set(setLocalMap, pass, attachLocals);
                    ComposeSupport.setCompositeKeyHash(attachKeyHash, pass, setCompositeKey, pass);
                    Updater.set(setModifier, pass, attachMaterialized);
                    IconView.icon(UiFactory.attachIcon(), Texts.localize("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c"),
                            SizeModifiers.size(base, 26.0F), -7064486762512384L, pass, 3456);
                    pass.endNode();
                    if ((Boolean) attachMenuOpen.getValue()) {
                        pass.startReplaceableGroup(643882641);
                        Message replyTarget = (Message) replyingTo.getValue();
                        // The reply target is snapshotted when the menu is composed. It stays null
                        // when there is no reply.
                        ReplyInfo replyInfo = replyTarget != null ? createSnapshot(replyTarget) : null;
                        // This is 56 dp rounded to whole pixels. At density 2.0 it is 112, and
                        // menuOffset becomes 0x00000000FFFFFF90, which is x 0 and y -112.
                        int menuOffsetPx = density.roundToPx(56.0F);
                        BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
                        // Packed offset: x = 0, y = -menuOffsetPx.
                        long menuOffset = -menuOffsetPx & 0xffffffffL;
                        Object cachedMenuDismiss = pass.rememberedValue();
                        if (cachedMenuDismiss == empty) {
                            // Dismissing the popup goes through a remembered action on
                            // attachMenuOpen, so it is built only once.
                            cachedMenuDismiss = new StateAction(attachMenuOpen, (byte) 12);
                            pass.updateRememberedValue(cachedMenuDismiss);
                        }
                        Popups.popup(bottomCenter, menuOffset, (Provider) cachedMenuDismiss, new PopupOptions(30, true),
                                Animations.composableLambda(13963949, new AttachMenuContent(scrollState, point, scope, content2, context, attachMenuOpen, replyingTo, replyInfo), pass), pass,
                                28038);
                        pass.endReplaceableGroup();
                    } else {
                        pass.startReplaceableGroup(644478461);
                        pass.endReplaceableGroup();
                    }
                    // This closes the attach area box that holds both the button and the popup
                    // anchor.
                    pass.endNode();
                    Spacers.spacer(pass, SizeModifiers.width(base, 6.0F));
                    pass.endReplaceableGroup();
                } else {
                    pass.startReplaceableGroup(-1385191716);
                    pass.endReplaceableGroup();
                }
                long lockIconColor;
                // While the mic is held, the text field is replaced by a cancel hint row with a
                // slide nudge, the timer and chevrons.
                if (readStatus(recordState) == RecordState.Holding) {
                    pass.startReplaceableGroup(-1385069793);
                    InfiniteTransition slideTransition = Animations.rememberInfiniteTransition("slide", pass);
                    // nudge, shake and the chevron alphas share one infinite transition, so they
                    // stop together when this group leaves composition.
                    AnimatedFloat nudge = Animations.animateFloat(slideTransition, 0.0F, -8.0F, UiFactory.infiniteRepeatable(UiFactory.tween(700, 6, null)), "nudge", pass, 28728);
                    Modifier holdingModifier = Paddings.paddingWithDefaults(SizeModifiers.height(RowWeights.fill(), 52.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    RowPolicy holdingPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                    int holdingKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap holdingLocals = pass.currentCompositionLocalMap();
                    Modifier holdingMaterialized = CoreHelpers.materializeModifier(pass, holdingModifier);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updater.set(setMeasurePolicy, pass, holdingPolicy);
                    Updater.set(setLocalMap, pass, holdingLocals);
                    ComposeSupport.setCompositeKeyHash(holdingKeyHash, pass, setCompositeKey, pass);
                    Updater.set(setModifier, pass, holdingMaterialized);
                    // Dragging left makes dragOffsetX negative. Progress is the drag length over
                    // the cancel threshold, clamped to 0..1. With a 240 px threshold, -120 px
                    // gives 0.5, and any rightward drag gives 0.
                    float cancelProgress = ChatHelpers.coerceIn(-((Number) dragOffsetX.getValue()).floatValue() / cancelThreshold, 0.0F, 1.0F);
                    AnimatedFloat shake = Animations.animateFloat(slideTransition, -1.0F, 1.0F, UiFactory.infiniteRepeatable(UiFactory.tween(90, 6, null)), "shake", pass, 29064);
                    IconVector cancelIcon = Animations.deleteIcon();
                    String cancelLabel = Texts.localize("\u041e\u0442\u043c\u0435\u043d\u0430 \u0437\u0430\u043f\u0438\u0441\u0438");
                    long cancelColor = CoreHelpers.lerpColor(-28537124219256832L, -7520328821506048L, cancelProgress);
                    Modifier cancelSize = SizeModifiers.size(base, 30.0F);
                    // The cancel layer block captures the progress value and the shake animation,
                    // so it is rebuilt whenever either changes.
                    boolean cancelChanged = pass.changed(cancelProgress) | pass.changed(shake);
                    Object cachedCancelLayer = pass.rememberedValue();
                    if (cancelChanged || cachedCancelLayer == empty) {
                        cachedCancelLayer = new CancelIconLayer(cancelProgress, shake, (byte) 3);
                        pass.updateRememberedValue(cachedCancelLayer);
                    }
                    IconView.icon(cancelIcon, cancelLabel, Layers.graphicsLayer(cancelSize, (Action) cachedCancelLayer), cancelColor, pass, 0);
                    Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
                    showPulsingDot(false, pass, 6);
                    Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                    MediaRecorder activeRecorder = VoiceRecorder.recorder;
                    // The timer fades as cancel progress rises: alpha 1.0 at no drag, down to 0.4
                    // at full progress.
                    TextView.text(VoiceRecorder.formatDuration(((Number) elapsedMillis.getValue()).longValue()), null, Colors.withAlpha(-7064486762512384L, 1.0F - cancelProgress * 0.6F),
                            Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 24576, 0, 262122);
                    Spacers.spacer(pass, RowWeights.fill());
                    // The hint alpha is 1.0 with no drag and falls linearly to a floor of 0.15.
                    // With a 240 px threshold, -120 px gives 0.5, and -204 px or more gives 0.15.
                    float hintAlpha = ChatHelpers.coerceIn(((Number) dragOffsetX.getValue()).floatValue() / cancelThreshold + 1.0F, 0.15F, 1.0F);
                    boolean nudgeChanged = pass.changed(nudge);
                    Object cachedHintOffset = pass.rememberedValue();
                    if (nudgeChanged || cachedHintOffset == empty) {
                        cachedHintOffset = new OffsetBlock(nudge, dragOffsetX, (byte) 23);
                        pass.updateRememberedValue(cachedHintOffset);
                    }
                    Modifier hintModifier = Layers.offset(base, (Action) cachedHintOffset);
                    // A negative spacing of -12 makes the chevrons overlap into one arrow cluster.
                    RowPolicy hintPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(-12.0F, true, new SpacingAlign((byte) 0)), Alignments.TOP, pass, 6);
                    int hintKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap hintLocals = pass.currentCompositionLocalMap();
                    Modifier hintMaterialized = CoreHelpers.materializeModifier(pass, hintModifier);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updater.set(setMeasurePolicy, pass, hintPolicy);
                    Updater.set(setLocalMap, pass, hintLocals);
                    ComposeSupport.setCompositeKeyHash(hintKeyHash, pass, setCompositeKey, pass);
                    Updater.set(setModifier, pass, hintMaterialized);
                    pass.startReplaceableGroup(2021595471);
                    // Three chevrons pulsing one after another towards the cancel side.
                    for (int index = 0; index < 3; index++) {
                        // Each chevron's 600 ms cycle starts 200 ms earlier than the one before:
                        // 0, -200 and -400 ms. This staggers the pulse across the three.
                        AnimatedFloat chevronAlpha = Animations.animateFloat(slideTransition, 0.25F, 1.0F, UiFactory.infiniteRepeatableWithOffset(UiFactory.tween(600, 4, null), index * -200), ComposeSupport.indexedLabel(index, "chev"), pass,
                                4536);
                        IconVector chevron = Units.chevronIcon();
                        // The chevron alpha is the product of its own pulse (0.25 to 1) and the
                        // drag-based hint alpha, so dragging dims all three together.
                        long chevronColor = Colors.withAlpha(-28537124219256832L, readProgress(chevronAlpha) * hintAlpha);
                        IconView.icon(chevron, null, SizeModifiers.size(base, 24.0F), chevronColor, pass, 432);
                    }
                    // lockIconColor is assigned on both branches because the lock column below
                    // reads it. It is overridden only when lock progress passes 0.85.
                    lockIconColor = -7064486762512384L;
                    pass.endReplaceableGroup();
                    pass.endNode();
                    Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
                    pass.endNode();
                    pass.endReplaceableGroup();
                } else {
                    lockIconColor = -7064486762512384L;
                    // The bin animation takes the text field's place while showBin is set. Only
                    // when neither holding nor the bin applies is the text field shown.
                    if ((Boolean) showBin.getValue()) {
                        pass.startReplaceableGroup(-1382386154);
                        InfiniteTransition binTransition = Animations.rememberInfiniteTransition("bin", pass);
                        RepeatSpec jumpSpec = UiFactory.infiniteRepeatable(UiFactory.tween(140, 6, null));
                        // The bin jumps 10 dp upward on a 140 ms repeating tween.
                        AnimatedFloat jump = Animations.animateFloat(binTransition, 0.0F, -10.0F, jumpSpec, "jump", pass, 28728);
                        Modifier binModifier = Paddings.paddingWithDefaults(SizeModifiers.height(RowWeights.fill(), 52.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14);
                        RowPolicy binPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                        int binKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                        LocalMap binLocals = pass.currentCompositionLocalMap();
                        Modifier binMaterialized = CoreHelpers.materializeModifier(pass, binModifier);
                        pass.startReusableNode();
                        if (pass.inserting()) {
                            pass.createNode(constructor);
                        } else {
                            pass.useNode();
                        }
                        Updater.set(setMeasurePolicy, pass, binPolicy);
                        Updater.set(setLocalMap, pass, binLocals);
                        ComposeSupport.setCompositeKeyHash(binKeyHash, pass, setCompositeKey, pass);
                        Updater.set(setModifier, pass, binMaterialized);
                        IconVector binIcon = Animations.deleteIcon();
                        Modifier binSize = SizeModifiers.size(base, 34.0F);
                        boolean jumpChanged = pass.changed(jump);
                        Object cachedBinOffset = pass.rememberedValue();
                        if (jumpChanged || cachedBinOffset == empty) {
                            cachedBinOffset = new AnimatedOffset(jump, (byte) 0);
                            pass.updateRememberedValue(cachedBinOffset);
                        }
                        IconView.icon(binIcon, null, Layers.offset(binSize, (Action) cachedBinOffset), -7520328821506048L, pass, 3120);
                        pass.endNode();
                        pass.endReplaceableGroup();
                    } else {
                        pass.startReplaceableGroup(-1381727869);
                        String inputText = (String) text.getValue();
                        Modifier fieldWeight = RowWeights.fill();
                        boolean scrollChanged = pass.changedInstance(scrollState);
                        Object cachedFieldLayer = pass.rememberedValue();
                        if (scrollChanged || cachedFieldLayer == empty) {
                            // The field layer reads scrollState, so a new scrollState instance
                            // rebuilds the block.
                            cachedFieldLayer = new LayerBlock(scrollState, (byte) 2);
                            pass.updateRememberedValue(cachedFieldLayer);
                        }
                        Modifier fieldModifier = Layers.graphicsLayer(fieldWeight, (Action) cachedFieldLayer);
                        Shape fieldShape = Shapes.rounded(26.0F);
                        FieldColors fieldColors = chatColorScheme(pass);
                        Object cachedTextChange = pass.rememberedValue();
                        if (cachedTextChange == empty) {
                            cachedTextChange = new ValueSetter(text, (byte) 5);
                            pass.updateRememberedValue(cachedTextChange);
                        }
                        Widgets.textField(inputText, (Action) cachedTextChange, fieldModifier, false, null, Texts.BODY_STYLE, null, null, null, false, 5, 0, fieldShape, fieldColors, pass,
                                12582960, 100663296, 1834872);
                        pass.endReplaceableGroup();
                    }
                }
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                // The mic appears only when the input is blank and no message is being edited.
                // Otherwise the send or save button takes its place.
                if (StringUtils.isBlank((String) text.getValue()) && (Message) editingMessage.getValue() == null) {
                    pass.startReplaceableGroup(-1381056037);
                    RecordState stateNow = readStatus(recordState);
                    RecordState holding = RecordState.Holding;
                    // While holding, the mic scales to 1.75 + 0.25 × micLevel: 1.75 at level 0 and
                    // 2.0 at level 1. In any other state it animates back to 1.0.
                    AnimatedValue micScale = FloatAnimations.animateFloatAsState(stateNow == holding ? ((Number) micLevel.getValue()).floatValue() * 0.25F + 1.75F : 1.0F, null,
                            "mic", pass, 22);
                    Modifier micSize = SizeModifiers.size(base, 48.0F);
                    // The gesture handler is rebuilt when point, either context, scope or
                    // scrollState changes, when provider (0x70, value 32) or content4 (0x380,
                    // value 256) is flagged changed, or when either pixel threshold changes.
                    boolean gestureChanged = (pointBits == 4 || pass.changedInstance(point)) | pass.changedInstance(context) | pass.changedInstance(scope) | pass.changedInstance(scrollState) | (hashCode2 & 0x70) == 32
                            | pass.changedInstance(context2) | (hashCode2 & 0x380) == 256 | pass.changed(cancelThreshold) | pass.changed(lockThreshold);
                    Object cachedGesture = pass.rememberedValue();
                    if (gestureChanged || cachedGesture == empty) {
                        MicGestureHandler handler = new MicGestureHandler(provider, context2, cancelThreshold, lockThreshold, point, context, scope, scrollState, replyingTo, recording, recordState,
                                dragOffsetX, dragOffsetY, content4, showBin, isPaused);
                        pass.updateRememberedValue(handler);
                        cachedGesture = handler;
                    }
                    Modifier micGesture = PointerInputs.pointerInput(micSize, unit, (PointerInputEventHandler) cachedGesture);
                    MeasurePolicy micAreaPolicy = Boxes.boxMeasurePolicy(center, false);
                    int micAreaKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap micAreaLocals = pass.currentCompositionLocalMap();
                    Modifier micAreaMaterialized = CoreHelpers.materializeModifier(pass, micGesture);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    // The setters are read into locals here and reused for the lock column and the
                    // mic button nested inside this box.
                    NodeSetter micMeasurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(micMeasurePolicySetter, pass, micAreaPolicy);
                    NodeSetter micLocalMapSetter = NodeSetters.SET_LOCAL_MAP;
                    Updater.set(micLocalMapSetter, pass, micAreaLocals);
                    Integer micAreaKey = micAreaKeyHash;
                    NodeSetter micCompositeKeySetter = NodeSetters.SET_COMPOSITE_KEY;
                    Updater.set(micCompositeKeySetter, pass, micAreaKey);
                    Updater.afterKeySet(pass);
                    NodeSetter micModifierSetter = NodeSetters.SET_MODIFIER;
                    Updater.set(micModifierSetter, pass, micAreaMaterialized);
                    if (readStatus(recordState) == holding) {
                        pass.startReplaceableGroup(-364786390);
                        AnimatedFloat arrow = Animations.animateFloat(Animations.rememberInfiniteTransition("lock", pass), 0.0F, -6.0F, UiFactory.infiniteRepeatable(UiFactory.tween(600, 6, null)), "arrow", pass, 28728);
                        // Dragging up makes dragOffsetY negative, so dividing by -lockThreshold
                        // gives positive progress. With a 200 px threshold, -170 px gives 0.85.
                        float lockProgress = ChatHelpers.coerceIn(((Number) dragOffsetY.getValue()).floatValue() / -lockThreshold, 0.0F, 1.0F);
                        Object cachedLockOffset = pass.rememberedValue();
                        if (cachedLockOffset == empty) {
                            cachedLockOffset = new ValueSetter(dragOffsetY, (byte) 6);
                            pass.updateRememberedValue(cachedLockOffset);
                        }
                        Modifier lockModifier = Paddings.symmetricPadding(ComposeHelpers.shapedBackground(SizeModifiers.width(Layers.offset(base, (Action) cachedLockOffset), 42.0F), -60185956539432960L, Shapes.rounded(21.0F)),
                                0.0F, 10.0F, 1);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        ColumnPolicy lockPolicy = Columns.columnMeasurePolicy(UiFactory.TOP, centerHorizontally, pass, 48);
                        int lockKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                        LocalMap lockLocals = pass.currentCompositionLocalMap();
                        Modifier lockMaterialized = CoreHelpers.materializeModifier(pass, lockModifier);
                        pass.startReusableNode();
                        if (pass.inserting()) {
                            pass.createNode(constructor);
                        } else {
                            pass.useNode();
                        }
                        Updater.set(micMeasurePolicySetter, pass, lockPolicy);
                        Updater.set(micLocalMapSetter, pass, lockLocals);
                        ComposeSupport.setCompositeKeyHash(lockKeyHash, pass, micCompositeKeySetter, pass);
                        Updater.set(micModifierSetter, pass, lockMaterialized);
                        IconVector lockIcon = LockIcons.lockIcon();
                        String lockLabel = Texts.localize("\u0417\u0430\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c");
                        // The comparison is strict, so at exactly 0.85 the lock icon keeps its
                        // default colour.
                        if (lockProgress > 0.85F) {
                            lockIconColor = -45657611185422336L;
                        }
                        Modifier lockSize = SizeModifiers.size(base, 22.0F);
                        boolean arrowChanged = pass.changed(arrow);
                        Object cachedLockIconOffset = pass.rememberedValue();
                        if (arrowChanged || cachedLockIconOffset == empty) {
                            cachedLockIconOffset = new AnimatedOffset(arrow, (byte) 1);
                            pass.updateRememberedValue(cachedLockIconOffset);
                        }
                        IconView.icon(lockIcon, lockLabel, Layers.offset(lockSize, (Action) cachedLockIconOffset), lockIconColor, pass, 0);
                        Spacers.spacer(pass, SizeModifiers.height(base, 4.0F));
                        IconVector arrowIcon = Spacers.lockArrowIcon();
                        Modifier arrowSize = SizeModifiers.size(base, 26.0F);
                        // The lock icon and the arrow read the same arrow animation but use
                        // separate cached offset blocks with different tags.
                        boolean arrowIconChanged = pass.changed(arrow);
                        Object cachedArrowOffset = pass.rememberedValue();
                        if (arrowIconChanged || cachedArrowOffset == empty) {
                            cachedArrowOffset = new AnimatedOffset(arrow, (byte) 2);
                            pass.updateRememberedValue(cachedArrowOffset);
                        }
                        IconView.icon(arrowIcon, null, Layers.offset(arrowSize, (Action) cachedArrowOffset), -7064486762512384L, pass, 3120);
                        pass.endNode();
                        pass.endReplaceableGroup();
                    } else {
                        pass.startReplaceableGroup(-363422731);
                        pass.endReplaceableGroup();
                    }
                    Object cachedMicOffset = pass.rememberedValue();
                    if (cachedMicOffset == empty) {
                        // The mic follows both drag offsets, so it moves with the finger during a
                        // hold.
                        cachedMicOffset = new OffsetBlock(dragOffsetX, dragOffsetY, (byte) 24);
                        pass.updateRememberedValue(cachedMicOffset);
                    }
                    Modifier micOffset = Layers.offset(base, (Action) cachedMicOffset);
                    boolean scaleChanged = pass.changed(micScale);
                    Object cachedMicLayer = pass.rememberedValue();
                    if (scaleChanged || cachedMicLayer == empty) {
                        cachedMicLayer = new LayerBlock(micScale, (byte) 3);
                        pass.updateRememberedValue(cachedMicLayer);
                    }
                    Modifier micButton = ComposeHelpers.shapedBackground(SizeModifiers.size(Layers.graphicsLayer(micOffset, (Action) cachedMicLayer), 48.0F),
                            readStatus(recordState) == holding ? -45657611185422336L : -55663583610011648L, Shapes.CIRCLE);
                    MeasurePolicy micButtonPolicy = Boxes.boxMeasurePolicy(center, false);
                    int micButtonKeyHash = Long.hashCode(ComposeHelpers.currentCompositeKeyHash(pass));
                    LocalMap micButtonLocals = pass.currentCompositionLocalMap();
                    Modifier micButtonMaterialized = CoreHelpers.materializeModifier(pass, micButton);
                    pass.startReusableNode();
                    if (pass.inserting()) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updater.set(micMeasurePolicySetter, pass, micButtonPolicy);
                    Updater.set(micLocalMapSetter, pass, micButtonLocals);
                    ComposeSupport.setCompositeKeyHash(micButtonKeyHash, pass, micCompositeKeySetter, pass);
                    Updater.set(micModifierSetter, pass, micButtonMaterialized);
                    UiHelpers.image(Painters.painterResource(R.drawable.ic_mic, pass),
                            Texts.localize("\u0413\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0435: \u0437\u0430\u0436\u043c\u0438\u0442\u0435 \u0438 \u0433\u043e\u0432\u043e\u0440\u0438\u0442\u0435"),
                            SizeModifiers.size(base, 24.0F), null, null, 0.0F, pass, 392, 120);
                    pass.endNode();
                    pass.endNode();
                    pass.endReplaceableGroup();
                } else {
                    pass.startReplaceableGroup(-1376640149);
                    IconVector sendIcon = ChatHelpers.sendIcon();
                    // The button's label depends on whether a message is being edited. The same
                    // action handles both cases.
                    String sendLabel = (Message) editingMessage.getValue() != null
                            ? Texts.localize("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
                            : Texts.localize("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c");
                    Modifier sendSize = SizeModifiers.size(base, 28.0F);
                    // Send is rebuilt when point, context, scope or scrollState changes, or when
                    // content3 (0x70000, value 131072) or content (0x1c00, value 2048) is flagged
                    // changed.
                    boolean sendChanged = (pointBits == 4 || pass.changedInstance(point)) | pass.changedInstance(context) | pass.changedInstance(scope) | pass.changedInstance(scrollState) | (0x70000 & hashCode) == 131072
                            | (hashCode & 0x1c00) == 2048;
                    Object cachedSend = pass.rememberedValue();
                    if (sendChanged || cachedSend == empty) {
                        InputAction sendAction = new InputAction(content3, content, text, point, context, scope, scrollState, editingMessage, replyingTo);
                        pass.updateRememberedValue(sendAction);
                        cachedSend = sendAction;
                    }
                    IconView.icon(sendIcon, sendLabel, UiHelpers.clickable(sendSize, false, null, (Provider) cachedSend, 15), -7064486762512384L, pass, 3072);
                    pass.endReplaceableGroup();
                }
                // This closes the input row opened at the start of the non-locked branch.
                pass.endNode();
                pass.endReplaceableGroup();
            }
            // This closes the full-screen column opened before the header.
            pass.endNode();
        } else {
            // Nothing changed, so all remembered states and nodes are kept exactly as they were
            // from the last pass.
            pass.skipToGroupEnd();
        }
        RestartScope restartScope = pass.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda calls back with the same arguments and the original `changed`, so
            // only this function is recomposed when state it read changes.
            restartScope.updateScope(new ChatInputBarRestart(point, isOnline, messages, content, content2, content3, onAttachmentClick, onVoiceClick, onCameraClick,
                    onGalleryClick, onDocumentClick, provider, content4, draftText, onClearDraft, onStopSpeaking, onRestartTts, availableVoicesProvider, changed));
        }
    }
}
