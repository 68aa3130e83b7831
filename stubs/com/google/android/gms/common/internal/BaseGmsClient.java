// Stands in for com.google.android.gms.common.internal.BaseGmsClient: a client
// of one Play-services API; context is the caller's context, getGetServiceRequestExtraArgs() gives the extra request arguments, requiresSignIn() whether sign-in is needed.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import unnamed.ClientConfig;
import unnamed.ConnectionFailureListener;
import unnamed.ConnectionListener;

public abstract class BaseGmsClient {
    public final Context context;

    protected BaseGmsClient(Context context, Looper looper, int serviceId, ClientConfig settings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.context = context;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public boolean requiresSignIn() {
        return false;
    }
}
