/*
 * Marker interface that adds no members beyond those inherited from SourceElement.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface DeviceContract extends SourceElement {
    
}
