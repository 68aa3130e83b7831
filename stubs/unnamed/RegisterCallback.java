// Stands in for the cloud-messaging register callback: its task gets the token or the failure.
package unnamed;

public final class RegisterCallback {
    public final ResultSource result = new ResultSource();

    public void onSuccess(String token) {
        result.setResult(token);
    }
}
