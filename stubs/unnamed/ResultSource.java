// Stands in for the Play-services task completion source (com.google.android.gms.tasks.TaskCompletionSource).
package unnamed;

public final class ResultSource {
    public final PendingResult task = new PendingResult();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
