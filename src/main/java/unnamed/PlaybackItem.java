/*
 * Interface that adds a source element, a name and a selected flag to ClassProvider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface PlaybackItem extends ClassProvider {

    SourceElement getSource();
    boolean isSelected();
    Name getName();
}
