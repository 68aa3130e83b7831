/*
 * Gathers many unrelated callbacks into one Action: gesture and drag handling, layout placement,
 * drawing and clipping, effect setup, saved state, and forwarding a chat message to a contact. The
 * tag is fixed when the object is built, and each invoke switches on it once, casting first,
 * second and arg to the types that case expects. Cases that receive a DisposableScope set
 * something up and return a DisposeHandle, or a DisposeAction built from the captured objects.
 * Drawing and placement cases work on the scope passed as arg and return Unit, while cases 23 and
 * 24 return a packed offset. Any exception thrown inside a case leaves invoke as the same object
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.sub.MainActivity;
import app.sub.SubApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Single Action class that dispatches on tag. first and second are captured values whose types
 * depend on the tag, and arg is the call argument. Any tag without its own case runs the default
 * branch, so a tag/argument mismatch fails with ClassCastException rather than being ignored.
 */
public final class ActionRunner implements Action {

    /**
     * Chooses the switch case in invoke. It is final, so one instance always runs the same branch.
     */
    public final byte tag;
    /**
     * Captured values whose meaning depends on tag. A case that does not need one of them simply
     * does not read it.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the tag-17 action, which sums the main-axis placement sizes and reports the total to
     * owner's size callback.
     */
    public ActionRunner(ContentSizeHolder owner, int index, PagePlaceable inner) {
        tag = 17;
        first = owner;
        second = inner;
    }

