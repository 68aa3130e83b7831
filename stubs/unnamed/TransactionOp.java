// Stands in for one operation of a fragment transaction (1 add, 3 remove).
package unnamed;

public final class TransactionOp {
    public int cmd;
    public HostedFragment fragment;
    public boolean fromExpandedOp;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
