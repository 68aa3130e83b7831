/*
 * Handles the dismissal of a dialog fragment hosted in a FragmentHost. onDismiss does its work at
 * most once, guarded by dismissed and dismissHandled. When backStackId is non-negative, it resets
 * backStackId to -1. Otherwise it commits a new transaction with one op that targets this
 * fragment. onCancel does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;

public class AlertDialogFragment extends HostedFragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
   public final DismissForwarder observer;
   public int backStackId;
   public boolean dismissed;
   public boolean dismissHandled;

   public AlertDialogFragment() {
      new DismissTask(this, (byte)1);
      new DialogCancelListener(this);
      this.observer = new DismissForwarder(this);
      // -1 means no back-stack id is held, which sends onDismiss down the transaction path.
      this.backStackId = -1;
      new ViewLifecycleWatcher(this);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      if (!this.dismissed) {
         if (FragmentHost.isLoggable(Log.DEBUG)) {
            Log.d("FragmentManager", "onDismiss called for DialogFragment " + this);
         }

         // Both flags are set together here, so a second dismiss callback returns without touching
         // the host.
         if (!this.dismissHandled) {
            this.dismissHandled = true;
            this.dismissed = true;
            if (this.backStackId >= 0) {
               FragmentHost host = fragmentManager();
               int id = this.backStackId;
               if (id >= 0) {
                  synchronized(host.lock) {
                  }

                  this.backStackId = -1;
                  return;
               }

               ErrorUtils.illegalArgument(StringConcat.concatInt(id, "Bad id: "));
               return;
            }

            FragmentHost host = fragmentManager();
            // The single op uses command 3 with this fragment and all four animations set to 0. It
            // is added to the record before commit(true) is called.
            TransactionRecord record = new TransactionRecord(host);
            TransactionOp op = new TransactionOp();
            op.cmd = 3;
            op.fragment = this;
            op.fromExpandedOp = false;
            record.ops.add(op);
            op.enterAnim = 0;
            op.exitAnim = 0;
            op.popEnterAnim = 0;
            op.popExitAnim = 0;
            record.commit(true);
         }
      }
   }
}
