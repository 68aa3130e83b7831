// Stands in for the UI toolkit's layout node: a recorded node of the screen with its text, label, handlers and text-field value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;

    public MeasurePolicy measurePolicy;
    public LocalsMap locals;
    public int compositeKeyHash;
    public Modifier modifier = EmptyModifier.INSTANCE;
    /** The modifier nodes of this node, head to tail. */
    public final NodeChain nodes = new NodeChain();

    /** What a person sees and can do; widgets write these after the modifier is set, modifier elements in applyTo. */
    public String kind = "Node";
    public String text;
    public String label;
    public Provider onClick;
    public Provider onLongClick;
    /** What back (or a tap outside) does on a dialog, sheet or popup. */
    public Provider onDismiss;
    public Object value;
    public Action onValueChange;
    public boolean enabled = true;
    /**
     * Gestures that the node's pointer-input handlers wait for (Gestures records them while the handlers run); tap(),
     * longPress(), press(), drag() and release() fire them. A horizontal drag's onDrag gets the x amount alone.
     */
    public Action onTap;
    public Action onLongPress;
    public Action onDragStart;
    public Content onDrag;
    public Provider onDragEnd;
    public Provider onDragCancel;
    public boolean horizontalDrag;
    /** A finger is down on a drag detector (from press() or drag() until release()). */
    public boolean dragging;
    /** The pointer-input handlers of the modifier (PointerInputs), running while the node is in the composition. */
    List<PointerInputs.Session> pointerInputs = new ArrayList<>();

    Composer.Group group;
    /** The node this one was emitted in, null at the top level. */
    LayoutNode parentNode;

    /** Layout state as the node setters keep it; nothing is measured here, the flags only record requests. */
    public Density density;
    public Direction direction = Direction.Ltr;
    public Placement placement;
    public android.view.View view;
    public boolean needsMeasure;
    public boolean needsLayout;

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final LayoutNode parent() {
        return parentNode;
    }

    public final void invalidateMeasure() {
        needsMeasure = true;
    }

    public final void requestRemeasure() {
        needsMeasure = true;
    }

    public final void invalidateLayout() {
        needsLayout = true;
    }

    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
        onClick = null;
        onLongClick = null;
        label = null;
        enabled = true;
        List<PointerInputs.Session> running = pointerInputs;
        pointerInputs = new ArrayList<>();
        modifier.applyTo(this);
        PointerInputs.update(this, running);
    }

    /** The node left the composition: its pointer-input handlers stop. */
    final void detach() {
        List<PointerInputs.Session> running = pointerInputs;
        pointerInputs = new ArrayList<>();
        PointerInputs.update(this, running);
    }

    /** A tap on the node, as its tap detector waits for one (at the node's origin). */
    public final void tap() {
        if (onTap != null) {
            onTap.invoke(PackedOffset.pack(0.0F, 0.0F));
        }
    }

    /** A long press on the node, as its tap detector waits for one. */
    public final void longPress() {
        if (onLongPress != null) {
            onLongPress.invoke(PackedOffset.pack(0.0F, 0.0F));
        }
    }

    /** A finger goes down on the node: a drag detector's drag starts at once (there is no touch slop here). */
    public final void press() {
        if (onDrag != null && !dragging) {
            dragging = true;
            if (onDragStart != null) {
                onDragStart.invoke(PackedOffset.pack(0.0F, 0.0F));
            }
        }
    }

    /** The finger (put down first if it is not) moves by dx, dy px. */
    public final void drag(float dx, float dy) {
        if (onDrag != null) {
            press();
            onDrag.invoke(null, horizontalDrag ? (Object) dx : (Object) PackedOffset.pack(dx, dy));
        }
    }

    /** The finger lifts: a drag under way ends. */
    public final void release() {
        if (dragging) {
            dragging = false;
            if (onDragEnd != null) {
                onDragEnd.provide();
            }
        }
    }

    /** Nothing is drawn here, so a request to draw again has nothing to redo. */
    public final void invalidate() {
    }

    /** The nodes emitted directly inside this one, in order. */
    public final List<LayoutNode> children() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        if (group != null) {
            Composer.collectNodes(group, out);
        }
        return out;
    }

    final boolean shows() {
        return text != null || label != null || onClick != null || onLongClick != null || onDismiss != null || onValueChange != null || value != null || !enabled
                || onTap != null || onLongPress != null || onDrag != null;
    }

    /** Line breaks shown as a backslash and n, so that every node stays on its own line. */
    private static String oneLine(String s) {
        return s.replace("\n", "\\n");
    }

    /** One line per node that shows something, indented by depth; nodes that only lay out others are left out. */
    public final void print(StringBuilder out, int depth) {
        int inner = depth;
        if (shows()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(kind);
            if (text != null) {
                out.append(" \"").append(oneLine(text)).append('"');
            }
            if (label != null) {
                out.append(" [").append(oneLine(label)).append(']');
            }
            if (onValueChange != null || value != null) {
                Object shown = value instanceof TextValue ? ((TextValue) value).getText() : value;
                out.append(" field=\"").append(shown == null ? "" : oneLine(shown.toString())).append('"');
            }
            if (onClick != null) {
                out.append(" (click)");
            }
            if (onLongClick != null) {
                out.append(" (long-click)");
            }
            if (onDismiss != null) {
                out.append(" (dismiss)");
            }
            if (onTap != null) {
                out.append(" (tap)");
            }
            if (onLongPress != null) {
                out.append(" (long-press)");
            }
            if (onDrag != null) {
                out.append(horizontalDrag ? " (drag-x)" : " (drag)");
            }
            if (!enabled) {
                out.append(" (disabled)");
            }
            out.append('\n');
            inner = depth + 1;
        }
        for (LayoutNode child : children()) {
            child.print(out, inner);
        }
    }
}
