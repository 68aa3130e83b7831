package unnamed;

import java.util.Comparator;
import java.util.Set;

/** Orders the chats list: pinned chats first, the order within each group kept. */
public final class PinnedComparator implements Comparator {
    public final Set pinnedIds;
    public final byte kind;

    public PinnedComparator(Set pinnedIds, byte kind) {
        this.pinnedIds = pinnedIds;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        boolean firstPinned = pinnedIds.contains(((Conversation) first).contact.subId);
        boolean secondPinned = pinnedIds.contains(((Conversation) second).contact.subId);
        return Boolean.compare(secondPinned, firstPinned);
    }
}
