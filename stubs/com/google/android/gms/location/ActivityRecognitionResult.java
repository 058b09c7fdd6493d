// Stand-in for Play services' ActivityRecognitionResult: its detected activities, most probable first.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import z6.e_2;

public final class ActivityRecognitionResult implements Parcelable {
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new Parcelable.Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel in) {
            return new ActivityRecognitionResult(in.createTypedArrayList(e_2.CREATOR));
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };

    public final List r;

    /**
     * Takes only the list, with no times, and accepts null or empty; the Play services constructor
     * rejects an empty list.
     */
    public ActivityRecognitionResult(List<e_2> activities) {
        this.r = activities;
    }

    /** The result list extra, or null. */
    public static ArrayList b(Intent intent) {
        return intent.getParcelableArrayListExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the list, which CREATOR reads back; the Play services class also parcels
        // its times.
        dest.writeTypedList(r);
    }
}
