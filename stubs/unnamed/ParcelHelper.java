// Stands in for Play services' SafeParcelWriter/SafeParcelReader: each field is an int header
// (field id in the low 16 bits, size in the high 16 bits, or 0xFFFF and a following size int).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** The SafeParcel format version the readers expect. */
    public static final int VERSION = 1;
    public static final int OBJECT_HEADER = 20293;

    private ParcelHelper() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** Starts a field whose size is written when it ends; returns where its data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value writes nothing, so the field is simply absent. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** The field size that follows a header (reads the extra size int when there is one). */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    public static void skipObject(Parcel parcel) {
        parcel.setDataPosition(objectEnd(parcel));
    }
}
