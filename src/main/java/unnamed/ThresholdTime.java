/*
 * Date validator for the Material date picker that accepts any time at or after a fixed threshold.
 * It is parcelled by writing and reading just that one long, so CREATOR and writeToParcel must
 * stay in step.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ThresholdTime implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<ThresholdTime> CREATOR = new Parcelable.Creator<ThresholdTime>() {
        @Override
        public ThresholdTime createFromParcel(Parcel parcel) {
            // Reads back the single long that writeToParcel writes.
            return new ThresholdTime(parcel.readLong());
        }

        @Override
        public ThresholdTime[] newArray(int i) {
            return new ThresholdTime[i];
        }
    };
    public final long threshold;

    public ThresholdTime(long j) {
        this.threshold = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThresholdTime)) {
            return false;
        }
        // Two validators are equal exactly when their thresholds match.
        if (this.threshold != ((ThresholdTime) obj).threshold) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed threshold alone, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.threshold)});
    }

    @Override
    public boolean isValid(long j) {
        // The bound is inclusive: with a threshold of 1000, the values 1000 and 1001 are valid and
        // 999 is not.
        return j >= this.threshold;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.threshold);
    }
}
