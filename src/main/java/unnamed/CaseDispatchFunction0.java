/*
 * Bundles thirty small actions behind one Provider: the kind byte picks a case in provide(), which
 * casts the two stored operands to the types that case expects and runs it. Kinds 0 to 28 each
 * have their own case, and any other value falls to the default case. Most cases return
 * Unit.INSTANCE, while others return a computed value, Boolean true or null. The creator must pair
 * each kind with operands of the matching types, or the cast throws ClassCastException. Anything
 * thrown inside a case is passed through rethrow unchanged, so checked exceptions come out
 * unwrapped.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.KeyEvent;

import app.sub.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import uniffi.sub_core.Identity;
import uniffi.sub_core.InviteInfo;

public final class CaseDispatchFunction0 implements Provider {

    /**
     * Chooses the case that provide() runs. It is a byte, so only values from -128 to 127 reach
     * the switch.
     */
    public final byte kind;
    /**
     * First operand. Its type depends on kind, for example a KeyHandler for kind 0 or a
     * MainActivity for kinds 20 to 23.
     */
    public final Object first;
    /**
     * Second operand. Its type also depends on kind.
     */
    public final Object second;

    public CaseDispatchFunction0(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object provide() {

        try {
            byte kind = this.kind;

            Object result = null;

            Unit noOp = Unit.INSTANCE;

            Object second = this.second;
            Object first = this.first;

            switch (kind) {
                case 0:
                    // Returns whatever dispatchKey returns, not Unit.
                    return KeyHandler.dispatchKey((KeyHandler) first, (KeyEvent) second);
                case 1: {
                    ScrollObservation state = (ScrollObservation) first;
                    AccessibilityDelegate delegate = (AccessibilityDelegate) second;

                    // Compares each axis's current scroll value with the value saved on the
                    // previous call. For example, lastHorizontal 10 and a current value of 25 give
                    // deltaX 15, and a missing range or saved value counts as 0.
                    ScrollAxisRange horizontalRange = state.horizontalRange;
                    ScrollAxisRange verticalRange = state.verticalRange;

                    Float lastX = state.lastHorizontal;
                    Float lastY = state.lastVertical;

                    float deltaX = 0.0f;
                    if (horizontalRange != null && lastX != null) {
                        deltaX = ((Number) horizontalRange.value.provide()).floatValue() - lastX.floatValue();
                    }
                    float deltaY = 0.0f;
                    if (verticalRange != null && lastY != null) {
                        deltaY = ((Number) verticalRange.value.provide()).floatValue() - lastY.floatValue();
                    }

                    // Only a real change on some axis refreshes the accessibility state. This
                    // covers the screen bounds of the focused and hovered nodes, a redraw of the
                    // view, the ranges recorded for this node, and a layout-change notice.
                    if (deltaX != 0.0f || deltaY != 0.0f) {
                        int id = delegate.toSemanticsId(state.nodeId);

                        NodeInfo focusedInfo = (NodeInfo) delegate.nodes().get(delegate.focusedId);
                        if (focusedInfo != null) {
                            try {
                                AccessibilityNodeHolder focused = delegate.focusedHolder;
                                if (focused != null) {
                                    Rect rect = delegate.boundsOf(focusedInfo);
                                    focused.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException unused) {
                            }
                        }
                        NodeInfo hoveredInfo = (NodeInfo) delegate.nodes().get(delegate.hoveredId);
                        if (hoveredInfo != null) {
                            try {
                                AccessibilityNodeHolder hovered = delegate.hoveredHolder;
                                if (hovered != null) {
                                    Rect rect = delegate.boundsOf(hoveredInfo);
                                    hovered.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException unused) {
                            }
                        }

                        delegate.view.invalidate();

                        NodeInfo nodeInfo = (NodeInfo) delegate.nodes().get(id);
                        if (nodeInfo != null) {
                            Node node = nodeInfo.node;
                            if (node != null) {
                                LayoutNode layoutNode = node.layoutNode;
                                if (layoutNode != null) {
                                    if (horizontalRange != null) {
                                        delegate.horizontalRanges.put(id, horizontalRange);
                                    }
                                    if (verticalRange != null) {
                                        delegate.verticalRanges.put(id, verticalRange);
                                    }
                                    delegate.onLayoutChanged(layoutNode);
                                }
                            }
                        }
                    }

                    // The current values are saved even when nothing changed, so the next call
                    // measures its delta from this call.
                    if (horizontalRange != null) {
                        state.lastHorizontal = (Float) horizontalRange.value.provide();
                    }
                    if (verticalRange != null) {
                        state.lastVertical = (Float) verticalRange.value.provide();
                    }
                    return noOp;
                }
                case 2:
                    ((ValueHolder) first).value = ((Provider) second).provide();
                    return noOp;
                case 3:
                    ((ObserverHolder) first).provider = (Provider) second;
                    return noOp;
                case 4: {
                    ModifierNode node = (ModifierNode) first;
                    ContentPaintScope context = (ContentPaintScope) second;

                    // Rebuilds the outline from the node's shape, using the current canvas size
                    // and layout direction.
                    node.outline = node.shape.createOutline(
                        context.canvasScope.getSize(),
                        context.getLayoutDirection(),
                        context
                    );

                    return noOp;
                }
                case 5: {
                    ScrollPosition position = (ScrollPosition) first;
                    MutableState state = (MutableState) second;

                    // Writes the new position only when its offset or anchor differs from the
                    // stored one, so an equal position leaves the state untouched.
                    if (!(Checks.areEqual(position.offset, ((ScrollPosition) state.getValue()).offset) && Checks.areEqual(position.anchor, ((ScrollPosition) state.getValue()).anchor))) {
                        state.setValue(position);
                    }

                    return noOp;
                }
                case 6: {
                    TaskScope scope = (TaskScope) first;
                    Action action = (Action) second;
                    // This case and case 7 return Boolean true, not Unit.
                    CoroutineUtils.launch(scope, null, new SuspendBlock(action, null, (byte) 0), 3);
                    return true;
                }
                case 7: {

                    SheetState sheetState = (SheetState) first;
                    TaskScope scope = (TaskScope) second;

                    // The sheet task is launched only if confirmValueChange accepts
                    // PartiallyExpanded. True is returned either way.
                    if ((Boolean) sheetState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded)) {
                        CoroutineUtils.launch(scope, null, new SheetTask(sheetState, null, (byte) 5), 3);
                    }

                    return true;
                }
                case 8: {
                    Provider source = (Provider) first;
                    SnapshotInfo info = (SnapshotInfo) second;

                    // A non-null result from the source provider takes priority. Otherwise the
                    // bounds start at 0L and take the node's size, or null is returned when the
                    // node is not attached.
                    if (source != null) {
                        Bounds provided = (Bounds) source.provide();
                        if (provided != null) {
                            return provided;
                        }
                    }

                    if (!info.getNode().isAttached) {
                        info = null;
                    }

                    if (info != null) {
                        result = Bounds.of(0L, PackedSize.toSize(info.size));
                    }
                    return result;
                }
                case 9:
                    ((ScrollableState) first).events.emit((ScrollEvent) second);
                    return noOp;
                case 10: {
                    CompositionData holder = (CompositionData) first;
                    Object target = second;

                    Composer helper = holder.layoutPass;

                    // Searches the slot table in group order for the target. It matches by
                    // identity, or by the unwrapped value of a SlotWrapper. A match on a group's
                    // object key gives a path with a null slot, and a match on a data slot gives
                    // both indexes. The first match wins.
                    SlotTable table = helper.table;
                    SlotReader reader = table.openReader();

                    SlotPath path = null;

                    try {
                        search:
                        for (int i = 0; i < table.groupsSize; i++) {
                            boolean isGroup = reader.hasObjectKey(i);

                            if (isGroup) {
                                Object key = reader.groupObjectKey(i);

                                if (key == target || (key instanceof SlotWrapper ? ((SlotWrapper) key).unwrap() : null) == target) {
                                    path = new SlotPath(i, null);
                                    break;
                                }
                            }

                            // Slots of group i lie between its data anchor and the next group's
                            int start = SlotMath.dataAnchor(reader.groups, i);
                            // Each group takes five ints in reader.groups, and index 4 of the next
                            // group's entry ends this group's slots. The last group ends at
                            // slotsSize.
                            int end = (i + 1 < reader.groupCount) ? reader.groups[((i + 1) * 5) + 4] : reader.slotsSize;

                            int count = end - start;
                            for (int j = 0; j < count; j++) {
                                Object slot = reader.slot(i, j);
                                if (slot == target || (slot instanceof SlotWrapper ? ((SlotWrapper) slot).unwrap() : null) == target) {
                                    path = new SlotPath(i, j);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even if the search throws, before a second reader
                        // is opened to read the path.
                        reader.close();
                    }

                    result = path;
                    ArrayList found;

                    if (result != null) {
                        int slotIndex = path.group;
                        Integer offset = path.slot;

                        SlotReader pathReader = table.openReader();
                        try {
                            found = pathReader.readPath(slotIndex, offset);
                        } finally {
                            pathReader.close();
                        }

                        // Each entry of the raw path is mapped through the composer's path mapper.
                        // When nothing matched, the result carries an empty list with the same
                        // mode.
                        List transformed = Lists.map(found, helper.pathMapper());

                        return new PathResult(transformed, helper.mode);
                    } else {
                        List emptyList = EmptyList.INSTANCE;
                        return new PathResult(emptyList, helper.mode);
                    }
                }
                case 11: {
                    SizeResolver scope = (SizeResolver) first;
                    Provider inputProvider = (Provider) second;

                    // Resolves the size from the provider's current input and boxes the packed
                    // long in a PackedSize.
                    long size = scope.resolve((SizeInput) inputProvider.provide());

                    return new PackedSize(size);
                }
                case 12: {
                    NodeQueue queue = (NodeQueue) first;
                    QueuedNode node = (QueuedNode) second;

                    // Only queues the node; nothing here processes the queue.
                    queue.pending.add(node);
                    return noOp;
                }
                case 13:
                    ((ValueHolder) first).value = MapUtils.currentValueOf((HandleNode) second, Locals.LocalPinnableContainer);
                    return noOp;
                case 14:
                    ((ValueHolder) first).value = ((Provider) second).provide();
                    return noOp;
                case 15:
                    ((ValueHolder) first).value = MapUtils.currentValueOf((LocalConsumerNode) second, Locals.LocalPinnableContainer);
                    return noOp;
                case 16:
                    ((NodeVisitor) first).visit((ModifierNodeBase) second);

                    return noOp;
                case 17: {
                    LayoutNode layoutNode = (LayoutNode) first;
                    ValueHolder valueHolder = (ValueHolder) second;

                    NodeChain nodeChain = layoutNode.nodes;

                    // The walk is skipped entirely unless bit 8 is set in the head's
                    // childKindFlags.
                    if ((((ModifierNodeBase) nodeChain.head).childKindFlags & 8) != 0) {
                        // Visits nodes from the tail through their parents. Each node with bit 8
                        // is expanded depth-first, using mutableNodes as a stack.
                        for (ModifierNodeBase node = (TailNode) nodeChain.tail; node != null; node = node.parent) {
                            if ((node.kindFlags & 8) != 0) {
                                ModifierNodeBase child = node;
                                NodeVector mutableNodes = null;

                                while (child != null) {
                                    if (child instanceof SemanticsHolder) {
                                        SemanticsHolder semanticsNode = (SemanticsHolder) child;

                                        // A merging node installs a fresh SemanticsConfig, so it and later
                                        // nodes write into the new config.
                                        if (semanticsNode.mergesDescendants()) {
                                            SemanticsConfig mergingConfig = new SemanticsConfig();
                                            valueHolder.value = mergingConfig;
                                            mergingConfig.merging = true;
                                        }
                                        // This cast needs valueHolder.value to already be a SemanticsConfig
                                        // when no merging node replaced it.
                                        if (semanticsNode.clearsSemantics()) {
                                            ((SemanticsConfig) valueHolder.value).clearing = true;
                                        }

                                        semanticsNode.applyTo((PropertyReceiver) valueHolder.value);
                                    } else if ((child.kindFlags & 8) != 0 && child instanceof DelegateNode) {
                                        // A DelegateNode with exactly one delegate carrying bit 8
                                        // is followed directly without using the stack. With two
                                        // or more, the first found and every later one are pushed,
                                        // and the loop pops them.
                                        int count = 0;

                                        for (ModifierNodeBase sub = ((DelegateNode) child).delegate; sub != null; sub = sub.child) {
                                            if ((sub.kindFlags & 8) != 0) {
                                                count++;

                                                if (count == 1) {
                                                    child = sub;
                                                    continue;
                                                }

                                                if (mutableNodes == null) {
                                                    mutableNodes = new NodeVector(new ModifierNodeBase[16]);
                                                }

                                                if (child != null) {
                                                    mutableNodes.add(child);
                                                    child = null;
                                                }

                                                mutableNodes.add(sub);
                                            }
                                        }

                                        if (count == 1) {
                                            continue;
                                        }
                                    }

                                    // Takes the next pending node from the stack. This runs after
                                    // a semantics node and after a delegate node with zero or
                                    // several flagged delegates.
                                    child = NodeVectors.pop(mutableNodes);
                                }
                            }
                        }
                    }

                    return noOp;
                }
                case 18: {
                    SharedValue sharedState = (SharedValue) first;
                    ReaderState readerState = (ReaderState) second;

                    Core newCore = (Core) sharedState.getValue();
                    // Pairs the newly read core with the environment from the reader state's lazy
                    // value. The result bundles the reader state, that core and the binding.
                    CoreBinding self = new CoreBinding((Environment) ((LazyValue) readerState.state.environment).getValue(), newCore);
                    return new ReaderResult(readerState, newCore, self);
                }
                case 19: {
                    // Starts the keyed state with an empty map.
                    return new KeyedState(
                        (KeySource) first,
                        EmptyMap.INSTANCE,
                        (KeyOptions) second
                    );
                }
                case 20: {
                    MainActivity main = (MainActivity) first;
                    MutableState nameState = (MutableState) second;

                    // Each of the database, identity and network fields must be initialised before
                    // this runs. A missing one goes to throwUninitialized with that field's name.
                    MessageStore store = main.database;

                    if (store == null) {
                        Checks.throwUninitialized("db");
                        throw null;
                    }

                    Identity identity = main.identity;

                    if (identity == null) {
                        Checks.throwUninitialized("identity");
                        throw null;
                    }

                    // Fetches or creates the invite for this identity's public key and the name
                    // held in nameState. It then asks the network client to sync before returning
                    // the invite.
                    StoredInvite invite = store.getOrCreateInvite(identity.getPublicKey(), (String) nameState.getValue());

                    NetworkClient net = main.network;

                    if (net == null) {
                        Checks.throwUninitialized("net");
                        throw null;
                    }

                    net.syncState();

                    return invite;
                }
                case 21: {
                    MainActivity main = (MainActivity) first;
                    CallState state = (CallState) second;

                    boolean video = state.isVideo;

                    // Passes the call's video flag so the permission request can depend on whether
                    // the call has video.
                    main.requestPermissions(new DefaultValueProvider((byte) 2), video);

                    return noOp;
                }

                case 22: {
                    MainActivity main = (MainActivity) first;
                    InviteScreen event = (InviteScreen) second;

                    InviteInfo info = event.info;
                    String via = event.via;

                    // If the truncated label is empty, the invite's name is used instead. If that
                    // name is empty too, a fixed fallback label is used.
                    String finalLabel = TextUtil.truncate(40, TextUtil.trim("").toString());
                    if (finalLabel.length() == 0) {
                        finalLabel = info.getName();
                        if (finalLabel.length() == 0) {
                            finalLabel = "Без имени";
                        }
                    }

                    SharedPreferences prefs = main.getPrefs();

                    // Remembers the via value under a key built from the owner's id. apply() saves
                    // it asynchronously.
                    prefs.edit()
                        .putString("via_" + info.getOwnerId(), via)
                        .apply();

                    MessageStore store = main.database;

                    if (store == null) {
                        Checks.throwUninitialized("db");
                        throw null;
                    }

                    boolean existing;

                    Cursor c = store.db.rawQuery(
                        "SELECT 1 FROM contacts WHERE sub_id=?",
                        new Object[]{info.getOwnerId()}
                    );

                    // If moveToFirst throws, the cursor is closed with that throwable attached and
                    // the error is rethrown. On success the cursor is closed just after.
                    try {
                        existing = c.moveToFirst();
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            Closeables.closeFinally(c, t);
                        }
                    }
                    c.close();

                    // Any existing contact rows with this sub_id are deleted first, so after the
                    // insert exactly one row for it comes from this invite.
                    if (existing) {
                        MessageStore deleteStore = main.database;
                        if (deleteStore == null) {
                            Checks.throwUninitialized("db");
                            throw null;
                        }
                        deleteStore.db.execSQL(
                            "DELETE FROM contacts WHERE sub_id=?",
                            new Object[]{info.getOwnerId()}
                        );
                    }

                    MessageStore insertStore = main.database;

                    if (insertStore == null) {
                        Checks.throwUninitialized("db");
                        throw null;
                    }

                    SQLiteDatabase db = insertStore.db;

                    ContentValues values = new ContentValues();
                    values.put("pk", info.getOwnerPublicKey());
                    values.put("sub_id", info.getOwnerId());
                    values.put("name", finalLabel);
                    values.put("status", "pending_out");
                    values.put("trust", "link");
                    values.put("invite_id", info.getInviteId());
                    values.put("invite_secret", info.getSecret());
                    values.put("created", System.currentTimeMillis());

                    // insertOrThrow throws SQLException instead of returning -1 when the insert
                    // fails. The sync, counter change and screen change after it then do not
                    // happen.
                    db.insertOrThrow("contacts", null, values);

                    NetworkClient net = main.network;
                    if (net == null) {
                        Checks.throwUninitialized("net");
                        throw null;
                    }

                    net.syncState();

                    // The counter goes up by one, while selectedTab is set to 1 rather than
                    // incremented.
                    int newCount = main.refreshCounter.getIntValue() + 1;

                    main.setRefreshCounter(newCount);
                    main.selectedTab.setIntValue(1);

                    main.setScreen(HomeScreen.INSTANCE);

                    return noOp;
                }
                case 23: {
                    MainActivity main = (MainActivity) first;
                    PickerScreen event = (PickerScreen) second;

                    main.setScreen(new ChatScreen(event.subId));
                    return noOp;
                }
                // Passes the stored invite's link to the action.
                case 24:
                    ((Action) first).invoke(((StoredInvite) second).link);
                    return noOp;
                case 25: {
                    Provider provider = (Provider) first;
                    IntState count = (IntState) second;

                    // The provider runs first and the counter then goes up by one, so the count
                    // records completed runs.
                    provider.provide();

                    count.setIntValue(count.getIntValue() + 1);

                    return noOp;
                }
                case 26: {
                    Provider provider = (Provider) first;
                    MutableState state = (MutableState) second;

                    // The provider runs only when the stored value is above 140, and the value is
                    // reset to 0 either way. For example, 150 triggers it and 100 does not.
                    float threshold = 140.0f;

                    if (((Number) state.getValue()).floatValue() > threshold) {
                        provider.provide();
                    }

                    state.setValue(0.0f);

                    return noOp;
                }
                case 27: {
                    DrawContextScope scope = (DrawContextScope) first;
                    Provider action = (Provider) second;

                    // Runs the action only while the scope's counter is zero.
                    if (((AtomicInteger) scope.counter).get() == 0) {
                        action.provide();
                    }

                    return noOp;
                }
                case 28:
                    ((ValueOwner) first).content = (Content) second;
                    return noOp;
                default: {

                    // Visits every occupied slot of the set and passes its element to the builder.
                    // Metadata word g covers element indexes 8g to 8g+7.
                    SlotSet map = (SlotSet) first;
                    ElementSink builder = (ElementSink) second;

                    Object[] values = map.elements;
                    long[] ctrl = map.metadata;

                    // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                    int lastIndex = ctrl.length - 2;
                    for (int group = 0; group <= lastIndex; group++) {
                        long word = ctrl[group];
                        long eq = word & (~word << 7);

                        // Skips any word whose every byte has its high bit set and its low bit
                        // clear, because none of those bytes is below 0x80.
                        if ((eq & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 for every word before lastIndex. At group == lastIndex, ~0
                            // is -1, and shifting it right by 31 gives 1, so the last scanned word
                            // covers only 7 slots.
                            int count = 8 - (~(group - lastIndex) >>> 31);

                            for (int bit = 0; bit < count; bit++) {
                                long slotByte = word & 0xFF;
                                if (slotByte < 128) {
                                    builder.add(values[(group << 3) + bit]);
                                }
                                word >>= 8;
                            }

                            // Only the last scanned word has count 7, so the loop ends there.
                            if (count != 8) break;
                        }
                        if (group == lastIndex) break;
                    }

                    return noOp;
                }
            }
        } catch (Throwable cancel) {
            // Rethrows the original throwable without wrapping it.
            throw rethrow(cancel);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any throwable as allowed to escape. The
     * declared RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
