/*
 * A results source that also exposes a lookup class ID and a name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ResultsProvider extends ResultsSource {
    ClassId getLookupKey();

    Name getName();
}
