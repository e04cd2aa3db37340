/*
 * Java element contract for finding one JavaAnnotation by fully qualified name, listing all of
 * them, or testing whether any exist.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface ClassProvider extends JavaElement {
    JavaAnnotation findClass(FqName fqName);

    Collection<JavaAnnotation> getClasses();

    boolean hasClasses();
}
