// Stand-in for Play services' DetectedActivity: r is the activity type, s the confidence.
package z6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels two bare ints, type then confidence, while Play services' DetectedActivity writes a
 * headed safe-parcel.
 */
public final class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readInt(), in.readInt());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public final int r;
    public final int s;

    public e_2(int type, int confidence) {
        this.r = type;
        this.s = confidence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r);
        dest.writeInt(s);
    }
}
