/*
 * Adds access to a reflective AnnotatedElement on top of ClassProvider.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public interface AnnotatedElementSource extends ClassProvider {
    AnnotatedElement getAnnotatedElement();
}
