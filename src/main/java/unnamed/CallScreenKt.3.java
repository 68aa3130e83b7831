package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import uniffi.sub_core.QrMatrix;

public abstract class CallScreenKt {

    /**
     * Assumes the holder's value is a Set. Any other value fails the cast.
     */
    public static final Set selectionOf(MutableValueHolder state) {
        return (Set) state.getValue();
    }

    // Removes the id from the selection when present, otherwise adds it.
    public static final void toggleSelection(String id, MutableValueHolder state) {
        AbstractCollection updated;
        if (((Set) state.getValue()).contains(id)) {
            updated = StateKit.without((Set) state.getValue(), id);
        } else {
            Set current = (Set) state.getValue();
            updated = new LinkedHashSet<>(MapSizing.capacityFor(current.size() + 1));
            updated.addAll((Collection) current);
            updated.add(id);
        }
        state.setValue(updated);
    }

    public static final void MediaThumbnail(MediaMessage message, UiComposer composer, int changed) {
        composer.startRestartGroup(1376993576);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's flags selects an instance comparison of the message instead of
            // an equality check. A result of 4 marks the slot changed and 2 marks it unchanged.
            dirty = (((changed & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        RestartScope scope;
        MediaItemLambda restart;
        // The body runs unless every parameter slot reports "unchanged" and bit 0 is clear. With
        // one parameter the mask is 3 and the all-unchanged value is 2. Two parameters use 0x13
        // and 18 (2|16), three use 0x93 and 146 (2|16|128).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Attachment attachment = message.attachment;
            // Without an attachment nothing is drawn. The restart group is still closed and its
            // restart block still registered before returning, so the start/end pairing holds.
            if (attachment == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MediaItemLambda(message, changed, (byte) 2);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            String status = attachment.status;
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean ready;
            // A thumbnail counts as ready when the attachment status is "have" or the message is
            // local. Anything else shows the size label below.
            if (!status.equals("have") && !message.local) {
                ready = false;
            } else {
                ready = true;
            }
            String id = message.id;
            // The loader is rebuilt when readiness, the message, the context or the attachment
            // changes. Otherwise the remembered one is reused across recompositions.
            boolean invalid = composer.changedBoolean(ready) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message)) | composer.changedInstance(context) | composer.changedInstance(attachment);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.empty;
            if (invalid || loader == empty) {
                boolean readyCopy;
                loader = new ThumbnailLoader(readyCopy = ready, message, context, attachment, null);
                ready = readyCopy;
                composer.updateRememberedValue(loader);
            }
            SuspendBlock load = (SuspendBlock) loader;
            Object bitmapState = composer.rememberedValue();
            // The bitmap holder is created once, starting at null, and survives recompositions.
            // Until the effect fills it, no image is drawn.
            if (bitmapState == empty) {
                bitmapState = StateKit.newState(null);
                composer.updateRememberedValue(bitmapState);
            }
            ValueHolder bitmap = (MutableValueHolder) bitmapState;
            boolean loadChanged = composer.changedInstance(load);
            Object effect = composer.rememberedValue();
            if (loadChanged || effect == empty) {
                effect = new StateProducerTask(load, bitmap, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            // Keyed on id and status, so a status change restarts the load even for the same
            // message.
            UiKit.launchedEffect(id, status, (SuspendBlock) effect, composer);
            int width = attachment.width;
            int height;
            float ratio;
            // The ratio is width over height, clamped to [0.5, 2.0]. For 1920x1080 it is about
            // 1.78, and 4000x1000 clamps to 2.0. Missing or non-positive sizes fall back to 1.3.
            if (width > 0 && (height = attachment.height) > 0) {
                ratio = Numbers.coerceIn((float) width / height, 0.5F, 2.0F);
            } else {
                ratio = 1.3F;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier frame = Drawing.background(Layouts.aspectRatio(Sizes.width(root, 240.0F), ratio), -63578010040664064L, CornerShapes.rounded(12.0F));
            BoxAlignment center = Alignments.center;
            LayoutPolicy policy = Boxes.boxPolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, frame);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.newNode;
            // The layout node is created on first insertion and reused on later compositions. The
            // startReusableNode call is closed by the end(true) at the end of this block.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            Updaters.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = NodeOps.setHash;
            Updaters.set(setHash, composer, integer);
            Updaters.updateHash(composer);
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(setModifier, composer, materialized);
            Bitmap value = (Bitmap) bitmap.getValue();
            // The two branches use different replace-group keys so the composer never mixes their
            // remembered slots. Each branch closes its own group.
            if (value == null) {
                composer.startReplaceGroup(30524176);
                composer.end(false);
            } else {
                composer.startReplaceGroup(30524177);
                BitmapImage image = new BitmapImage(value);
                UiModifier clipped = UiFns.clip(Sizes.fillSize, CornerShapes.rounded(12.0F));
                boolean imageChanged = composer.changed(image);
                Object painter = composer.rememberedValue();
                if (imageChanged || painter == empty) {
                    int bitmapWidth = value.getWidth();
                    int bitmapHeight = value.getHeight();
                    // Width goes into the high 32 bits and height into the low 32. The mask keeps
                    // the int from sign-extending over the width. For 640x480 the value is (640L
                    // << 32) | 480.
                    BitmapBrush brush = new BitmapBrush(image, (long) bitmapWidth << 32 | bitmapHeight & 0xffffffffL);
                    painter = brush;
                    brush.smooth = true;
                    composer.updateRememberedValue(painter);
                }
                UiKit.image((BitmapBrush) painter, null, clipped, center, Scales.crop, 1.0F, composer, 24632, 0);
                composer.end(false);
            }
            // Only video messages get the circular badge with the play glyph, drawn as a nested
            // reusable node.
            if (ComposeUtils.same(message.kind, "video")) {
                composer.startReplaceGroup(30761389);
                UiModifier badge = Drawing.background(Sizes.square(root, 48.0F), ColorMath.withAlpha(-63578010040664064L, 0.6F), CornerShapes.circle);
                LayoutPolicy badgePolicy = Boxes.boxPolicy(center, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeLocals = composer.currentLocals();
                UiModifier badgeMaterialized = ComposeUtils.materialize(composer, badge);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, badgePolicy);
                Updaters.set(setLocals, composer, badgeLocals);
                NodeHashes.applyHash(badgeHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, badgeMaterialized);
                Texts.text("\u25b6", null, -7064486762512384L, Units.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(30964160);
                composer.end(false);
            }
            // While the attachment is not ready, a label with the formatted attachment size sits
            // in the bottom corner.
            if (!ready) {
                composer.startReplaceGroup(31006878);
                String label = "\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430\u2026 ".concat(Numbers.formatBytes(attachment.size));
                long fontSize = Units.sp(12);
                Texts.text(label, Paddings.symmetric(Drawing.background(NodeOps.align(root, Alignments.bottomCorner), ColorMath.withAlpha(-63578010040664064L, 0.6F), CornerShapes.rounded(8.0F)), 6.0F, 2.0F),
                        -7064486762512384L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(31264736);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block captures the
        // caller's original flags, not dirty.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MediaItemLambda(message, changed, (byte) 3);
        scope.updateBlock = restart;
    }

    public static final void LabeledItem(String label, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1324255586);
        // Label and onClick are always compared here, whatever bits the caller passed. Label uses
        // the 0xe slot and onClick the 0x70 slot.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // onClick's 0x70 slot is forwarded unchanged because it is also the second argument of
            // the menu item. The 6 fills the first slot, which holds the content lambda.
            Menus.item(Layouts.composableLambda(-1720089294, new LabelContent(label, (byte) 0), composer), onClick, null, false, null, null, composer, dirty & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringActionLambda((byte) 12, changed, label, onClick);
        }
    }

    public static final void IndicatorCanvas(long color, boolean active, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(1097031703);
        // Color fills the first slot and active the second. The modifier's slot (0x80/0x100) comes
        // only from the caller's flags.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedBoolean(active) ? 32 : 16);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The painter is rebuilt only when color or active is reported changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : none);
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.empty) {
                painter = new ColorFlagPainter(color, active, (byte) 2);
                composer.updateRememberedValue(painter);
            }
            Drawing.canvas(modifier, (UnaryBlock) painter, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagCanvasRestart(color, active, modifier, changed);
        }
    }

    public static final void SmallIllustration(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-193865210);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object painter = composer.rememberedValue();
            // The painter takes no inputs, so it is built once and reused on every recomposition.
            if (painter == ComposerKeys.empty) {
                painter = new ShapePainter((byte) 7);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawScaled(modifier, (UnaryBlock) painter, 50.0F, 40.0F, 250.0F, 145.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IllustrationRestart(modifier, changed, (byte) 1);
        }
    }

    public static final void NfcScreen(boolean enabled, Action onEnable, Action onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-212500738);
        // enabled, onEnable and onBack occupy the 0xe, 0x70 and 0x380 slots.
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedInstance(onEnable) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The pulse repeats from 0 to 1 every 1400 ms and drives the artwork painter.
            AnimatedFloat pulse = Layouts.animateFloat(Layouts.infiniteTransition("nfc", composer), 0.0F, 1.0F, UiFns.repeating(UiFns.tween(1400, 6, null)), "p", composer, 29112);
            FillModifier fill = Sizes.fillSize;
            ColumnPolicy columnPolicy = Columns.policy(UiFns.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.newNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = NodeOps.setHash;
            Updaters.set(setHash, composer, integer);
            Updaters.updateHash(composer);
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(setModifier, composer, materialized);
            // Shifting right by 3 moves onBack's slot (0x380) into the second slot. For example,
            // 256 >> 3 = 32 for "changed".
            ScreenHeader("NFC", onBack, composer, dirty >> 3 & 0x70 | 6);
            UiModifier body = Paddings.all(new WeightModifier(1.0F, true).combine(Sizes.fillWidth), 24.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy bodyPolicy = Columns.policy(UiFns.centered, centerHorizontally, composer, 54);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bodyLocals = composer.currentLocals();
            UiModifier bodyMaterialized = ComposeUtils.materialize(composer, body);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            NodeHashes.applyHash(bodyHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, bodyMaterialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier artSize = Sizes.size(root, 240.0F, 160.0F);
            // The painter is rebuilt when the pulse object or enabled changes.
            boolean invalid = composer.changed(pulse) | (dirty & 0xe) == 4;
            Object painter = composer.rememberedValue();
            if (invalid || painter == ComposerKeys.empty) {
                painter = new AnimatedPainter(enabled, pulse, (byte) 1);
                composer.updateRememberedValue(painter);
            }
            Drawing.canvas(artSize, (UnaryBlock) painter, composer, 6);
            Spacers.spacer(composer, Sizes.height(root, 22.0F));
            Texts.text(Strings.localize(enabled
                    ? "\u041f\u0440\u0438\u043b\u043e\u0436\u0438\u0442\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u044b"
                    : "NFC \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d"), null, -7064486762512384L, Units.sp(17),
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            composer.end(true);
            // The enable button appears only while NFC is off. Both branches open a replace group,
            // and the shared end(false) below closes it.
            if (!enabled) {
                composer.startReplaceGroup(-1088161160);
                PrimaryButton(Strings.localize("\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c NFC"), Paddings.all(root, 16.0F), onEnable, composer,
                        dirty << 3 & 0x380 | 0x30);
            } else {
                composer.startReplaceGroup(626807758);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleActionsLambda(enabled, onEnable, onBack, changed, (byte) 0);
        }
    }

    public static final void ColoredIllustration(long color, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-409159916);
        // Only color is compared. The modifier slot's bits come from the caller's flags alone.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int invalid = (dirty & 0xe) != 4 ? 0 : one;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.empty) {
                painter = new TintPainter(color, (byte) 7);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawScaled(modifier, (UnaryBlock) painter, 60.0F, 70.0F, 585.0F, 395.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorModifierLambda(color, modifier, changed, (byte) 4);
        }
    }

    public static final void CheckCanvas(long color, boolean checked, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1497878903);
        int dirty;
        // Checked and modifier are compared only when the caller left their slots unset. Color's
        // slot is never filled here.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedBoolean(checked) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The painter is rebuilt only when checked is reported changed.
            int invalid = (dirty & 0x70) == 32 ? 1 : none;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.empty) {
                painter = new ColorFlagPainter(checked, color);
                composer.updateRememberedValue(painter);
            }
            // Shifting right by 6 moves the modifier's slot (0x380) into the canvas's first slot,
            // for example 256 >> 6 = 4.
            Drawing.canvas(modifier, (UnaryBlock) painter, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorFlagLambda(color, checked, modifier, changed, (byte) 1);
        }
    }

    public static final void OnlineIndicator(boolean online, boolean large, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-694960030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(online) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means large was not supplied. Its slot is then forced to 0x30, and the
        // body uses false.
        int largeDefault = defaults & 2;
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(large) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (largeDefault != 0) {
                large = false;
            }
            // The dot is 8 units when large and 7 otherwise. The text label appears only when
            // online.
            float dotSize = large ? 8.0F : 7.0F;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Boxes.box(Drawing.background(Sizes.square(root, dotSize), online ? -45657611185422336L : -40969486878113792L, CornerShapes.circle), composer, 0);
            if (online) {
                composer.startReplaceGroup(-1811712168);
                Spacers.spacer(composer, Sizes.width(root, 4.0F));
                Texts.text(Strings.localize("\u0432 \u0441\u0435\u0442\u0438"), null, -45657611185422336L, Units.sp(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1811612224);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(online, large, changed, defaults);
        }
    }

    public static final void PrimaryButton(String text, UiModifier modifier, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1135407207);
        // Text and onClick are always compared. The modifier's 0x70 slot comes only from the
        // caller's flags.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier shape = Drawing.background(Sizes.height(modifier.then(Sizes.fillWidth), 52.0F), -7064486762512384L, CornerShapes.rounded(12.0F));
            // The click handler is remembered per onClick and rebuilt only when onClick is
            // reported changed.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == ComposerKeys.empty) {
                handler = new ActionWrapper(onClick, (byte) 14);
                composer.updateRememberedValue(handler);
            }
            UiModifier clickable = UiKit.clickable(shape, false, null, (Action) handler, 15);
            LayoutPolicy policy = Boxes.boxPolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.newNode);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setPolicy, composer, policy);
            Updaters.set(NodeOps.setLocals, composer, locals);
            Integer integer = hashCode;
            Updaters.set(NodeOps.setHash, composer, integer);
            Updaters.updateHash(composer);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            Texts.text(text, null, -63578010040664064L, Units.sp(16), null, Weights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186180, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonLambda(text, modifier, onClick, changed, (byte) 1);
        }
    }

    public static final void QrCode(QrMatrix matrix, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1629600094);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 selects an instance comparison of the matrix instead of an equality check.
            dirty = (((changed & 8) == 0 ? composer.changed(matrix) : composer.changedInstance(matrix)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier card = Drawing.background(modifier, -7064486762512384L, CornerShapes.rounded(12.0F));
            // The QR painter is rebuilt when the matrix slot reports changed, or when it is
            // flagged for instance comparison and the instance differs.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(matrix)) ? 0 : one;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.empty) {
                painter = new QrPainter(matrix, (byte) 0);
                composer.updateRememberedValue(painter);
            }
            Drawing.canvas(card, (UnaryBlock) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QrRestart(matrix, modifier, changed);
        }
    }

    public static final void PulsingDot(boolean active, UiComposer composer, int changed) {
        composer.startRestartGroup(-888749916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean yes = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Alpha repeats from 1.0 to 0.15 every 650 ms.
            AnimatedFloat alpha = Layouts.animateFloat(Layouts.infiniteTransition("dot", composer), 1.0F, 0.15F, UiFns.repeating(UiFns.tween(650, 6, null)), "a", composer, 29112);
            UiModifier dotSize = Sizes.square(ModifierRoot.INSTANCE, 10.0F);
            // The layer block is rebuilt when active or the animated value object changes.
            boolean invalid = ((dirty & 0xe) != 4 ? false : yes) | composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            if (invalid || layerBlock == ComposerKeys.empty) {
                layerBlock = new AnimatedPainter(active, alpha, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            Boxes.box(Drawing.background(Layers.graphicsLayer(dotSize, (UnaryBlock) layerBlock), active ? -40969486878113792L : -7520328821506048L, CornerShapes.circle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DotRestart(changed, active);
        }
    }

    public static final void WideIllustration(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(98415960);
        // Only the modifier is compared. The painter has no inputs, so it is remembered once.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.empty) {
                painter = new ShapePainter((byte) 8);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawScaled(modifier, (UnaryBlock) painter, 952.0F, 32.0F, 228.0F, 224.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IllustrationRestart(modifier, changed, (byte) 2);
        }
    }
}
