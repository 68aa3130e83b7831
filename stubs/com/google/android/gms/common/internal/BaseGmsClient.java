// Stands in for com.google.android.gms.common.internal.BaseGmsClient: a client
// of one Play-services API; c is the context, e() the extra request arguments, n() whether sign-in is needed.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import unnamed.ClientConfig;
import unnamed.ConnectionFailureListener;
import unnamed.ConnectionListener;

public abstract class BaseGmsClient {
    public final Context c;

    protected BaseGmsClient(Context context, Looper looper, int serviceId, ClientConfig settings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.c = context;
    }

    public Bundle e() {
        return new Bundle();
    }

    public boolean n() {
        return false;
    }
}
