/*
 * Single-method interface exposing a LocationInfo through getConfig.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo;

public interface TaskConfigProvider {
    LocationInfo getConfig();
}
