package unnamed;

public abstract class CallScreenKt {
    public static final VectorIcon callIcon;

    public static final boolean handleRemoved(Contact contact, Sink target, TaskScope scope, Callback listener) {
        // Only the "removed_me" status is handled. Any other status returns false and leaves
        // target and scope alone.
        if (!contact.status.equals("removed_me")) {
            return false;
        }
        ((ByteSink) target).write(0);
        CoroutineUtils.launch(scope, null, new RemoveMeJob(listener, null, (byte) 19), 3);
        return true;
    }

    public static final CallState readStatus(MutableState state) {
        return (CallState) state.getValue();
    }

    public static final float readProgress(ProgressState state) {
        return ((Number) state.progress.getValue()).floatValue();
    }

    public static final void resetState(Content content, MutableState reply, MutableState isActive, MutableState status, MutableState progress, MutableState level, MutableState error, MutableState flag, boolean reset) {
        Float f = 0.0f;

        // The reply is read before any state is reset, so finish receives the value current at
        // entry.
        ReplyInfo call = (ReplyInfo) reply.getValue();

        // With reset, isActive is forced true and flag is kept. Without it, isActive is left alone
        // and flag is cleared to null.
        if (reset) {
            isActive.setValue(Boolean.TRUE);
        }
        status.setValue(CallState.Idle);
        // One boxed zero is shared by progress and level.
        progress.setValue(f);
        level.setValue(f);
        error.setValue(Boolean.FALSE);
        content.finish(reset, call);
        if (!reset) {
            flag.setValue(null);
        }
    }

    public static final boolean readFlag(MutableState state) {
        // Unboxing throws NullPointerException if the state holds null.
        return (Boolean) state.getValue();
    }

    public static final ScrollPosition readSettings(MutableState state) {
        return (ScrollPosition) state.getValue();
    }

    public static final ReplyInfo createSnapshot(Wrapper item) {
        // The preview is passed through truncate with 120, together with the item's id and
        // timestamp.
        return new ReplyInfo(item.id, TextUtil.truncate(120, ChatUtils.previewText(item)), item.timestamp);
    }

    public static final void drawThumbnail(long video, Modifier modifier, LayoutPass layoutPass, int videoThumbnailSize) {
        boolean invalid;
        Object rememberedValue;
        layoutPass.startRestartGroup(-2019094563);
        int videoThumbnailSize2 = (layoutPass.changed(video) ? 4 : 2) | videoThumbnailSize;
        // Here 19 covers bit 0 and the slots at bits 1 and 4, and 18 is both "unchanged" bits.
        // Drawing is skipped only when video and modifier are both unchanged and bit 0 is clear.
        if (layoutPass.shouldExecute(videoThumbnailSize2 & 1, (videoThumbnailSize2 & 19) != 18)) {
            // The value 4 in bits 1-3 means video changed. Only then is the remembered action
            // replaced, so an unchanged video keeps the same action instance.
            invalid = (videoThumbnailSize2 & 14) != 4 ? false : true;
            rememberedValue = layoutPass.rememberedValue();
            if (invalid || rememberedValue == Markers.EMPTY) {
                rememberedValue = new DispatchAction(video, (byte) 3);
                layoutPass.updateRememberedValue(rememberedValue);
            }
            Layouts.box(clipCorners(modifier, (Action) rememberedValue, 234.0f, 40.0f, 124.0f, 112.0f), layoutPass, 0);
        } else {
            layoutPass.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = layoutPass.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-invokes with the caller's original flags, not the locally computed
            // ones.
            endRestartGroup.updateScope = new RenderBlock(video, modifier, videoThumbnailSize, (byte) 1);
        }
    }

