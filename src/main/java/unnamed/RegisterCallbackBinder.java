/*
 * Binder stub for the cloud messaging register-callback interface that turns an incoming
 * transaction into a call on RegisterCallback. onTransact reads a status, a token and a result
 * from the parcel and rejects any leftover bytes. It then either reports success with the token or
 * fails the callback's result with a status exception.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RegisterCallbackBinder extends Binder implements IInterface {
    public final RegisterCallback callback;

    public RegisterCallbackBinder(MessagingConnection connection, RegisterCallback callback) {
        super();
        this.callback = callback;
        this.attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF, the last user transaction code, go to Binder's default handling
        // first. User codes must carry this interface's token.
        if(code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        if(code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            // Each parcelable is preceded by an int marker, and 0 means null, so status and result
            // may be absent.
            Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
            String token = data.readString();
            Parcelable.Creator<RegisterResult> resultCreator = RegisterResult.CREATOR;
            RegisterResult result = data.readInt() != 0 ? resultCreator.createFromParcel(data) : null;
            int unread = data.dataAvail();
            if(unread > 0) {
                // 45 is the length of the fixed prefix, so the builder is sized for the prefix
                // plus the digits.
                StringBuilder stringBuilder = new StringBuilder(45 + String.valueOf(unread).length());
                stringBuilder.append("Parcel data not fully consumed, unread size: ");
                stringBuilder.append(unread);
                throw new BadParcelableException(stringBuilder.toString());
            }
            int statusCode = status.statusCode;
            RegisterCallback callback = this.callback;
            // A status code of zero or below counts as success and hands over the token.
            if(statusCode <= 0) {
                callback.onSuccess(token);
                return true;
            }
            // A status with a resolution becomes a ResolvableStatusException; otherwise it becomes
            // a plain StatusException.
            StatusException error = status.resolution == null ? new StatusException(status) : new ResolvableStatusException(status);
            callback.result.setException(error);
            return true;
        }
        // Any code other than 1 is reported as not handled.
        return false;
    }
}
