/*
 * Builds an ordered list of Nodes from a tree: collectNodes walks it depth-first, keeping nodes
 * that pass the filters, and passes each traversal-group node's children to orderNodes, storing
 * the result in a NodeMap under the group's id. orderNodes gathers vertically overlapping nodes
 * into rows, sorts the rows with Bounds.TOP_BOTTOM and each row with the direction comparator,
 * sorts the whole list again with a NodeComparator, and then splices each group's stored list in
 * after its group node. The static block fills the comparators array before either method can run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class NodeOrdering {

    public static final Comparators comparatorsFactory = new Comparators((byte) 11);
    public static final Comparator<Node>[] comparators = new Comparator[2];

    /**
     * Nodes flagged as grouped are always collected. Their children are ordered as a separate unit
     * and stored in map under the node's id instead of being added to nodes.
     */
    public static void collectNodes(Node node, ArrayList<Node> nodes, Action inTextFilter, Action filter, NodeMap map) {
        Object flag = node.config.properties.get(Keys.IS_TRAVERSAL_GROUP);
        // A node without the group property counts as not grouped.
        boolean isGrouped = (Boolean) (flag == null ? Boolean.FALSE : flag);
        // A grouped node skips filter but still has to pass inTextFilter; if it fails, its stored
        // children are never spliced in, because the splice step in orderNodes looks only at nodes
        // that are in the list.
        if ((isGrouped || (Boolean) filter.invoke(node)) && (Boolean) inTextFilter.invoke(node)) {
            nodes.add(node);
        }
        if (isGrouped) {
            // A group's children are ordered by a recursive orderNodes call and kept out of nodes,
            // so its subtree never mixes into the parent's rows.
            map.put(node.id, orderNodes(node, inTextFilter, filter, Node.childrenOf(7, node)));
        } else {
            List<Node> children = Node.childrenOf(7, node);
            for (int i = 0; i < children.size(); i++) {
                collectNodes(children.get(i), nodes, inTextFilter, filter, map);
            }
        }
    }

    public static ArrayList<Node> orderNodes(Node textContainer, Action insertTextFilter, Action areaFilter, List<Node> children) {
        NodeMap itemsByScopeAndChild = new NodeMap();
        var nodes = new ArrayList<Node>();
        for (int i = 0; i < children.size(); i++) {
            collectNodes(children.get(i), nodes, insertTextFilter, areaFilter, itemsByScopeAndChild);
        }
        boolean rtl = textContainer.layoutNode.direction == Direction.Rtl;
        ArrayList<ValuePair> groups = new ArrayList<>(nodes.size() / 2);
        for (int i = 0; i < nodes.size(); i++) {
            var child = nodes.get(i);
            var foundOverlappingGroup = false;
            if (i != 0) {
                final var childTop = child.bounds().top;
                final var childBottom = child.bounds().bottom;
                // A node with zero or negative height never joins a row; it always starts its own.
                var childIsEmpty = childTop >= childBottom;
                for (int j = 0; j < groups.size(); j++) {
                    final var rect = (Bounds) groups.get(j).first;
                    final var top = rect.top;
                    final var bottom = rect.bottom;
                    final var groupIsEmpty = top >= bottom;
                    // The overlap test is strict, so touching edges do not count: a child spanning
                    // 10..30 against a row at 20..50 gives max 20 < min 30, so it joins and the
                    // row narrows to 20..30. The first matching row wins.
                    if (!childIsEmpty && !groupIsEmpty && Math.max(childTop, top) < Math.min(childBottom, bottom)) {
                        var union = new Bounds(
                                Math.max(rect.left, 0f),
                                Math.max(rect.top, childTop),
                                Math.min(rect.right, Float.POSITIVE_INFINITY),
                                Math.min(bottom, childBottom)
                        );
                        // replace the group with the narrowed row band, keeping its node list
                        groups.set(j, new ValuePair(union, groups.get(j).second));
                        ((List<Node>) groups.get(j).second).add(child);
                        foundOverlappingGroup = true;
                        break;
                    }
                }
            }
            if (!foundOverlappingGroup) {
                groups.add(new ValuePair(child.bounds(), Lists.mutableListOf(new Node[]{child})));
            }
        }
        Lists.sort(groups, Bounds.TOP_BOTTOM);
        var ordered = new ArrayList<Node>();
        // Index 0 holds the right-to-left comparator, so rows in an Rtl container are ordered from
        // the right.
        var comparator = comparators[rtl ? 0 : 1];
        for (int i = 0; i < groups.size(); i++) {
            Lists.sort((List<Node>) groups.get(i).second, comparator);
            ordered.addAll((List<Node>) groups.get(i).second);
        }
        // The whole concatenated list is sorted again before group children are spliced in.
        Lists.sort(ordered, new NodeComparator((byte) 7));

        // splice each grouped node's own ordered children in after it
        for (int i = 0; i <= ordered.size() - 1; ) {
            int scopeIndex = ordered.get(i).id;
            List<Node> list = (List<Node>) itemsByScopeAndChild.get(scopeIndex);
            // Example: ordered [A, G, B] with G mapped to [x, y] gives [A, G, x, y, B] if G passes
            // areaFilter, or [A, x, y, B] if it does not. i then moves past the spliced nodes,
            // whose own groups were already spliced by the recursive call.
            if (list != null) {
                if (!(Boolean) areaFilter.invoke(ordered.get(i))) {
                    // skipped
                    ordered.remove(i);
                } else {
                    ++i;
                }
                ordered.addAll(i, list);
                i += list.size();
            } else ++i;
        }

        return ordered;
    }

    static {
        // comparators[0] is built on Bounds.RIGHT_TO_LEFT and used for Rtl; comparators[1] is built on
        // Bounds.LEFT_TO_RIGHT and used for every other direction.
        for (int i = 0; i < 2; i++) {
            var order = i == 0 ? Bounds.RIGHT_TO_LEFT : Bounds.LEFT_TO_RIGHT;
            var ascending = new Ordering(order, (byte) 1);
            var descending = new Ordering(ascending, (byte) 2);
            comparators[i] = descending;
        }
    }
}
