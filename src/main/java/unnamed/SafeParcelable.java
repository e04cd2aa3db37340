package unnamed;

import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * Parcelable types that share the NULL marker string.
 */
public interface SafeParcelable extends Parcelable {
  /** Marker string standing for a null value. */
  @RecentlyNonNull
  String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
