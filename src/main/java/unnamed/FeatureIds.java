/*
 * Constant Play services feature descriptors, each identified by a name string and version 1. The
 * all array groups the five of them.
 */
package unnamed;

public final class FeatureIds {
   public static final com.google.android.gms.common.Feature[] all;
   public static final com.google.android.gms.common.Feature currentLocation = new com.google.android.gms.common.Feature("get_current_location", 1L);
   public static final com.google.android.gms.common.Feature lastActivityFeatureId = new com.google.android.gms.common.Feature("get_last_activity_feature_id", 1L);
   public static final com.google.android.gms.common.Feature sleepSegmentRequest = new com.google.android.gms.common.Feature("name_sleep_segment_request", 1L);
   public static final com.google.android.gms.common.Feature supportContextFeatureId = new com.google.android.gms.common.Feature("support_context_feature_id", 1L);
   public static final com.google.android.gms.common.Feature ulrPrivate = new com.google.android.gms.common.Feature("name_ulr_private", 1L);

   static {
      // The array order is ulrPrivate, sleepSegmentRequest, supportContextFeatureId,
      // currentLocation, lastActivityFeatureId, which differs from declaration order. The field
      // initializers run before this block, so no entry is null.
      all = new com.google.android.gms.common.Feature[]{ulrPrivate, sleepSegmentRequest, supportContextFeatureId, currentLocation, lastActivityFeatureId};
   }
}
