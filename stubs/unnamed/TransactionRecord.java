// Stands in for androidx.fragment.app.BackStackRecord: operations applied to the manager on commit.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransactionRecord {
    public final FragmentHost host;
    public final List<TransactionOp> ops = new ArrayList<>();

    public TransactionRecord(FragmentHost host) {
        this.host = host;
    }

    /**
     * Applies at once, unlike BackStackRecord.commit, which only schedules the transaction.
     */
    public void commit(boolean allowStateLoss) {
        for (TransactionOp op : ops) {
            if (op.cmd == 1) {
                op.fragment.host = host;
                host.added.add(op.fragment);
            } else if (op.cmd == 3) {
                host.added.remove(op.fragment);
            }
        }
    }
}
