/*
 * Play services client that forwards construction to BaseGmsClient, always reports sign-in as
 * required and adjusts the service-request extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Sign-in client built on the Play services base client. requiresSignIn() always reports sign-in as enabled.
 */
public final class SignInClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public final boolean signInEnabled;
    public final ClientConfig signInOptions;
    public final Bundle extras;
    public final Integer clientId;

    public SignInClient(final Context context, final Looper looper, final ClientConfig signInOptions, final Bundle bundle, final ConnectionListener connectionListener, final ConnectionFailureListener failureListener) {
        super(context, looper, 44, signInOptions, connectionListener, failureListener);
        this.signInEnabled = true;
        this.signInOptions = signInOptions;
        this.extras = bundle;
        // The cast throws ClassCastException when clientId is not an Integer.
        this.clientId = (Integer)signInOptions.clientId;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The key is added only when the calling context's package differs from
        // realClientPackageName. The extras bundle is changed in place and the same instance is
        // returned, so the key stays for later calls.
        if (!this.context.getPackageName().equals(this.signInOptions.realClientPackageName)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName", (String)this.signInOptions.realClientPackageName);
        }
        return this.extras;
    }

    @Override
    public final boolean requiresSignIn() {
        return this.signInEnabled;
    }
}
