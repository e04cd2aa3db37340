package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Adds a name accessor to a classifier source.
 */
public interface NamedElement extends JavaElement {
    Name getName();
}