    /**
     * General constructor. The caller must pass first and second in the types that the chosen
     * tag's case casts to.
     */
    public ActionRunner(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (tag) {
                case 0: {
                    EventEmitter emitter = (EventEmitter) first;
                    PressCancelInteraction interaction = (PressCancelInteraction) second;
                    Throwable cause = (Throwable) arg;
                    // The cause is ignored; the interaction is emitted whatever it is.
                    emitter.tryEmit(interaction);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ScrollableNode scrollableNode = (ScrollableNode) first;
                    DragScope dragScope = (DragScope) second;
                    // The drag delta is a packed offset, with x as float bits in the high 32 bits
                    // and y as float bits in the low 32 bits.
                    long downEvent = ((PointerDelta) arg).packedValue;
                    float direction = scrollableNode.isReverseDirection() ? -1.0f : 1.0f;
                    // Multiplying by -1 flips both axes when the node scrolls in reverse, before
                    // the scroll axis is picked.
                    long start = PackedOffset.times(downEvent, direction);
                    // Vertical scrolling keeps the y half and any other orientation keeps the x
                    // half. Example: delta (3, -5), vertical and not reversed, gives -5.
                    long relative = (scrollableNode.orientation == Orientation.Vertical) ? (start & 0xFFFFFFFFL) : (start >> 32);
                    float offset = Float.intBitsToFloat((int) relative);
                    DragScope.dragBy(dragScope, scrollableNode.scrollLogic.reverseIfNeeded(offset));
                    return Unit.INSTANCE;
                }
                case 2: {
                    Resources res = (Resources) first;
                    NodeInfoMap nodeInfos = (NodeInfoMap) second;
                    SemanticsEntry entry = (SemanticsEntry) arg;
                    // A node with no entry in the map counts as not selected.
                    NodeInfo info = (NodeInfo) nodeInfos.get(entry.id);
                    return Semantics.describe(entry, res, info != null && info.selected);
                }
                case 3: {
                    DrawHolder brush = (DrawHolder) first;
                    RenderCallback callback = (RenderCallback) second;
                    LayoutInfo alignment = (LayoutInfo) arg;
                    // A new DrawNode is built on each call, with the callback wrapped in a tag-2
                    // TaggedAction.
                    return new DrawNode(brush, new TaggedAction(callback, (byte) 2));
                }
                case 4: {
                    PopupLayout popup = (PopupLayout) first;
                    PopupPlacement positionProvider = (PopupPlacement) second;
                    DisposableScope effectScope = (DisposableScope) arg;
                    // The provider is set before show, so the popup is shown with this placement.
                    popup.setPositionProvider(positionProvider);
                    popup.show();
                    return new DisposeHandle((byte) 0);
                }
                case 5: {
                    LayoutElement element = (LayoutElement) first;
                    SizeConstraints constraints = (SizeConstraints) second;
                    // The argument's constraints are narrowed by the captured constraints, and the
                    // result is applied to the element.
                    element.applyConstraints(((SizeConstraints) arg).constrain(constraints));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ImageHolder holder = (ImageHolder) first;
                    ImageStorage storage = (ImageStorage) second;
                    LayoutResult it = (LayoutResult) arg;
                    // Releases the matrix and cancels the load job, then clears both fields.
                    // Because of the null checks, a second call does nothing more.
                    MatrixHandle logoMatrix = holder.logoMatrix;
                    if (logoMatrix != null) {
                        logoMatrix.release();
                    }
                    holder.logoMatrix = null;
                    LoadTask loadImageJob = storage.loadImageJob;
                    if (loadImageJob != null) {
                        loadImageJob.cancel(Unit.INSTANCE);
                    }
                    storage.loadImageJob = null;
                    return Unit.INSTANCE;
                }
                case 7: {
                    LifecycleTracker tracker = (LifecycleTracker) first;
                    ObserverHolder observer = (ObserverHolder) second;
                    DisposableScope effectScope = (DisposableScope) arg;
                    tracker.addObserver(observer);
                    // The returned DisposeAction captures the same tracker and observer that were
                    // just registered.
                    return new DisposeAction(tracker, observer, (byte) 0);
                }
                case 8: {
                    ScrollPosition lastMax = (ScrollPosition) first;
                    Action onScrollChange = (Action) second;
                    ScrollPosition newMax = (ScrollPosition) arg;
                    // lastMax is fixed when the action is built, so every call with a value that
                    // differs from it fires onScrollChange, even when the same value repeats.
                    if (!Checks.areEqual(lastMax, newMax)) {
                        onScrollChange.invoke(newMax);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    PlaceableItem item = (PlaceableItem) first;
                    LayerHolder fill = (LayerHolder) second;
                    PlaceScope placeScope = (PlaceScope) arg;
                    // Places the item at the origin, using the layer block taken from fill.
                    PlaceScope.place(placeScope, item, 0, 0, fill.layerBlock, 4);
                    return Unit.INSTANCE;
                }
                case 10: {
                    CallbackOwner owner = (CallbackOwner) first;
                    WaitToken token = (WaitToken) second;
                    Throwable cause = (Throwable) arg;
                    ((CallbackList) owner.callbacks).remove(token);
                    return Unit.INSTANCE;
                }
                case 11: {
                    VideoState videoState = (VideoState) first;
                    PaintSource videoThumbnail = (PaintSource) second;
                    ContentPaintScope scope = (ContentPaintScope) arg;
                    // Content is drawn first, so the thumbnail covers it while the video is
                    // loading or stopped.
                    scope.drawContent();
                    if (((Boolean) videoState.isLoading.getValue()).booleanValue() || ((Boolean) videoState.isStopped.getValue()).booleanValue()) {
                        DrawScope.drawRectDefault(scope, videoThumbnail, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    DrawScope parentScope = (DrawScope) first;
                    Action block = (Action) second;
                    DrawScope sub = (DrawScope) arg;
                    Density subDensity = sub.getDrawContext().getDensity();
                    Direction subLayoutDirection = sub.getDrawContext().getLayoutDirection();
                    PaintCanvas subCanvas = sub.getDrawContext().getCanvas();
                    long subSize = sub.getDrawContext().getSize();
                    LayerHandle subGraphicsLayer = (LayerHandle) sub.getDrawContext().graphicsLayer;
                    // The parent values are read before any setter runs. These are the values the
                    // finally block writes back.
                    Density parentDensity = parentScope.getDrawContext().getDensity();
                    Direction parentLayoutDirection = parentScope.getDrawContext().getLayoutDirection();
                    PaintCanvas parentCanvas = parentScope.getDrawContext().getCanvas();
                    long parentSize = parentScope.getDrawContext().getSize();
                    LayerHandle parentGraphicsLayer = (LayerHandle) parentScope.getDrawContext().graphicsLayer;
                    DrawContext parent = parentScope.getDrawContext();
                    // The parent scope temporarily takes on the sub scope's density, direction,
                    // canvas, size and layer, so the block invoked on the parent draws into sub's
                    // canvas.
                    parent.setDensity(subDensity);
                    parent.setLayoutDirection(subLayoutDirection);
                    parent.setCanvas(subCanvas);
                    parent.setSize(subSize);
                    parent.graphicsLayer = subGraphicsLayer;
                    // The canvas is restored before the parent context is put back, and both
                    // happen even if the block throws.
                    subCanvas.save();
                    try {
                        block.invoke(parentScope);
                    } finally {
                        subCanvas.restore();
                        DrawContext target = parentScope.getDrawContext();
                        target.setDensity(parentDensity);
                        target.setLayoutDirection(parentLayoutDirection);
                        target.setCanvas(parentCanvas);
                        target.setSize(parentSize);
                        target.graphicsLayer = parentGraphicsLayer;
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    EventEmitter destination = (EventEmitter) first;
                    DragCancelInteraction interaction = (DragCancelInteraction) second;
                    Throwable cause = (Throwable) arg;
                    // Same as tag 0, but for a drag cancel: the cause is ignored.
                    destination.tryEmit(interaction);
                    return Unit.INSTANCE;
                }
                case 14: {
                    HandlerExecutor executor = (HandlerExecutor) first;
                    BlockRunnable callback = (BlockRunnable) second;
                    Throwable cause = (Throwable) arg;
                    // Drops any pending post of this callback from the executor's handler,
                    // whatever the cause.
                    executor.handler.removeCallbacks(callback);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ListenerRegistry registry = (ListenerRegistry) first;
                    OffsetListener listener = (OffsetListener) second;
                    DisposableScope effectScope = (DisposableScope) arg;
                    // Adds the listener and marks the registry active. The DisposeAction returned
                    // holds the registry and the listener with tag 1.
                    registry.listeners.add(listener);
                    registry.isActive.setValue(Boolean.TRUE);
                    return new DisposeAction(registry, listener, (byte) 1);
                }
                case 16: {
                    RequesterScope requesterScope = (RequesterScope) second;
                    IndexCollector collector = (IndexCollector) arg;
                    // The first visible index is read inside a separate snapshot. The finally
                    // block restores the previous snapshot and its read observer even when the
                    // read throws.
                    StateSnapshot snapshotToRestore = SnapshotUtils.currentOrNull();
                    Action parent = snapshotToRestore != null ? snapshotToRestore.readObserver() : null;
                    StateSnapshot innerSnapshot = SnapshotUtils.enter(snapshotToRestore);
                    int firstIndex;
                    try {
                        firstIndex = requesterScope.firstVisibleIndex();
                    } finally {
                        SnapshotUtils.restore(snapshotToRestore, innerSnapshot, parent);
                    }
                    int count = collector.count;
                    // A count of -1 means two indices. Example: firstIndex 5 with count -1 adds 5
                    // and 6, and a count of 0 adds nothing.
                    if (count == -1) {
                        count = 2;
                    }
                    for (int i = 0; i < count; i++) {
                        collector.add(firstIndex + i);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ContentSizeHolder state = (ContentSizeHolder) first;
                    PagePlaceable placeable = (PagePlaceable) second;
                    RowLayout coord = (RowLayout) arg;
                    // A null state skips the work. Null placements give a count of 0, so the
                    // callback receives 0.
                    if (state != null) {
                        PackedSizes placements = coord.placements;
                        int placeableCount = placements != null ? placements.size() : 0;
                        int offset = 0;
                        for (int i = 0; i < placeableCount; i++) {
                            long size;
                            Orientation orientation = placeable.orientation;
                            PackedSizes current = coord.placements;
                            // Sizes are packed with width in the high 32 bits and height in the
                            // low 32 bits. Vertical sums heights and other orientations sum
                            // widths. Example: (100 wide, 40 high) and (80 wide, 60 high) sum to
                            // 100 when vertical. The int sum can wrap on overflow.
                            if (orientation == Orientation.Vertical) {
                                size = current != null ? current.get(i) : 0L;
                                offset += (int) (size & 0xFFFFFFFFL);
                            } else {
                                size = current != null ? current.get(i) : 0L;
                                offset += (int) (size >> 32);
                            }
                        }
                        state.sizeCallback.invoke(offset);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    SavedStateEntry entry = (SavedStateEntry) first;
                    Object onDismiss = second;
                    DisposableScope effectScope = (DisposableScope) arg;
                    // The DisposeAction returned holds the same entry and onDismiss with tag 2.
                    entry.registry.register(onDismiss);
                    return new DisposeAction(entry, onDismiss, (byte) 2);
                }
                case 19: {
                    SaveableHolder holder = (SaveableHolder) first;
                    SnapshotValue snapshot = (SnapshotValue) second;
                    Map previous = (Map) arg;
                    // Each call builds a fresh entry from the holder, the previous map and the
                    // snapshot.
                    return new SavedStateEntry(holder, previous, snapshot);
                }
                case 20: {
                    MainActivity activity = (MainActivity) first;
                    PickerScreen picker = (PickerScreen) second;
                    Contact contact = (Contact) arg;
                    // getClass throws NullPointerException when contact is null, before any work
                    // is done.
                    contact.getClass();
                    MessageStore db = activity.database;
                    // A missing database or network aborts the call through
                    // Checks.throwUninitialized.
                    if (db == null) {
                        Checks.throwUninitialized("db");
                        throw null;
                    }
                    ChatEntry msg = db.findEntry(picker.messageId);
                    // An unknown message id skips sending. The toast and the switch to the chat
                    // screen at the end still happen.
                    if (msg != null) {
                        NetworkClient network = activity.network;
                        if (network == null) {
                            Checks.throwUninitialized("net");
                            throw null;
                        }
                        MessageStore store = network.store;
                        SubApp app = network.host;
                        Context ctx = network.app;
                        Attachment attachment = msg.attachment;
                        // A message without an attachment is sent as text only, with no file work.
                        if (attachment == null) {
                            NetworkClient.sendMessage(network, contact, msg.text, null, 4);
                        } else {
                            String sourceId = msg.id;
                            sourceId.getClass();
                            // The downloaded attachment is expected at filesDir/media/<message
                            // id>.bin.
                            File sourceDir = new File(ctx.getFilesDir(), "media");
                            sourceDir.mkdirs();
                            String sourceFileName = sourceId.concat(".bin");
                            File sourceFile = new File(sourceDir, sourceFileName);
                            // If the file is absent, the app's main activity, when present, shows
                            // a toast and nothing is sent.
                            if (!sourceFile.exists()) {
                                MainActivity mainActivity = app.mainActivity;
                                if (mainActivity != null) {
                                    mainActivity.showToast("Файл ещё не скачан");
                                }
                            } else {
                                // The copy gets a fresh random id and lives in the same media
                                // directory as <newId>.bin.
                                String newId = UUID.randomUUID().toString();
                                newId.getClass();
                                File destDir = new File(ctx.getFilesDir(), "media");
                                destDir.mkdirs();
                                String destFileName = newId.concat(".bin");
                                File destFile = new File(destDir, destFileName);
                                if (!sourceFile.exists()) {
                                    throw new FileCopyException(sourceFile, null, "The source file doesn't exist.");
                                }
                                // An existing destination is deleted first. If the delete fails, a
                                // FileCopyException is thrown.
                                if (destFile.exists() && !destFile.delete()) {
                                    throw new FileCopyException(sourceFile, destFile, "Tried to overwrite the destination, but failed to delete it.");
                                }
                                // A regular file is copied byte by byte. A directory source only
                                // creates the destination directory.
                                if (!sourceFile.isDirectory()) {
                                    File destParent = destFile.getParentFile();
                                    if (destParent != null) {
                                        destParent.mkdirs();
                                    }
                                    FileInputStream sourceIn = 
                                            new FileInputStream(sourceFile);
                                    try {
                                        FileOutputStream destOut = 
                                                new FileOutputStream(destFile);
                                        // If the copy fails, each stream is closed through
                                        // Closeables.closeFinally with the error and the error is
                                        // rethrown. On success the output stream is closed before
                                        // the input stream.
                                        try {
                                            FileIo.copyStream(sourceIn, destOut);
                                        } catch (Throwable copyError) {
                                            Closeables.closeFinally(destOut, copyError);
                                            throw copyError;
                                        }
                                        destOut.close();
                                    } catch (Throwable error) {
                                        Closeables.closeFinally(sourceIn, error);
                                        throw error;
                                    }
                                    sourceIn.close();
                                } else if (!destFile.mkdirs()) {
                                    throw new DirectoryCreationException(sourceFile, destFile, "Failed to create target directory.");
                                }
                                // The attachment copy takes all metadata from the original but
                                // gets a new random id and the "local" value in its last argument.
                                Attachment copy = new Attachment(Objects.requireNonNull(UUID.randomUUID().toString()), 
                                        attachment.key, 
                                        attachment.name, 
                                        attachment.mimeType, 
                                        attachment.size, 
                                        attachment.width, 
                                        attachment.height, 
                                        attachment.duration, 
                                        attachment.thumbnail, 
                                        "local");
                                // The new entry is stored under newId in the contact's chat, with
                                // the original text, kind and the copied attachment.
                                MessageStore.newEntry(store, 
                                        newId, 
                                        contact.subId, 
                                        msg.text, 
                                        msg.kind, 
                                        copy, 
                                        null, 
                                        true, 
                                        32);
                                app.updateBadge();
                                // The entry is read back from the store by newId and sent only if
                                // it is found.
                                ChatEntry stored = store.findEntry(newId);
                                if (stored != null) {
                                    network.sendStoredMessage(stored);
                                }
                            }
                        }
                    }
                    // Shows a toast with the contact name and opens that contact's chat.
                    activity.showToast("Переслано: ".concat(contact.name));
                    activity.setScreen(new ChatScreen(contact.subId));
                    return Unit.INSTANCE;
                }
                case 21: {
                    List keys = (List) first;
                    Action onMove = (Action) second;
                    LazyItemsScope lazyScope = (LazyItemsScope) arg;
                    lazyScope.getClass();
                    // Builds one lazy-list interval covering all keys. Keys and item types come
                    // from the keys list, and each item's content gets the keys and onMove.
                    ActionDispatcher keyProvider = new ActionDispatcher((byte) 6);
                    int count = keys.size();
                    ListKeyLambda keyFactory = new ListKeyLambda(keyProvider, keys, (byte) 7);
                    ListTypeLambda typeFactory = new ListTypeLambda(keys, (byte) 1);
                    ReorderableItemContent onClick = new ReorderableItemContent(keys, onMove);
                    ContentLambda composable = new ContentLambda(802480018, true, onClick);
                    lazyScope.intervals.add(count, new LazyItemInterval(keyFactory, typeFactory, composable));
                    return Unit.INSTANCE;
                }
                case 22: {
                    Animated animation = (Animated) first;
                    List particles = (List) second;
                    DrawScope scope = (DrawScope) arg;
                    scope.getClass();
                    // The animation runs in phases over progress from 0 to 1. Streaks run from 0
                    // to 0.45, a burst runs from 0.4 to 0.75, and a flash runs from 0.75 to 1. All
                    // distances scale with the smaller side of the canvas.
                    float progress = ((Number) animation.getValue()).floatValue();
                    long center = scope.getCenter();
                    float maxRadius = PackedSize.minDimension(scope.getSize());
                    // Example: progress 0.225 gives mainT 0.5, so each streak head is halfway out
                    // and drawn at alpha 0.5.
                    float mainT = MathUtils.coerceIn(progress / 0.45f, 0.0f, 1.0f);
                    if (mainT < 1.0f) {
                        // Each particle is a (direction, color, delay) triple drawn as a fading streak from the center
                        for (ValueTriple particle : (List<ValueTriple>) particles) {
                            long direction = ((PackedOffset) particle.first).value;
                            long color = ((ColorValue) particle.second).packedValue;
                            float delay = ((Number) particle.third).floatValue();
                            float reach = maxRadius * 0.55f;
                            long head = PackedOffset.plus(center, PackedOffset.times(direction, reach * mainT));
                            // The tail lags the head by delay times 0.12, clamped at 0 so it never
                            // passes behind the center.
                            float tailT = mainT - delay * 0.12f;
                            if (tailT < 0.0f) {
                                tailT = 0.0f;
                            }
                            long tail = PackedOffset.plus(center, PackedOffset.times(direction, reach * tailT));
                            DrawScope.drawLineDefault(scope, ColorValue.withAlpha(color, 1.0f - mainT), tail, head, maxRadius * 0.008f, 480);
                        }
                    }
                    // Example: progress 0.575 gives explosionT 0.5.
                    float explosionT = MathUtils.coerceIn((progress - 0.4f) / 0.35f, 0.0f, 1.0f);
                    if (explosionT > 0.0f) {
                        // Points are packed with the x float bits high and the y float bits low.
                        // Example: origin is (0.24r, 0.52r) for the smaller side r.
                        long origin = (long) Float.floatToRawIntBits(0.24f * maxRadius) << 32 | Float.floatToRawIntBits(0.52f * maxRadius) & 0xFFFFFFFFL;
                        long leftRing = (long) Float.floatToRawIntBits(0.43f * maxRadius) << 32 | Float.floatToRawIntBits(0.7f * maxRadius) & 0xFFFFFFFFL;
                        long rightRing = (long) Float.floatToRawIntBits(0.78f * maxRadius) << 32 | Float.floatToRawIntBits(0.32f * maxRadius) & 0xFFFFFFFFL;
                        float burstMax = 0.075f * maxRadius;
                        
                        // The first segment, from origin to leftRing, is complete once explosionT
                        // reaches 0.35. Example: explosionT 0.5 gives originT 1.
                        float originT = MathUtils.coerceIn(explosionT / 0.35f, 0.0f, 1.0f);
                        DrawScope.drawLineDefault(scope, -61410584859508736L, origin, PackedOffset.plus(origin, PackedOffset.times(PackedOffset.minus(leftRing, origin), originT)), burstMax, 480);
                        
                        // After that, the second segment grows from leftRing toward rightRing.
                        // Example: explosionT 0.5 gives leftT of about 0.23.
                        if (explosionT > 0.35f) {
                            float leftT = (explosionT - 0.35f) / 0.65f;
                            DrawScope.drawLineDefault(scope, -61410584859508736L, leftRing, PackedOffset.plus(leftRing, PackedOffset.times(PackedOffset.minus(rightRing, leftRing), leftT)), burstMax, 480);
                        }
                        
                        float flashT = MathUtils.coerceIn((progress - 0.75f) / 0.25f, 0.0f, 1.0f);
                        // The flash is drawn only while flashT is strictly between 0 and 1, which
                        // means progress is strictly between 0.75 and 1.
                        if (flashT > 0.0f && flashT < 1.0f) {
                            float flashScale = (0.75f * flashT + 0.15f) * maxRadius;
                            List flashColors = Lists.listOf(new ColorValue[] {new ColorValue(0L), new ColorValue(ColorValue.withAlpha(0xFFFFFFFF00000000L, 0.55f)), new ColorValue(0L)});
                            float halfDiameter = 0.08f * maxRadius;
                            long topLeft = (long) Float.floatToRawIntBits(flashScale - halfDiameter) << 32;
                            long bottomRight = (long) Float.floatToRawIntBits(flashScale + halfDiameter) << 32;
                            
                            GradientBrush brush = new GradientBrush(flashColors, topLeft, bottomRight);
                            long ringSpan = PackedOffset.minus(rightRing, leftRing);
                            // leftRing plus (rightRing minus leftRing) equals rightRing, so the
                            // flash line spans the whole second segment.
                            long lineEnd = PackedOffset.plus(leftRing, ringSpan);
                            float strokeWidth = 0.45f * burstMax;
                            
                            DrawScope.drawLineDefault(scope, brush, leftRing, lineEnd, strokeWidth, 0.0f, 480);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    OffsetListener listener = (OffsetListener) first;
                    MutableState modifierState = (MutableState) second;
                    ((Density) arg).getClass();
                    float x = ((Number) listener.offset.getValue()).floatValue();
                    // Only x is set: the state value times 0.35 plus the current offset,
                    // truncated to int. y stays 0. Example: offset 10 and state 100 give x 45.
                    long offset = (long) (int) (((Number) modifierState.getValue()).floatValue() * 0.35f + x) << 32;
                    return new PackedIntOffset(offset);
                }
                case 24: {
                    MutableState offsetXState = (MutableState) first;
                    MutableState topMarginState = (MutableState) second;
                    ((Density) arg).getClass();
                    float x = ((Number) offsetXState.getValue()).floatValue();
                    float y = ((Number) topMarginState.getValue()).floatValue();
                    // Both values are truncated to int and packed with x in the high 32 bits. The
                    // mask keeps a negative y from filling the high half. Example: x 12.7 and y
                    // -3.2 give (12, -3).
                    long offset = (long) (int) x << 32 | (int) y & 0xFFFFFFFFL;
                    return new PackedIntOffset(offset);
                }
                case 25: {
                    MutableState videoRendererState = (MutableState) first;
                    VideoTrack videoTrack = (VideoTrack) second;
                    DisposableScope effectScope = (DisposableScope) arg;
                    effectScope.getClass();
                    SurfaceViewRenderer renderer = (SurfaceViewRenderer) videoRendererState.getValue();
                    // The sink is added only when a renderer exists. The DisposeAction still
                    // captures the renderer, which may be null, together with the scope and the
                    // track.
                    if (renderer != null) {
                        videoTrack.addSink(renderer);
                    }
                    return new DisposeAction(renderer, effectScope, videoTrack);
                }
                case 26: {
                    ChatEntry entry = (ChatEntry) first;
                    Provider onSelect = (Provider) second;
                    PackedOffset it = (PackedOffset) arg;
                    // arg is ignored; selection fires only for a message with an attachment.
                    if (entry.attachment != null) {
                        onSelect.provide();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    FinishTracker tracker = (FinishTracker) first;
                    FinishCallback callback = (FinishCallback) second;
                    // arg is stored paired with the callback rather than handled at once.
                    tracker.pending.add(new PendingFinish(arg, callback));
                    return Unit.INSTANCE;
                }
                case 28: {
                    OffsetNode node = (OffsetNode) first;
                    PlaceableItem item = (PlaceableItem) second;
                    PlaceScope placeScope = (PlaceScope) arg;
                    // The offset is recomputed from the node's provider on every placement, with x
                    // in the high 32 bits and y in the low 32 bits.
                    long offset = ((PackedIntOffset) node.offsetProvider.invoke(placeScope)).packedValue;
                    boolean rtlAware = node.rtlAware;
                    int x = (int) (offset >> 32);
                    int y = (int) (offset & 0xFFFFFFFFL);
                    // rtlAware chooses placeRelative over place. Both calls get the same x, y and
                    // flag value.
                    if (rtlAware) {
                        PlaceScope.placeRelative(placeScope, item, x, y, null, 12);
                    } else {
                        PlaceScope.place(placeScope, item, x, y, null, 12);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SizeSupplier supplier = (SizeSupplier) first;
                    PaddingSpec padding = (PaddingSpec) second;
                    ContentPaintScope scope = (ContentPaintScope) arg;
                    long thumbSize = ((PackedSize) supplier.get()).packedValue;
                    // The thumb size is packed with width in the high 32 bits and height in the
                    // low 32 bits. A width of 0 or less draws the content without any clip.
                    float notchWidth = Float.intBitsToFloat((int) (thumbSize >> 32));
                    if (notchWidth > 0.0f) {
                        float pad = scope.toPx(4.0f);
                        CanvasScope canvasScope = scope.canvasScope;
                        
                        float start = scope.toPx(padding.startPadding(scope.getLayoutDirection()));
                        float end = scope.toPx(padding.endPadding(scope.getLayoutDirection()));
                        int notchPx = MathUtils.roundToInt(notchWidth);
                        int availablePx = MathUtils.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - start - end);
                        
                        // In LTR the factor is 0, so offset equals start. In RTL the factor is 2,
                        // which right-aligns the notch. Example: canvas 400 wide, start 16, end
                        // 16, notch 100 gives available 368 and offset 284.
                        float offset = Math.round((1.0f + (scope.getLayoutDirection() != Direction.Ltr ? 1.0f : -1.0f)) * ((availablePx - notchPx) / 2.0f)) + start;
                        
                        float halfWidth = notchWidth / 2.0f;
                        float center = offset + halfWidth;
                        // center minus halfWidth equals offset, so the clip runs from pad before
                        // the notch to pad after it and is clamped to [0, canvas width].
                        float left = center - halfWidth - pad;
                        float clipLeft = left < 0.0f ? 0.0f : left;
                        
                        float right = center + halfWidth + pad;
                        float maxWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                        float clipRight = right > maxWidth ? maxWidth : right;
                        
                        float notchHeight = Float.intBitsToFloat((int) (thumbSize & 0xFFFFFFFFL));
                        // The vertical clip is centered on y = 0 and spans the full notch height.
                        float clipTop = -notchHeight / 2.0f;
                        float clipBottom = notchHeight / 2.0f;
                        DrawContext drawContext = canvasScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before clipping, and the finally block restores the
                        // transform and previous size even if drawing throws.
                        drawContext.getCanvas().save();
                        try {
                            ((DrawContext) ((ContextRef) drawContext.parent).target).getCanvas().clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            scope.drawContent();
                        } finally {
                            ErrorUtils.restoreTransform(drawContext, previousSize);
                        }
                    } else {
                        scope.drawContent();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Every Throwable is rethrown as the same object, so checked exceptions are not
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
