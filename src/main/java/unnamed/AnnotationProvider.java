package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * A set of annotations (kotlin-reflect's Annotations, over this tree's ClassMetadata): iterable,
 * with lookups by the annotation class's FqName.
 */
public interface AnnotationProvider extends Iterable<ClassMetadata> {
    boolean isEmpty();

    ClassMetadata findAnnotation(FqName fqName);

    boolean hasAnnotation(FqName fqName);
}
