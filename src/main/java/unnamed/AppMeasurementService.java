/*
 * Declares the calls a measurement backend offers: logging events with Bundle parameters, setting
 * and listing plain and conditional user properties, reading instance, screen and app identifiers
 * and the current time, and bracketing ad-unit exposure by name.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementService {

  void logEvent(String category, String event, Bundle params);

  void setUserProperty(String name, String origin, Bundle key);

  List<Bundle> getConditionalUserProperties(String value, String origin);

  void setConditionalUserProperty(Bundle bundle);

  String getAppInstanceId();

  int getMaxUserProperties(String origin);

  String getCurrentScreenName();

  String getCurrentScreenClass();

  Map<String, Object> getUserProperties(String pkg, String name, boolean debug);

  void beginAdUnitExposure(String name);
  void endAdUnitExposure(String name);

  long getCurrentTimeMillis();

  String getGmpAppId();
}
