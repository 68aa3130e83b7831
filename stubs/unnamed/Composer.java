// Stands in for the UI toolkit's composer: runs composable functions in keyed groups, keeps remembered slots across passes
// (dropped with their group), and records the emitted nodes as a tree.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Composer {
    /** Kept on a remembered value that must be told when its group leaves the composition (effects). */
    public interface Forgettable {
        void forgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RestartScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int slot;
        int child;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final int NODE_KEY = 125;

    /** True while inside a group created in this pass. */
    public boolean inserting;
    /** A hash of the keys of the open groups. */
    public long compoundKeyHash;

    private final Group root = new Group(0);
    /** The groups as the slot-table tooling reads them. */
    public final SlotTable table = new SlotTable(this);
    /** The tooling's path mode, passed on with the paths it finds. */
    public int mode;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final LocalsMap locals;

    public Composer(LocalsMap locals) {
        this.locals = locals;
    }

    // ---- passes ----

    /** Runs one pass of the content over the kept groups. */
    public final void compose(Content content) {
        stack.clear();
        stack.add(new Frame(root, false, 0L));
        inserting = false;
        compoundKeyHash = 0L;
        content.invoke(this, 0);
        while (stack.size() > 1) {
            endGroupFrame();
        }
        endGroupFrame();
        stack.clear();
    }

    /** Drops every group, forgetting remembered effects. */
    public final void dispose() {
        drop(root);
        root.slots.clear();
        root.children.clear();
    }

    /** The nodes emitted at the top level. */
    public final List<LayoutNode> rootNodes() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collectNodes(root, out);
        return out;
    }

    static void collectNodes(Group group, List<LayoutNode> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** The groups in order, each with the index of its parent (-1 for the top level). */
    final void flatten(List<Group> out, List<Integer> parents) {
        flatten(root, -1, out, parents);
    }

    private static void flatten(Group group, int parent, List<Group> out, List<Integer> parents) {
        for (Group child : group.children) {
            int index = out.size();
            out.add(child);
            parents.add(parent);
            flatten(child, index, out, parents);
        }
    }

    /** How the tooling maps path entries: they are handed on as they are. */
    public final Action pathMapper() {
        return entry -> entry;
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    // ---- groups ----

    private void startGroup(int key) {
        Frame f = top();
        List<Group> children = f.group.children;
        Group g = null;
        boolean fresh = f.inserting;
        if (!fresh) {
            for (int i = f.child; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    g = children.remove(i);
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key);
            fresh = true;
        }
        children.add(f.child, g);
        f.child++;
        long hash = Long.rotateLeft(f.hash, 3) ^ key;
        stack.add(new Frame(g, fresh, hash));
        inserting = fresh;
        compoundKeyHash = hash;
    }

    private Group endGroupFrame() {
        Frame f = stack.remove(stack.size() - 1);
        Group g = f.group;
        while (g.children.size() > f.child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (!stack.isEmpty()) {
            Frame parent = top();
            inserting = parent.inserting;
            compoundKeyHash = parent.hash;
        }
        return g;
    }

    private static void drop(Group g) {
        for (Group child : g.children) {
            drop(child);
        }
        for (Object slot : g.slots) {
            forget(slot);
        }
        if (g.node != null) {
            g.node.detach();
        }
    }

    private static void forget(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).forgotten();
        }
    }

    public final void startRestartGroup(int key) {
        startGroup(key);
        Group g = top().group;
        if (g.scope == null) {
            g.scope = new RestartScope();
        }
    }

    public final RestartScope endRestartGroup() {
        return endGroupFrame().scope;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        endGroupFrame();
    }

    /** Closes the innermost open group, a node group included. */
    public final void endGroup() {
        endGroupFrame();
    }

    /** Every pass runs the whole content, so a function never skips its body. */
    public final boolean shouldExecute(int dirtyBit, boolean anyChanged) {
        return true;
    }

    /** Leaves the current group's slots, groups and nodes as they were. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    // ---- slots ----

    /** The next slot of the current group, or the empty marker on a new slot. */
    public final Object rememberedValue() {
        Frame f = top();
        List<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) {
            slots.add(ComposerKeys.EMPTY);
        }
        return slots.get(f.slot++);
    }

    /** Stores the value in the slot that rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            forget(old);
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerKeys.EMPTY || !java.util.Objects.equals(old, value)) {
            top().group.slots.set(top().slot - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            top().group.slots.set(top().slot - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public final void createNode(NodeConstructor factory) {
        Group g = top().group;
        LayoutNode node = factory.create();
        node.group = g;
        for (int i = stack.size() - 2; i >= 0 && node.parentNode == null; i--) {
            node.parentNode = stack.get(i).group.node;
        }
        g.node = node;
    }

    /** The node of this group was created on an earlier pass and is kept. */
    public final void useNode() {
    }

    public final void endNode() {
        endGroupFrame();
    }

    final void applyToNode(NodeSetter setter, Object value) {
        Frame f = top();
        boolean changed = changed(value);
        if (changed || f.inserting) {
            setter.apply(f.group.node, value);
        }
    }

    /** Opens a node group and returns its node; the caller writes what it shows, emits children, then calls endNode(). */
    public final LayoutNode emitNode(String kind, Modifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(LayoutNode.CONSTRUCTOR);
        } else {
            useNode();
        }
        Updaters.set(Updaters.SET_LOCALS, this, currentLocalMap());
        Updaters.set(Updaters.SET_MODIFIER, this, materializeModifier(this, modifier));
        LayoutNode node = top().group.node;
        node.kind = kind;
        return node;
    }

    /** The modifier as the node keeps it; composed modifiers are not used here. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Restart lambdas pass the caller's changed bits on unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The content was handed a node applier it cannot use. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    // ---- locals ----

    public final LocalsMap currentLocalMap() {
        return locals;
    }

    public final Object consume(LocalKey key) {
        return locals.get(key);
    }
}