    /**
     * Renders one contact row: avatar with an optional selection badge, name and subtitle,
     * an optional trailing column with markers and an unread counter, and a divider below.
     */
    public static final void renderCard(Contact contact, String some, String text, int index, boolean someBoolean, boolean otherBoolean, boolean anotherBoolean, boolean flag, Provider provider, Provider provider2, LayoutPass layoutPass, int param3, int param4) {
        Theme center = Tokens.center;
        layoutPass.startRestartGroup(-2020928984);

        // Change flags of the parameters; bits of param4 mark parameters left at their defaults.
        int dirty = (layoutPass.changedInstance(contact) ? 4 : 2) | param3 | (layoutPass.changed(some) ? 32 : 16);
        // If the caller already filled text's slot (bits 7-8, mask 384), that value is kept and
        // not queried again.
        if ((param3 & 384) == 0) {
            dirty |= layoutPass.changed(text) ? 256 : 128;
        }
        int indexDefault = param4 & 8;
        if (indexDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= layoutPass.changed(index) ? 2048 : 1024;
        }
        int someBooleanDefault = param4 & 16;
        if (someBooleanDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= layoutPass.changed(someBoolean) ? 16384 : 8192;
        }
        int otherBooleanDefault = param4 & 32;
        if (otherBooleanDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= layoutPass.changed(otherBoolean) ? 131072 : 65536;
        }
        int anotherBooleanDefault = param4 & 64;
        if (anotherBooleanDefault != 0) {
            dirty |= 1572864;
        } else {
            dirty |= layoutPass.changed(anotherBoolean) ? 1048576 : 524288;
        }
        int flagDefault = param4 & 128;
        if (flagDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= layoutPass.changed(flag) ? 8388608 : 4194304;
        }
        int providerDefault = param4 & 256;
        if (providerDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= layoutPass.changedInstance(provider) ? 67108864 : 33554432;
        }
        dirty |= layoutPass.changedInstance(provider2) ? 536870912 : 268435456;

        Provider provider3;
        // Each parameter owns a three-bit slot starting at bit 3k+1: 1 means unchanged, 2 means
        // changed, 3 means defaulted. The mask tests bit 0 and the "unchanged" bit of all ten
        // slots. The body is skipped only when every slot has that bit set and bit 0 is clear. A
        // changed slot reads 2 << base and lacks the bit.
        if (layoutPass.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults apply only to parameters whose bit in param4 is set. Explicit arguments
            // pass through untouched.
            index = indexDefault != 0 ? 0 : index;
            if (someBooleanDefault != 0) {
                someBoolean = false;
            }
            if (otherBooleanDefault != 0) {
                otherBoolean = false;
            }
            if (anotherBooleanDefault != 0) {
                anotherBoolean = false;
            }
            if (flagDefault != 0) {
                flag = false;
            }
            if (providerDefault != 0) {
                provider3 = null;
            } else {
                provider3 = provider;
            }

            FillModifier fillWidth = Sizes.fillWidth;
            // Selection tints the background. Otherwise the value 0L is used.
            long background = otherBoolean ? -60185956539432960L : 0L;
            ShapeSpec rectangle = RoundedShape.square;
            Modifier bgModifier = Keymap.background(fillWidth, background, rectangle);
            // The mask isolates provider2's slot at bit 28. The listener is rebuilt only when that
            // slot reads "changed" (2 << 28) or nothing is remembered yet.
            boolean shouldReadHit = (dirty & 0x70000000) == 536870912;
            Object rememberedValue2 = layoutPass.rememberedValue();
            if (shouldReadHit || rememberedValue2 == Markers.EMPTY) {
                rememberedValue2 = new ClickListener(provider2, (byte) 6);
                layoutPass.updateRememberedValue(rememberedValue2);
            }
            Modifier clickModifier = Interactions.clickable(bgModifier, provider3, (Provider) rememberedValue2);
            clickModifier = Spacing.paddingSymmetric(clickModifier, 16.0f, 10.0f);
            VerticalAlignment vertical = Tokens.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;

            // Row holding avatar, texts and trailing column
            MeasurePolicy rowLayout = RowColumn.rowPolicy(startArrangement, vertical, layoutPass, 48);
            int rowHash = Long.hashCode(layoutPass.compoundKeyHash);
            CompositionLocalMap rowLocals = layoutPass.getCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(layoutPass, clickModifier);
            // On the first composition a node is created. Later passes reuse the existing node at
            // this position, and the updaters below then apply only changed values.
            layoutPass.startReusableNode();
            boolean inserting = layoutPass.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            NodeUpdate setMeasurePolicy = Nodes.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, layoutPass, rowLayout);
            NodeUpdate setLocals = Nodes.setLocals;
            Updaters.set(setLocals, layoutPass, rowLocals);
            Integer rowHashBoxed = rowHash;
            NodeUpdate setKeyHash = Nodes.setKeyHash;
            Updaters.set(setKeyHash, layoutPass, rowHashBoxed);
            Updaters.flush(layoutPass);
            NodeUpdate setModifier = Nodes.setModifier;
            Updaters.set(setModifier, layoutPass, rowModifier);

            // Avatar box
            BoxMeasurePolicy avatarLayout = Layouts.boxPolicy(Tokens.topStart, false);
            int avatarHash = Long.hashCode(layoutPass.compoundKeyHash);
            CompositionLocalMap avatarLocals = layoutPass.getCompositionLocalMap();
            ModifierRoot root = ModifierRoot.instance;
            Modifier avatarModifier = ComposedModifierKt.materialize(layoutPass, root);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, avatarLayout);
            Updaters.set(setLocals, layoutPass, avatarLocals);
            KeyHashes.update(avatarHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, avatarModifier);
            avatar(contact.name, 40, layoutPass, 48);
            if (otherBoolean) {
                // Each branch uses its own group key so that switching otherBoolean replaces the
                // badge subtree.
                layoutPass.startReplaceGroup(1394513785);
                Modifier badgeBase = Sizes.size(Nodes.align(root, Tokens.bottomEnd), 18.0f);
                RoundShape circle = Circles.circle;
                Modifier badgeModifier = Spacing.border(Keymap.background(badgeBase, -61410584859508736L, circle), 2.0f, -63578010040664064L, circle);
                BoxMeasurePolicy badgeLayout = Layouts.boxPolicy(center, false);
                int badgeHash = Long.hashCode(layoutPass.compoundKeyHash);
                CompositionLocalMap badgeLocals = layoutPass.getCompositionLocalMap();
                Modifier badgeNodeModifier = ComposedModifierKt.materialize(layoutPass, badgeModifier);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, badgeLayout);
                Updaters.set(setLocals, layoutPass, badgeLocals);
                KeyHashes.update(badgeHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, badgeNodeModifier);
                IconViews.icon(Interactions.selectedIcon(), null, Sizes.size(root, 12.0f), -63578010040664064L, layoutPass, 3504);
                // The first end closes the badge node and the second closes the replace group. The
                // order must mirror the starts.
                layoutPass.end(true);
                layoutPass.end(false);
            } else {
                layoutPass.startReplaceGroup(280526340);
                layoutPass.end(false);
            }
            // This closes the avatar box opened above. The badge, if any, stays inside it.
            layoutPass.end(true);
            Spacers.spacer(layoutPass, Sizes.width(root, 12.0f));

            // Column with name and subtitle
            Modifier columnBase = ModifierDefaults.weighted();
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnLayout = Columns.columnPolicy(top, Tokens.start, layoutPass, 0);
            int columnHash = Long.hashCode(layoutPass.compoundKeyHash);
            CompositionLocalMap columnLocals = layoutPass.getCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(layoutPass, columnBase);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, columnLayout);
            Updaters.set(setLocals, layoutPass, columnLocals);
            KeyHashes.update(columnHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, columnModifier);

            MeasurePolicy nameRowLayout = RowColumn.rowPolicy(startArrangement, vertical, layoutPass, 48);
            int nameRowHash = Long.hashCode(layoutPass.compoundKeyHash);
            CompositionLocalMap nameRowLocals = layoutPass.getCompositionLocalMap();
            Modifier nameRowModifier = ComposedModifierKt.materialize(layoutPass, root);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, nameRowLayout);
            Updaters.set(setLocals, layoutPass, nameRowLocals);
            KeyHashes.update(nameRowHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, nameRowModifier);
            String name = contact.name;
            long nameSize = TextUnits.sp(16);
            TextViews.text(name, new WeightModifier(1.0f, false), -7064486762512384L, nameSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, layoutPass,
                    24960, 24960, 241640);
            Spacers.spacer(layoutPass, Sizes.width(root, 6.0f));
            if (contact.status.equals("active")) {
                layoutPass.startReplaceGroup(-936576646);
                // Shifting by 12 moves someBoolean's slot from base 13 to base 1, the
                // first-parameter slot of the callee. For example, changed 16384 >> 12 & 0xe gives
                // 4.
                activityIndicator(someBoolean, false, layoutPass, dirty >> 12 & 0xe, 2);
            } else {
                layoutPass.startReplaceGroup(1030910424);
            }
            layoutPass.end(false);
            layoutPass.end(true);
            // This moves some's slot from base 4 down to base 1, so 32 becomes 4. The constant is
            // OR-ed with the flags for the fixed arguments.
            TextViews.text(some, null, -28537124219256832L, TextUnits.sp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, layoutPass,
                    dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            layoutPass.end(true);

            // Optional trailing column with text, markers and unread counter
            if (text != null) {
                layoutPass.startReplaceGroup(505306324);
                ColumnMeasurePolicy trailingLayout = Columns.columnPolicy(top, Tokens.end, layoutPass, 48);
                int trailingHash = Long.hashCode(layoutPass.compoundKeyHash);
                CompositionLocalMap trailingLocals = layoutPass.getCompositionLocalMap();
                Modifier trailingModifier = ComposedModifierKt.materialize(layoutPass, root);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, trailingLayout);
                Updaters.set(setLocals, layoutPass, trailingLocals);
                KeyHashes.update(trailingHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, trailingModifier);
                // The text color depends only on whether there is a positive count.
                long textColor = index > 0 ? -45657611185422336L : -40969486878113792L;
                // This moves text's slot from base 7 to base 1, so 256 becomes 4.
                TextViews.text(text, null, textColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, layoutPass,
                        dirty >> 6 & 0xe | 0x6000, 0, 262122);
                Spacers.spacer(layoutPass, Sizes.height(root, 4.0f));

                MeasurePolicy markersLayout = RowColumn.rowPolicy(startArrangement, vertical, layoutPass, 48);
                int markersHash = Long.hashCode(layoutPass.compoundKeyHash);
                CompositionLocalMap markersLocals = layoutPass.getCompositionLocalMap();
                Modifier markersModifier = ComposedModifierKt.materialize(layoutPass, root);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, markersLayout);
                Updaters.set(setLocals, layoutPass, markersLocals);
                KeyHashes.update(markersHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, markersModifier);
                if (flag) {
                    layoutPass.startReplaceGroup(1732502822);
                    statusIcon(-40969486878113792L, true, Sizes.size(Spacing.paddingWithDefaults(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), layoutPass, 438);
                } else {
                    layoutPass.startReplaceGroup(-2126903757);
                }
                layoutPass.end(false);
                if (anotherBoolean) {
                    layoutPass.startReplaceGroup(1732506662);
                    secondaryIcon(-40969486878113792L, false, Sizes.size(Spacing.paddingWithDefaults(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), layoutPass, 438);
                } else {
                    layoutPass.startReplaceGroup(-2126784717);
                }
                layoutPass.end(false);
                // Zero or negative counts draw no counter. The row still gets a distinct replace
                // group, so toggling between the two cases swaps content instead of reusing it.
                if (index > 0) {
                    layoutPass.startReplaceGroup(1732510836);
                    Modifier counterBase = Keymap.background(Sizes.size(Spacing.paddingWithDefaults(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f),
                            flag ? -40969486878113792L : -45657611185422336L, Circles.circle);
                    BoxMeasurePolicy counterLayout = Layouts.boxPolicy(center, false);
                    int counterHash = Long.hashCode(layoutPass.compoundKeyHash);
                    CompositionLocalMap counterLocals = layoutPass.getCompositionLocalMap();
                    Modifier counterModifier = ComposedModifierKt.materialize(layoutPass, counterBase);
                    layoutPass.startReusableNode();
                    if (layoutPass.inserting) {
                        layoutPass.createNode(factory);
                    } else {
                        layoutPass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, layoutPass, counterLayout);
                    Updaters.set(setLocals, layoutPass, counterLocals);
                    KeyHashes.update(counterHash, layoutPass, setKeyHash, layoutPass);
                    Updaters.set(setModifier, layoutPass, counterModifier);
                    // Counts above 99 are shown as "99", so the badge text is never more than two
                    // digits.
                    TextViews.text(index > 99 ? "99" : String.valueOf(index), null, -63578010040664064L, TextUnits.sp(11), null, FontWeights.bold, 0L,
                            null, 0L, 0, false, 0, 0, null, layoutPass, 1597824, 0, 262058);
                    layoutPass.end(true);
                    layoutPass.end(false);
                } else {
                    layoutPass.startReplaceGroup(-2126457357);
                    layoutPass.end(false);
                }
                layoutPass.end(true);
                layoutPass.end(true);
                layoutPass.end(false);
            } else {
                layoutPass.startReplaceGroup(506146238);
                layoutPass.end(false);
            }
            // This closes the outer row that holds the avatar, the texts and the trailing column.
            layoutPass.end(true);

            // Divider below the row
            Layouts.box(Keymap.background(Sizes.height(fillWidth, 1.0f), -59055641406210048L, rectangle), layoutPass, 6);
        } else {
            layoutPass.skipToGroupEnd();
            // This keeps the restart lambda from replacing a provided value with null on a skipped
            // pass.
            provider3 = provider;
        }
        ScopeUpdateScope result = layoutPass.endRestartGroup();
        if (result != null) {
            // On a skipped pass provider3 holds the caller's provider. The restart therefore sees
            // the same arguments, and param4 still marks defaults so they are reapplied.
            result.updateScope = new CardBlock(contact, some, text, index, someBoolean, otherBoolean, anotherBoolean, flag, provider3, provider2, param3, param4);
        }
    }

    public static final void drawFrame(long frame, Modifier modifier, LayoutPass layoutPass, int newRevision) {
        boolean invalid;
        Object rememberedValue;
        layoutPass.startRestartGroup(-890549783);
        int newRevision2 = (layoutPass.changed(frame) ? 4 : 2) | newRevision;
        if (layoutPass.shouldExecute(newRevision2 & 1, (newRevision2 & 19) != 18)) {
            // Same rule as in drawThumbnail: the action is rebuilt when frame changed or on the
            // first pass.
            invalid = (newRevision2 & 14) == 4 ? true : false;
            rememberedValue = layoutPass.rememberedValue();
            if (invalid || rememberedValue == Markers.EMPTY) {
                rememberedValue = new DispatchAction(frame, (byte) 6);
                layoutPass.updateRememberedValue(rememberedValue);
            }
            Keymap.canvas(modifier, (Action) rememberedValue, layoutPass, 6);
        } else {
            layoutPass.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = layoutPass.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RenderBlock(frame, modifier, newRevision, (byte) 3);
        }
    }

    // Draws a line between two points whose coordinates are scaled by scaleX and scaleY.
    public static final void scaleRect(DrawScope drawScope, long color, float scaleX, float scaleY, float strokeWidth, float startX, float startY, float endX, float endY) {
        // Each point is packed into one long, with the x float bits in the high 32 and the y float
        // bits in the low 32. The mask stops a negative y bit pattern from sign-extending over x.
        // For example, scaleX 2 and startX 3 give x = 6.0f.
        DrawScope.drawLine(drawScope, color, (long) Float.floatToRawIntBits(scaleX * startX) << 32 | (Float.floatToRawIntBits(scaleY * startY) & 4294967295L), (long) Float.floatToRawIntBits(scaleX * endX) << 32 | (Float.floatToRawIntBits(scaleY * endY) & 4294967295L), strokeWidth, 480);
    }
}
