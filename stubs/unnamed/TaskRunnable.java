// Stands in for the Firebase messaging runnable that fetches the registration token into a task (FirebaseMessaging.getToken).
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final ResultSource source;
    public final byte kind;

    public TaskRunnable(Object owner, ResultSource source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    /** Kind 10: the token of the FirebaseMessaging owner, or the exception that prevented it. */
    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("TaskRunnable kind " + kind);
        }
        try {
            source.setResult(((FirebaseMessaging) owner).blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
