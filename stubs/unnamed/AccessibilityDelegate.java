// Stands in for the UI toolkit's accessibility delegate of the host view.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;


public final class AccessibilityDelegate {
    public final View view;
    public final HashMap<Integer, NodeInfo> nodeInfos = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> horizontalRanges = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> verticalRanges = new HashMap<>();
    public int focusedId = Integer.MIN_VALUE;
    public int hoveredId = Integer.MIN_VALUE;
    public AccessibilityNodeHolder focusedHolder;
    public AccessibilityNodeHolder hoveredHolder;

    public AccessibilityDelegate(View view) {
        this.view = view;
    }

    /** Semantics ids serve as virtual view ids unchanged. */
    public final int toSemanticsId(int nodeId) {
        return nodeId;
    }

    public final Map<Integer, NodeInfo> nodes() {
        return nodeInfos;
    }

    public final Rect boundsOf(NodeInfo info) {
        return new Rect(info.bounds);
    }

    /** The view is asked to lay out again. */
    public final void onLayoutChanged(LayoutNode node) {
        view.requestLayout();
    }
}
