// Stands in for the Play-services SafeParcelable creators (the ApiMetadata one).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators {
    private static final int API_METADATA_MAGIC = -204102970;

    private ParcelCreators() {
    }

    public static final Parcelable.Creator<ApiMetadata> API_METADATA = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel parcel) {
            if (parcel.dataAvail() < 4 || parcel.readInt() != API_METADATA_MAGIC) {
                if (parcel.dataPosition() >= 4) {
                    parcel.setDataPosition(parcel.dataPosition() - 4);
                }
                return ApiMetadata.EMPTY;
            }
            int end = ParcelHelper.objectEnd(parcel);
            ComplianceOptions options = null;
            boolean compliant = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int size = ParcelHelper.readSize(parcel, header);
                int fieldEnd = parcel.dataPosition() + size;
                switch (header & 0xFFFF) {
                    case 1:
                        options = ComplianceOptions.CREATOR.createFromParcel(parcel);
                        break;
                    case 2:
                        compliant = parcel.readInt() != 0;
                        break;
                    default:
                        break;
                }
                parcel.setDataPosition(fieldEnd);
            }
            // Unlike the creators Play services generates, which check that reading stopped
            // exactly at the object's end and throw if it did not, this stub makes no such check.
            return new ApiMetadata(options, compliant);
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };
}
