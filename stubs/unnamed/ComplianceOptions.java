// Stands in for Play services' ComplianceOptions (carried inside ApiMetadata; no fields are read).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComplianceOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel parcel) {
            ParcelHelper.skipObject(parcel);
            return new ComplianceOptions();
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, unlike Play services, whose options carry fields; the creator
        // skips them too.
        ParcelHelper.finishObjectHeader(parcel, ParcelHelper.beginObjectHeader(parcel, ParcelHelper.OBJECT_HEADER));
    }
}
