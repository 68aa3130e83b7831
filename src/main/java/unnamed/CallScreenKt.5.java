package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Settings screen pieces and small drawing helpers. Each function opens a restart group, decides
 * from the change bits whether to run its body, closes the group, and stores a block that reruns
 * it with the same arguments.
 */
public abstract class CallScreenKt {
    public static final IconImage callIcon;

    public static final void SettingsContent(String name, Callback1 onNameChange, String languageCode,
            Callback1 onLanguageChange, Callback0 onBack, UiComposer composer, int changed) {
        // The integer is the group key. Changing it makes the previously remembered values for
        // this call unreachable.
        composer.startRestartGroup(-660927766);
        // Each parameter takes two bits telling whether it changed since the last composition.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(onNameChange) ? 32 : 16)
                | (composer.changed(languageCode) ? 256 : 128)
                | (composer.changedInstance(onLanguageChange) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        // The second argument is false only when bit 0 is clear and every parameter carries its
        // "same" bit (2 + 16 + 128 + 1024 + 8192 = 9362). The body is skipped only then, so any
        // changed parameter or a forced call runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // rememberedValue returns the next stored slot, so the order of these remember steps
            // must stay the same on every composition. EMPTY marks a slot that was never filled,
            // which is different from a stored null.
            Object aboutOpenValue = composer.rememberedValue();
            SlotMarker empty = ComposerConstants.EMPTY;
            if (aboutOpenValue == empty) {
                // Both flags start false, so the About sheet and the language menu are closed on
                // first show, and their state survives recomposition.
                aboutOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(aboutOpenValue);
            }
            MutableValue aboutOpen = (MutableValue) aboutOpenValue;
            Object languageMenuValue = composer.rememberedValue();
            if (languageMenuValue == empty) {
                languageMenuValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(languageMenuValue);
            }
            MutableValue languageMenuOpen = (MutableValue) languageMenuValue;
            CornerShape cardShape = CornerShapes.rounded(28.0F);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            VerticalArrangement topArrangement = LayoutHelpers.topArrangement;
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // The compound key is a long, but the node setter takes an int hash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer, fillMaxSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.nodeFactory;
            // createNode is used on first insertion and useNode when an existing node is reused.
            // The setters below then update the node, and each startNode is closed by a matching
            // end(true).
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.apply(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.apply(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.apply(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.apply(setModifier, composer, columnModifier);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            UiModifier headerModifier = ModifierExtensions.paddingSymmetric(fillMaxWidth, 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerNodeModifier = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.apply(setLocals, composer, headerLocals);
            KeyHashes.update(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.apply(setModifier, composer, headerNodeModifier);
            VectorImage backIcon = ComposeUtils.arrowBackIcon();
            String backLabel = AppResources.tr("\u041d\u0430\u0437\u0430\u0434");
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            UiModifier backIconModifier = SizeModifiers.size(modifierBase, 28.0F);
            // True only when onBack's slot reports "changed" (16384). The cached click lambda is
            // then rebuilt, otherwise it would keep calling the previous onBack.
            int backChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object backClick = composer.rememberedValue();
            if (backChanged != 0 || backClick == empty) {
                backClick = new CallbackLambda(onBack, (byte) 13);
                composer.updateRememberedValue(backClick);
            }
            IconView.icon(backIcon, backLabel,
                    ClickableModifiers.clickable(backIconModifier, false, null, (Callback0) backClick, 15),
                    -7064486762512384L, composer, 3072);
            // A weighted spacer takes the row's remaining width, pushing the next icon to the
            // row's far end.
            SpacerLayout.spacer(composer, new WeightModifier(1.0F, true));
            IconView.icon(AppIcons.headerIcon(), null, SizeModifiers.size(modifierBase, 30.0F), -7064486762512384L,
                    composer, 3504);
            composer.end(true);
            UiModifier contentModifier = ModifierExtensions.paddingSymmetricDefault(modifierBase, 12.0F, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentLocals();
            UiModifier contentNodeModifier = ComposeUtils.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.apply(setLocals, composer, contentLocals);
            KeyHashes.update(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.apply(setModifier, composer, contentNodeModifier);
            SpacerLayout.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            String nameTitle = AppResources.tr("\u0412\u0430\u0448\u0435 \u0438\u043c\u044f");
            long titleSize = MaterialHelpers.sp(19);
            TextWeight titleWeight = TextWeight.titleWeight;
            TextView.text(nameTitle, null, -7064486762512384L, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            SpacerLayout.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            UiModifier fieldModifier = ModifierExtensions.paddingSymmetricDefault(
                    ModifierExtensions.border(SizeModifiers.height(fillMaxWidth, 52.0F), 1.0F, -28537124219256832L, cardShape),
                    22.0F, 0.0F, 2);
            BoxMeasurePolicy fieldPolicy = BoxLayout.boxMeasurePolicy(Alignments.centerStart, false);
            int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap fieldLocals = composer.currentLocals();
            UiModifier fieldNodeModifier = ComposeUtils.materializeModifier(composer, fieldModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setMeasurePolicy, composer, fieldPolicy);
            NodeUpdater.apply(setLocals, composer, fieldLocals);
            KeyHashes.update(fieldKeyHash, composer, setKeyHash, composer);
            NodeUpdater.apply(setModifier, composer, fieldNodeModifier);
            // dirty & 0xe and dirty & 0x70 pass name's and onNameChange's change bits on
            // unshifted, because they sit in the same slots as textField's first two parameters.
            // This lets the field skip when neither has changed.
            TextInputs.textField(name, onNameChange, fillMaxWidth, false,
                    new TextStyleSpec(-7064486762512384L, MaterialHelpers.sp(19), null, 0L, 0, 0L, 16777212), null, null,
                    true, 0, 0, null, null, null, new SolidBrush(-61410584859508736L), null, composer,
                    dirty & 0xe | 0x6030180 | dirty & 0x70, 24576, 48856);
            composer.end(true);
            String nameHint = AppResources.tr("\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e. \u041a\u043e\u043d\u0442\u0430\u043a\u0442\u044b \u043c\u043e\u0433\u0443\u0442 \u043d\u0430\u0437\u0432\u0430\u0442\u044c \u0432\u0430\u0441 \u043f\u043e-\u0441\u0432\u043e\u0435\u043c\u0443.");
            long hintSize = MaterialHelpers.sp(14);
            TextView.text(nameHint, ModifierExtensions.paddingDefault(modifierBase, 4.0F, 8.0F, 0.0F, 0.0F, 12),
                    -28537124219256832L, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    262120);
            SpacerLayout.spacer(composer, SizeModifiers.height(modifierBase, 36.0F));
            TextView.text(AppResources.tr("\u042f\u0437\u044b\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"), null,
                    -7064486762512384L, MaterialHelpers.sp(19), null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            SpacerLayout.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            BoxMeasurePolicy languagePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int languageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap languageLocals = composer.currentLocals();
            UiModifier languageNodeModifier = ComposeUtils.materializeModifier(composer, modifierBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setMeasurePolicy, composer, languagePolicy);
            NodeUpdater.apply(setLocals, composer, languageLocals);
            KeyHashes.update(languageKeyHash, composer, setKeyHash, composer);
            NodeUpdater.apply(setModifier, composer, languageNodeModifier);
            ComposableContent languageIcon = AppResources.languageIcon;
            List languageList = CallScreenKt.languages;
            Iterator iterator = languageList.iterator();
            Object entry;
            // Linear search for the first pair whose first value equals languageCode. entry stays
            // null when nothing matches, which also covers an empty list.
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (!ComposeUtils.areEqual(((ValuePair) entry).first, languageCode));
            ValuePair selected = (ValuePair) entry;
            String label;
            // Falls back to the first language when the code is unknown.
            if (selected == null || (label = (String) selected.second) == null) {
                // Also taken when the matched pair has a null label. languages must be non-empty,
                // or get(0) throws IndexOutOfBoundsException.
                label = (String) ((ValuePair) languageList.get(0)).second;
            }
            String languageLabel = AppResources.tr(label);
            // These lambdas need no change key because languageMenuOpen and aboutOpen are
            // remembered once above and stay the same objects.
            Object openLanguageMenu = composer.rememberedValue();
            if (openLanguageMenu == empty) {
                openLanguageMenu = new StateLambda(languageMenuOpen, (byte) 15);
                composer.updateRememberedValue(openLanguageMenu);
            }
            ExpandableRow(cardShape, languageIcon, languageLabel, true, (Callback0) openLanguageMenu, composer, 27696);
            boolean menuExpanded = (Boolean) languageMenuOpen.getValue();
            Object dismissLanguageMenu = composer.rememberedValue();
            if (dismissLanguageMenu == empty) {
                dismissLanguageMenu = new StateLambda(languageMenuOpen, (byte) 16);
                composer.updateRememberedValue(dismissLanguageMenu);
            }
            TextInputs.dropdownMenu(menuExpanded, (Callback0) dismissLanguageMenu,
                    DrawModifiers.background(modifierBase, -60185956539432960L, ShapesAndLambdas.rectangleShape), null,
                    null, null, 0L, 0.0F,
                    ShapesAndLambdas.composableLambda(-1226354980,
                            new LanguageMenuLambda(onLanguageChange, languageCode, languageMenuOpen), composer),
                    composer, 432);
            composer.end(true);
            SpacerLayout.spacer(composer, SizeModifiers.height(modifierBase, 36.0F));
            ComposableContent aboutIcon = AppResources.aboutIcon;
            String aboutLabel = AppResources.tr("\u041e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438");
            Object openAbout = composer.rememberedValue();
            if (openAbout == empty) {
                openAbout = new StateLambda(aboutOpen, (byte) 17);
                composer.updateRememberedValue(openAbout);
            }
            ExpandableRow(cardShape, aboutIcon, aboutLabel, false, (Callback0) openAbout, composer, 27696);
            // These two ends close the content column and then the outer column, so the sheet
            // below is composed outside both.
            composer.end(true);
            composer.end(true);
            // Each branch opens a replace group under its own key, so the sheet's slots are
            // dropped when it closes. Both branches end at the shared end(false) below.
            if ((Boolean) aboutOpen.getValue()) {
                composer.startReplaceGroup(503664678);
                Object closeAbout = composer.rememberedValue();
                if (closeAbout == empty) {
                    closeAbout = new StateLambda(aboutOpen, (byte) 18);
                    composer.updateRememberedValue(closeAbout);
                }
                ModalBottomSheet(6, (Callback0) closeAbout, composer);
            } else {
                composer.startReplaceGroup(-1566237256);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // scope is null when the body read nothing that can trigger a restart. The stored block
        // receives the original changed, not dirty, so a restart recomputes the change bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRestartLambda(name, onNameChange, languageCode, onLanguageChange, onBack, changed);
        }
    }

    public static final void HeaderBar(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-354450383);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // Only modifier is compared here. Bit 0 or a "changed" modifier makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object clipBuilder = composer.rememberedValue();
            if (clipBuilder == ComposerConstants.EMPTY) {
                // The builder captures nothing, so it is remembered once without a key.
                clipBuilder = new StaticLambda((byte) 5);
                composer.updateRememberedValue(clipBuilder);
            }
            BoxLayout.box(clipCorners(modifier, (Callback1) clipBuilder, 520.0F, 28.0F, 236.0F, 228.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierLambda(modifier, changed, (byte) 0);
        }
    }

    public static final void ContentContainer(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1653294273);
        // No parameter is compared here, so the change bits come only from the caller.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object drawer = composer.rememberedValue();
            if (drawer == ComposerConstants.EMPTY) {
                drawer = new StaticLambda((byte) 11);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Callback1) drawer, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierLambda(modifier, changed, (byte) 5);
        }
    }

    public static final void TitledContainer(String text, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1100056225);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // 0x13 covers bit 0, text's "same" bit and modifier's "same" bit. modifier's bit is never
        // set here, so only the caller can report it as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            // The drawer captures text, so it is rebuilt when text changes (bit value 4).
            if (textChanged != 0 || drawer == ComposerConstants.EMPTY) {
                drawer = new StringLambda(text, (byte) 7);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Callback1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringModifierLambda((byte) 13, changed, text, modifier);
        }
    }

    public static final void ThemedSurface(boolean selected, Callback0 onClick, ComposableContent content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-382559471);
        int dirty;
        // The composer is asked only when the caller left selected's bits unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x93 checks the "same" bits of selected, onClick and content (2 + 16 + 128 = 146).
        // onClick and content bits come only from the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier background = DrawModifiers.background(
                    LayoutHelpers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F), CornerShapes.circle),
                    selected ? -4294967296L : 3746994885677285376L, ShapesAndLambdas.rectangleShape);
            Object click = composer.rememberedValue();
            if (click == ComposerConstants.EMPTY) {
                click = new CallbackLambda(onClick, (byte) 15);
                composer.updateRememberedValue(click);
            }
            UiModifier clickable = ClickableModifiers.clickable(background, false, null, (Callback0) click, 15);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier nodeModifier = ComposeUtils.materializeModifier(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.apply(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.apply(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.apply(NodeSetters.setModifier, composer, nodeModifier);
            // content is rendered as the only child of the centered box.
            content.render(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestartLambda(selected, onClick, content, changed);
        }
    }

    // Packs the same float into both 32-bit halves.
    public static final long doubleFloatToLong(float value) {
        return (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static final void drawCornerFrame(long color, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(544354107);
        // color is compared as a primitive long, and its bits take the first slot.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The drawer captures color and is rebuilt only when color changed.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            if (colorChanged != 0 || drawer == ComposerConstants.EMPTY) {
                drawer = new LongLambda(color, (byte) 5);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Callback1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LongModifierLambda(color, modifier, changed, (byte) 2);
        }
    }

    // Packs two floats into the high and low 32 bits.
    public static final long packTwoFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    public static final void LabeledInfoItem(String title, String text, Callback0 onClose, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-168527529);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        // onClose is never compared, so its "same" bit (128) comes only from the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A row with a thin bar, a weighted text column and a close glyph.
            UiModifier rowModifier = ModifierExtensions.padding(SizeModifiers.fillMaxWidth, 16.0F, 8.0F, 8.0F, 0.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.startArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowNodeModifier = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.apply(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.apply(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.apply(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.apply(setModifier, composer, rowNodeModifier);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            BoxLayout.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierBase, 3.0F), 34.0F),
                    -45657611185422336L, ShapesAndLambdas.rectangleShape), composer, 6);
            SpacerLayout.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelpers.topArrangement, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnNodeModifier = ComposeUtils.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.apply(setLocals, composer, columnLocals);
            KeyHashes.update(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.apply(setModifier, composer, columnNodeModifier);
            TextView.text(title, null, -45657611185422336L, MaterialHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            TextView.text(text, null, -28537124219256832L, MaterialHelpers.sp(13), null, null, 0L, null, 0L, 2, false, 1,
                    0, null, composer, dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            composer.end(true);
            long closeSize = MaterialHelpers.sp(18);
            Object close = composer.rememberedValue();
            if (close == ComposerConstants.EMPTY) {
                close = new CallbackLambda(onClose, (byte) 16);
                composer.updateRememberedValue(close);
            }
            TextView.text("\u2715",
                    ModifierExtensions.paddingAll(ClickableModifiers.clickable(modifierBase, false, null, (Callback0) close, 15), 10.0F),
                    -28537124219256832L, closeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoStringLambda(title, text, onClose, changed, (byte) 8);
        }
    }

    /**
     * changed comes first here, unlike the other functions. onDismiss is not compared, so skipping
     * depends only on the caller's bits.
     */
    public static final void ModalBottomSheet(int changed, Callback0 onDismiss, UiComposer composer) {
        composer.startRestartGroup(-685844915);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object confirmChange = composer.rememberedValue();
            if (confirmChange == ComposerConstants.EMPTY) {
                confirmChange = new StaticLambda((byte) 18);
                composer.updateRememberedValue(confirmChange);
            }
            Callback1 confirmValueChange = (Callback1) confirmChange;
            MaterialHelpers.modalSheet(onDismiss, null,
                    SheetStates.rememberSheetState(
                            StateFactory.listOfValues(new SheetPosition[]{SheetPosition.Hidden, SheetPosition.Expanded}),
                            confirmValueChange, composer, 196992, 24),
                    0.0F, false, null, -63578010040664064L, 0L, ColorUtils.withAlpha(-72057594037927936L, 0.55F), null,
                    null, null,
                    ShapesAndLambdas.composableLambda(-598110545, new ContentCallbackLambda(onDismiss, (byte) 0), composer),
                    composer, 806879238);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackIntLambda(onDismiss, changed, (byte) 16);
        }
    }
}
