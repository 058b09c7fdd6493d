// Stand-in for Play services' parcel helpers and the Kotlin min helper.
package o3;

import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 {
    /** Unmarshals a Parcelable from its bytes. */
    public static Parcelable l(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static int e(int a, int b) {
        return Math.min(a, b);
    }
}
