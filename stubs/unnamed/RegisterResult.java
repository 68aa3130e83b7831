// Stands in for the cloud-messaging registration result parcel (no field of it is read).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegisterResult extends SafeParcelableBase {
    public static final Parcelable.Creator<RegisterResult> CREATOR = new Parcelable.Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel parcel) {
            ParcelHelper.skipObject(parcel);
            return new RegisterResult();
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only an empty object header, none of the fields the real result parcels.
        ParcelHelper.finishObjectHeader(parcel, ParcelHelper.beginObjectHeader(parcel, ParcelHelper.OBJECT_HEADER));
    }
}
