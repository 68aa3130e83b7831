/*
 * Carries compliance options and a compliance flag across process boundaries as a Parcelable. The
 * shared EMPTY instance has no options and is not compliant. writeToParcel either writes a
 * two-field object (the options, then the flag as a 4-byte int) or, when isDirty is set, trims the
 * last four bytes already in the parcel and writes nothing. equals and hashCode cover all three
 * fields, including the mutable isDirty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends SafeParcelableBase {
    public static final ApiMetadata EMPTY;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.API_METADATA;
    public final ComplianceOptions complianceOptions;
    /**
     * Not set by the constructor, so it starts false; when true, writeToParcel writes nothing and
     * shrinks the parcel instead.
     */
    public boolean isDirty;
    public final boolean isCompliant;

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.isDirty = false;
        EMPTY = apiMetadata;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean isCompliant) {
        this.complianceOptions = complianceOptions;
        this.isCompliant = isCompliant;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ApiMetadata) {
            ApiMetadata apiMetadata = (ApiMetadata) obj;
            if (Checks.areEqual(this.complianceOptions, apiMetadata.complianceOptions) && this.isDirty == apiMetadata.isDirty && this.isCompliant == apiMetadata.isCompliant) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, this.isDirty, this.isCompliant});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.complianceOptions);
        // 31 is the length of the fixed text: 30 for the prefix and 1 for the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 31);
        stringBuilder.append("ApiMetadata(complianceOptions=");
        stringBuilder.append(valueOf);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.isDirty) {
            // drop the last four bytes instead of writing this object
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        // The returned position is what finishObjectHeader receives to close this object after
        // both fields are written.
        int header = ParcelHelper.beginObjectHeader(parcel, ParcelHelper.OBJECT_HEADER);
        ParcelHelper.writeParcelable(parcel, 1, this.complianceOptions, flags);
        ParcelHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.isCompliant ? 1 : 0);
        ParcelHelper.finishObjectHeader(parcel, header);
    }
}
