// Stands in for com.google.android.gms.common.api.Status (a Play-services call outcome: code,
// message, and resolution), read from its SafeParcel form.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelHelper;
import unnamed.SafeParcelableBase;

public final class Status extends SafeParcelableBase {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelHelper.objectEnd(parcel);
            int code = 0;
            String message = null;
            PendingIntent resolution = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldEnd = parcel.dataPosition() + ParcelHelper.readSize(parcel, header);
                // Ids other than 1 to 3 are skipped by seeking to fieldEnd, so the connection
                // result that the library's Status also carries is dropped.
                switch (header & 0xFFFF) {
                    case 1:
                        code = parcel.readInt();
                        break;
                    case 2:
                        message = parcel.readString();
                        break;
                    case 3:
                        resolution = PendingIntent.CREATOR.createFromParcel(parcel);
                        break;
                    default:
                        break;
                }
                parcel.setDataPosition(fieldEnd);
            }
            return new Status(code, message, resolution);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code; 0 or less is success. */
    public final int statusCode;
    public final String message;
    /** The intent that resolves the failure, if any. */
    public final PendingIntent resolution;

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.message = message;
        this.resolution = resolution;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, ParcelHelper.OBJECT_HEADER);
        ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        if (message != null) {
            int field = ParcelHelper.beginObjectHeader(parcel, 2);
            parcel.writeString(message);
            ParcelHelper.finishObjectHeader(parcel, field);
        }
        ParcelHelper.writeParcelable(parcel, 3, resolution, flags);
        ParcelHelper.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
