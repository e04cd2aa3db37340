/*
 * Extends ClassifierSource with ready, active and hidden flags and a descriptor Visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface Displayable extends ClassifierSource {

    boolean isReady();

    boolean isActive();

    Visibility getVisibility();

    boolean isHidden();
}
