package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class CallScreenKt {

    // Rounded clickable tile showing an image resource with a content description.
    public static final void iconTile(int iconRes, String label, ActionFn onClick, ComposeContext $composer, int $changed) {
        // Each parameter owns a 3-bit slot in $dirty: 4 or 2 for iconRes, 32 or 16 for label, 256
        // or 128 for onClick. The higher value means changed and the lower means unchanged.
        $composer.startRestart(-1055723202);
        int $dirty = ($composer.changedInt(iconRes) ? 4 : 2) | $changed | ($composer.changed(label) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // The body is skipped only when $dirty equals 146 (2|16|128) under mask 0x93. That means
        // all three arguments are unchanged and bit 1 is clear; any changed argument redraws the
        // tile.
        if ($composer.shouldRun($dirty & 1, ($dirty & 0x93) != 146)) {
            EmptyModifier companion = EmptyModifier.instance;
            UiModifier tile = DrawModifiers.background(SizeModifiers.size(companion, 112.0F), -7403842707073794048L,
                    ShapeFactory.rounded(22.0F));
            // The onClick slot reads 256 only when the caller's handler differs from the one used
            // last time.
            boolean clickChanged = ($dirty & 0x380) == 256;
            Object clickHandler = $composer.remembered();
            // The click wrapper is rebuilt only for a new onClick or on first composition. Reusing
            // the same instance keeps the clickable modifier from being replaced on every pass.
            if (clickChanged || clickHandler == Slots.EMPTY) {
                clickHandler = new CallbackLambda(onClick, (byte) 5);
                $composer.updateRemembered(clickHandler);
            }
            UiModifier clickable = Widgets.clickable(tile, false, null, (ActionFn) clickHandler, 15);
            MeasureRule boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode($composer.keyHash);
            LocalsMap locals = $composer.locals();
            UiModifier materialized = ComposeUtil.materialize($composer, clickable);
            // Opening a node pairs with endGroup(true) below. Fresh compositions create the node
            // and recompositions reuse the existing one.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.create);
            } else {
                $composer.useNode();
            }
            // Policy, locals and key hash are set before syncNode, and the modifier after it. The
            // other node-building blocks in this file keep the same order.
            NodeUpdater.set(UiOps.setMeasurePolicy, $composer, boxPolicy);
            NodeUpdater.set(UiOps.setLocals, $composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiOps.setKeyHash, $composer, boxedHash);
            NodeUpdater.syncNode($composer);
            NodeUpdater.set(UiOps.setModifier, $composer, materialized);
            // The flags pass label's change bits (mask 0x70) on to the image, so its description
            // updates only when label does.
            Widgets.image(PainterRes.painter(iconRes, $composer), label, SizeModifiers.size(companion, 78.0F), null, null,
                    0.0F, $composer, 0x188 | $dirty & 0x70, 120);
            $composer.endGroup(true);
        } else {
            $composer.skip();
        }
        // The restarter captures every argument so this tile can be redrawn by itself with the
        // same inputs.
        RestartScope scope = $composer.endRestart();
        if (scope != null) {
            scope.block = new TileRestarter(iconRes, label, onClick, $changed);
        }
    }

    /**
     * The four floats are handed to CornerClipElement in the given order along with the shape
     * function.
     */
    public static final UiModifier clipCorners(UiModifier modifier, MapFn shape, final float f2, final float f3, final float f4, final float f5) {
        return LayoutOps.withElement(modifier, new CornerClipElement(shape, f2, f3, f4, f5));
    }

    public static final void drawInitial(final String message, final int size, ComposeContext $composer, final int $changed) {
        $composer.startRestart(-367265390);
        int $dirty = $changed | ($composer.changed(message) ? 4 : 2);
        // Only message is compared here. The size bits (mask 0x10) come from $changed as the
        // caller sets them.
        if ($composer.shouldRun($dirty & 1, ($dirty & 0x13) != 18)) {
            // The int size is used directly as dp for the circle and also scales the text.
            float sizeDp = size;
            UiModifier modifier = DrawModifiers.background(SizeModifiers.size(EmptyModifier.instance, sizeDp),
                    -55663583610011648L, ShapeFactory.circle);
            MeasureRule boxPolicy = Boxes.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode($composer.keyHash);
            LocalsMap locals = $composer.locals();
            UiModifier materialized = ComposeUtil.materialize($composer, modifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.create);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiOps.setMeasurePolicy, $composer, boxPolicy);
            NodeUpdater.set(UiOps.setLocals, $composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiOps.setKeyHash, $composer, boxedHash);
            NodeUpdater.syncNode($composer);
            NodeUpdater.set(UiOps.setModifier, $composer, materialized);
            // Leading and trailing whitespace is ignored, so an empty or all-blank message shows
            // "?" instead of a blank circle.
            String trimmed = Texts.trim(message).toString();
            Character first;
            if (trimmed.length() == 0) {
                first = null;
            } else {
                first = trimmed.charAt(0);
            }
            String initial;
            if (first != null) {
                String firstText = String.valueOf(first.charValue());
                // Locale.ROOT keeps the initial the same whatever the device language is.
                initial = firstText.toUpperCase(Locale.ROOT);
            } else {
                initial = "?";
            }
            // The letter height is 40% of the circle, so size 40 gives 16.
            TextViews.text(initial, null, -7064486762512384L, Units.pack(4294967296L, sizeDp * 0.4F), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, $composer, 384, 0, 262122);
            $composer.endGroup(true);
        } else {
            $composer.skip();
        }
        RestartScope scope = $composer.endRestart();
        if (scope != null) {
            scope.block = new InitialRestarter(message, size, $changed);
        }
    }

    public static final FieldColors chatColorScheme(ComposeContext $composer) {
        ColorSpaceDef space = ColorSpaces.defaultSpace;
        // Every slot the chat field does not colour explicitly gets fully transparent black (all
        // channels 0) in the default colour space.
        long clear1 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear2 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear3 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear4 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear5 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear6 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear7 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear8 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear9 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear10 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear11 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear12 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear13 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear14 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear15 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear16 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear17 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear18 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear19 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear20 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear21 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear22 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear23 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear24 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear25 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear26 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear27 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear28 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear29 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear30 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear31 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear32 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear33 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear34 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear35 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear36 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear37 = ComposeUtil.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        // The theme's text-field colours are the base. withColors overrides them by position: the
        // same colour goes in slots 1, 2 and 9, slot 11 is null, slots 12 and 13 have their own
        // colours, and the rest are transparent.
        return UiOps.textFieldColors(((ThemeColors) $composer.consume(ThemeLocals.colors)).scheme, $composer)
                .withColors(-7064486762512384L, -7064486762512384L, clear1, clear2, clear3, clear4, clear5, clear6,
                -7064486762512384L, clear7, null, -28537124219256832L, -51142323077120000L, clear8, clear9, clear10,
                clear11, clear12, clear13, clear14, clear15, clear16, clear17, clear18, clear19, clear20, clear21,
                clear22, clear23, clear24, clear25, clear26, clear27, clear28, clear29, clear30, clear31, clear32,
                clear33, clear34, clear35, clear36, clear37);
    }

    public static final void pointerArea(long color, boolean active, UiModifier modifier, ComposeContext $composer, int $changed) {
        $composer.startRestart(1346912063);
        int $dirty;
        // If the caller's bits for active (mask 0x30) are all zero, its state is unknown and gets
        // compared here. Otherwise the caller's bits are trusted.
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.changedBool(active) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same rule applies to modifier in the 0x180 slot.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if ($composer.shouldRun($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean activeChanged = ($dirty & 0x70) == 32;
            Object draw = $composer.remembered();
            // The draw lambda is rebuilt only when active is reported changed, or on first use.
            if (activeChanged || draw == Slots.EMPTY) {
                draw = new CanvasDrawLambda(color, active, (byte) 0);
                $composer.updateRemembered(draw);
            }
            // Shifting right by 6 moves modifier's bits from 0x380 into the first slot (0xe) of
            // canvas's flags. For example, 256 >> 6 = 4.
            DrawModifiers.canvas(modifier, (MapFn) draw, $composer, $dirty >> 6 & 0xe);
        } else {
            $composer.skip();
        }
        RestartScope scope = $composer.endRestart();
        if (scope != null) {
            scope.block = new CanvasRestarter(color, active, modifier, $changed, (byte) 0);
        }
    }

    public static final void MessageItem(final ChatEntry message, final String query, final ActionFn onOpenUrl, final ActionFn onContextMenu, final ActionFn onReply, final boolean mediaHasUrl, ComposeContext $composer, final int $changed) {
        HArrangement arrangementStart = Arrangements.start;
        String key = message.id;
        Align2d alignStart = Alignments.centerStart;
        $composer.startRestart(1561142599);
        // Six 3-bit slots are used: message 4/2, query 32/16, onOpenUrl 256/128, onContextMenu
        // 2048/1024, onReply 16384/8192, mediaHasUrl 131072/65536.
        int $dirty = $changed | ($composer.changedInstance(message) ? 4 : 2) | ($composer.changed(query) ? 32 : 16)
                | ($composer.changedInstance(onOpenUrl) ? 256 : 128) | ($composer.changedInstance(onContextMenu) ? 2048 : 1024)
                | ($composer.changedInstance(onReply) ? 16384 : 8192) | ($composer.changedBool(mediaHasUrl) ? 131072 : 65536);
        // 74898 is 0x12492, every "unchanged" bit together. The row is redrawn if any of the six
        // arguments changed or bit 1 is set.
        if ($composer.shouldRun($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object offsetSlot = $composer.remembered();
            EmptySlot empty = Slots.EMPTY;
            // The drag offset starts at 0 and survives recomposition, so a swipe in progress is
            // not reset.
            if (offsetSlot == empty) {
                offsetSlot = States.mutableFloat(0.0F);
                $composer.updateRemembered(offsetSlot);
            }
            // Horizontal drag offset of the bubble
            FloatState offsetX = (FloatState) offsetSlot;
            UiModifier rowModifier = Paddings.paddingWithDefaults(SizeModifiers.fillWidth, 0.0F, 3.0F, 1);
            boolean outgoing = message.outgoing;
            String status = message.status;
            String type = message.type;
            boolean deleted = message.deleted;
            // The swipe detector is rebuilt only when onContextMenu changes.
            boolean swipeChanged = ($dirty & 0x1c00) == 2048;
            Object swipeHandler = $composer.remembered();
            if (swipeChanged || swipeHandler == empty) {
                swipeHandler = new SwipeGestureHandler(onContextMenu, offsetX, (byte) 1);
                $composer.updateRemembered(swipeHandler);
            }
            // message.id is the pointer-input key. A different message in this slot restarts
            // gesture detection instead of carrying over a half-done swipe.
            UiModifier swipeModifier = PointerInputs.pointerInput(rowModifier, key, (PointerInputEventHandler) swipeHandler);
            // Outgoing bubbles align to the end edge and incoming ones to the start.
            MeasureRule boxPolicy = Boxes.boxPolicy(outgoing ? Alignments.centerEnd : alignStart, false);
            int keyHash = Long.hashCode($composer.keyHash);
            LocalsMap locals = $composer.locals();
            UiModifier materialized = ComposeUtil.materialize($composer, swipeModifier);
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeConstructors.create;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = UiOps.setMeasurePolicy;
            NodeUpdater.set(setPolicy, $composer, boxPolicy);
            NodeSetter setLocals = UiOps.setLocals;
            NodeUpdater.set(setLocals, $composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setHash = UiOps.setKeyHash;
            NodeUpdater.set(setHash, $composer, boxedHash);
            NodeUpdater.syncNode($composer);
            NodeSetter setModifier = UiOps.setModifier;
            NodeUpdater.set(setModifier, $composer, materialized);
            float fFloatValue = ((Number) offsetX.getValue()).floatValue();
            EmptyModifier companion = EmptyModifier.instance;
            // Past 20 the reply arrow appears. Both branches open a group with its own key, and
            // the shared endGroup at 245 closes whichever was opened.
            if (fFloatValue > 20.0F) {
                $composer.startReplace(261140323);
                long jA = Units.sp(20);
                TextViews.text("↩", Paddings.paddingEach(UiOps.align(companion, alignStart), 4.0F, 0.0F, 0.0F, 0.0F, 14),
                        -45657611185422336L, jA, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24966, 0, 262120);
            } else {
                $composer.startReplace(261249877);
            }
            $composer.endGroup(false);
            Object offsetLambda = $composer.remembered();
            // This lambda reads offsetX on every call, so it is built once and never needs
            // replacing.
            if (offsetLambda == empty) {
                offsetLambda = new SwipeOffsetLambda(offsetX, (byte) 3);
                $composer.updateRemembered(offsetLambda);
            }
            // Bubbles are capped at 290 wide and pick their background colour from outgoing.
            UiModifier bubble = DrawModifiers.background(
                    SizeModifiers.maxWidth(LayoutOps.offset(companion, (MapFn) offsetLambda), 290.0F, 1),
                    outgoing ? -54531056568631296L : -59055641406210048L, ShapeFactory.rounded(16.0F));
            int messageBits = $dirty & 0xe;
            // The tap handler captures onOpenUrl, message and onReply, so any of the three
            // changing rebuilds it. Message is compared directly only when its caller bits do not
            // already say 4 (changed).
            boolean tapChanged = ($dirty & 0x380) == 256 | (messageBits == 4 || $composer.changedInstance(message))
                    | (0xe000 & $dirty) == 16384;
            Object tapHandler = $composer.remembered();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new BubbleGestureHandler(onOpenUrl, message, onReply);
                $composer.updateRemembered(tapHandler);
            }
            UiModifier bubbleContent = Paddings.padding(
                    PointerInputs.pointerInput(bubble, key, (PointerInputEventHandler) tapHandler), 8.0F, 6.0F);
            VArrangement arrangementTop = Arrangements.top;
            HAlign alignStartHorizontal = Alignments.start;
            ColumnRule columnPolicy = Columns.columnPolicy(arrangementTop, alignStartHorizontal, $composer, 0);
            int columnHash = Long.hashCode($composer.keyHash);
            LocalsMap columnLocals = $composer.locals();
            UiModifier columnModifier = ComposeUtil.materialize($composer, bubbleContent);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setPolicy, $composer, columnPolicy);
            NodeUpdater.set(setLocals, $composer, columnLocals);
            HashHelper.setHash(columnHash, $composer, setHash, $composer);
            NodeUpdater.set(setModifier, $composer, columnModifier);
            // The forwarded label is not shown on deleted messages.
            if (message.forwarded && !deleted) {
                $composer.startReplace(-940800098);
                String forwardedLabel = Strings.translate("Пересланное");
                long jA2 = Units.sp(12);
                TextViews.text(forwardedLabel, Paddings.padding(companion, 3.0F, 0.0F), -28537124219256832L, jA2,
                        new StyleFlag(1), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0, 262088);
                $composer.endGroup(false);
            } else {
                $composer.startReplace(-940662241);
                $composer.endGroup(false);
            }
            ReplyPreview quoted = message.reply;
            // A deleted message never shows its quote, even if reply is set.
            if (quoted == null || deleted) {
                quoted = null;
            }
            if (quoted == null) {
                $composer.startReplace(-940598506);
                $composer.endGroup(false);
            } else {
                $composer.startReplace(-940598505);
                UiModifier quoteModifier = Paddings.paddingAll(DrawModifiers.background(
                        Paddings.paddingEach(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                        ColorOps.withAlpha(-63578010040664064L, 0.35F), ShapeFactory.rounded(8.0F)), 6.0F);
                RowRule quoteRowPolicy = Rows.rowPolicy(arrangementStart, Alignments.top, $composer, 0);
                int quoteRowHash = Long.hashCode($composer.keyHash);
                LocalsMap quoteRowLocals = $composer.locals();
                UiModifier quoteRowModifier = ComposeUtil.materialize($composer, quoteModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setPolicy, $composer, quoteRowPolicy);
                NodeUpdater.set(setLocals, $composer, quoteRowLocals);
                HashHelper.setHash(quoteRowHash, $composer, setHash, $composer);
                NodeUpdater.set(setModifier, $composer, quoteRowModifier);
                Boxes.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.width(companion, 3.0F), 32.0F),
                        -45657611185422336L, ShapeSet.rectangle), $composer, 6);
                Spacers.spacer($composer, SizeModifiers.width(companion, 6.0F));
                ColumnRule quoteColumnPolicy = Columns.columnPolicy(arrangementTop, alignStartHorizontal, $composer, 0);
                int quoteColumnHash = Long.hashCode($composer.keyHash);
                LocalsMap quoteColumnLocals = $composer.locals();
                UiModifier quoteColumnModifier = ComposeUtil.materialize($composer, companion);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(setPolicy, $composer, quoteColumnPolicy);
                NodeUpdater.set(setLocals, $composer, quoteColumnLocals);
                HashHelper.setHash(quoteColumnHash, $composer, setHash, $composer);
                NodeUpdater.set(setModifier, $composer, quoteColumnModifier);
                // The quote's author line shows the translated "Вы" when fromMe is set, and the
                // query argument otherwise.
                TextViews.text(quoted.fromMe ? Strings.translate("Вы") : query, null, -45657611185422336L, Units.sp(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
                TextViews.text(quoted.text, null, -28537124219256832L, Units.sp(13), null, null, 0L, null, 0L, 2, false, 2,
                        0, null, $composer, 24960, 24960, 241642);
                // The three closes run in reverse order: quote column node, quote row node, then
                // the replace group.
                $composer.endGroup(true);
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // Content is picked in order: the deleted label first, then image/video, file or voice
            // attachment. Any other type adds nothing.
            if (deleted) {
                $composer.startReplace(-939951907);
                String deletedLabel = Strings.translate("Сообщение удалено");
                long jA3 = Units.sp(15);
                TextViews.text(deletedLabel, Paddings.padding(companion, 3.0F, 1.0F), -28537124219256832L, jA3,
                        new StyleFlag(1), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25008, 0, 262088);
                $composer.endGroup(false);
            } else if (!ComposeUtil.areEqual(type, "image") && !ComposeUtil.areEqual(type, "video")) {
                if (ComposeUtil.areEqual(type, "file")) {
                    $composer.startReplace(-1831426771);
                    // 8 | messageBits forwards message's change state into the attachment's first
                    // slot.
                    fileAttachment(message, $composer, 8 | messageBits);
                    $composer.endGroup(false);
                } else if (ComposeUtil.areEqual(type, "voice")) {
                    $composer.startReplace(-1831425217);
                    voiceAttachment(message, mediaHasUrl, onReply, $composer,
                            8 | messageBits | $dirty >> 12 & 0x70 | $dirty >> 6 & 0x380);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplace(-939566081);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startReplace(-1831428430);
                mediaAttachment(message, $composer, 8 | messageBits);
                $composer.endGroup(false);
            }
            // Body text is skipped for deleted messages and for text that is empty or only
            // whitespace.
            if (!deleted && !Texts.isBlank(message.text)) {
                $composer.startReplace(-939493944);
                String text = message.text;
                long jA4 = Units.sp(15);
                TextViews.text(text, Paddings.padding(companion, 3.0F, 2.0F), -7064486762512384L, jA4, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, $composer, 25008, 0, 262120);
                $composer.endGroup(false);
            } else {
                $composer.startReplace(-939396449);
                $composer.endGroup(false);
            }
            HAlign alignEndHorizontal = Alignments.end;
            UiModifier footerModifier = Paddings.padding(new HAlignModifier(alignEndHorizontal), 3.0F, 0.0F);
            RowRule footerPolicy = Rows.rowPolicy(arrangementStart, Alignments.centerVertically, $composer, 48);
            int footerHash = Long.hashCode($composer.keyHash);
            LocalsMap footerLocals = $composer.locals();
            UiModifier footerMaterialized = ComposeUtil.materialize($composer, footerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setPolicy, $composer, footerPolicy);
            NodeUpdater.set(setLocals, $composer, footerLocals);
            HashHelper.setHash(footerHash, $composer, setHash, $composer);
            NodeUpdater.set(setModifier, $composer, footerMaterialized);
            // The edited marker is hidden once the message is deleted.
            if (message.edited && !deleted) {
                $composer.startReplace(1842017500);
                TextViews.text("изменено  ", null, -28537124219256832L, Units.sp(11), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, $composer, 24966, 0, 262122);
            } else {
                $composer.startReplace(1268018587);
            }
            $composer.endGroup(false);
            long time = message.time;
            // time is taken as milliseconds since the epoch and shown as 24-hour hours:minutes in
            // the default locale and time zone.
            String timeLabel = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
            TextViews.text(timeLabel, null, -28537124219256832L, Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 24960, 0, 262122);
            // Delivery status is shown only on outgoing messages that are not deleted.
            if (outgoing && !deleted) {
                $composer.startReplace(1268152693);
                Spacers.spacer($composer, SizeModifiers.width(companion, 4.0F));
                // Any status other than "sent", "delivered" or "read" shows the pending clock
                // glyph.
                if (!ComposeUtil.areEqual(status, "sent") && !ComposeUtil.areEqual(status, "delivered")
                        && !ComposeUtil.areEqual(status, "read")) {
                    $composer.startReplace(1268666270);
                    TextViews.text("🕓", null, -28537124219256832L, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 24966, 0, 262122);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplace(1268513285);
                    // Only "read" changes the tick colour. "sent" and "delivered" look the same.
                    statusTicks(ComposeUtil.areEqual(status, "read") ? -61410584859508736L : -28537124219256832L,
                            SizeModifiers.rectSize(companion, 17.0F, 11.0F), $composer, 48);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplace(1268773499);
                $composer.endGroup(false);
            }
            // These close, in reverse order, the footer row, the bubble column and the outer box.
            $composer.endGroup(true);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skip();
        }
        RestartScope scope = $composer.endRestart();
        if (scope != null) {
            scope.block = new MessageRestarter(message, query, onOpenUrl, onContextMenu, onReply, mediaHasUrl, $changed);
        }
    }
}
