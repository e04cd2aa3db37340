package unnamed;

public final class FeatureIds {
   public static final ApiFeature[] all;
   public static final ApiFeature currentLocation = new ApiFeature("get_current_location", 1L);
   public static final ApiFeature lastActivityFeatureId = new ApiFeature("get_last_activity_feature_id", 1L);
   public static final ApiFeature sleepSegmentRequest = new ApiFeature("name_sleep_segment_request", 1L);
   public static final ApiFeature supportContextFeatureId = new ApiFeature("support_context_feature_id", 1L);
   public static final ApiFeature ulrPrivate = new ApiFeature("name_ulr_private", 1L);

   static {
      all = new ApiFeature[]{ulrPrivate, sleepSegmentRequest, supportContextFeatureId, currentLocation, lastActivityFeatureId};
   }
}
