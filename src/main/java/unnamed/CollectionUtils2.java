package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/**
 * Helpers the decompiled kotlin-reflect pieces call by this name.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The value a lazy property holds (the property only names it). */
    public static <T> T getLazyValue(kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T> value, kotlin.reflect.KProperty<?> property) {
        return value.invoke();
    }

    /** The first annotation whose class has this FqName, or null. */
    public static ClassMetadata findAnnotation(AnnotationProvider annotations, FqName fqName) {
        for (ClassMetadata annotation : annotations) {
            if (fqName.equals(annotation.getFqName())) {
                return annotation;
            }
        }
        return null;
    }

    /** Whether the set's own lookup finds an annotation of this class. */
    public static boolean hasAnnotation(AnnotationProvider annotations, FqName fqName) {
        return annotations.findAnnotation(fqName) != null;
    }

    /** Whether the type's constructor is the class with this FqName. */
    public static boolean isConstructedFromGivenClass(kotlin.reflect.jvm.internal.impl.types.KotlinType type, FqName fqName) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor && fqName.toUnsafe().equals(DescriptorUtils.getFqName(classifier));
    }

    /** The binary class the finder finds for a class id, read at the runtime's metadata version. */
    public static kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass findKotlinClass(kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder finder, kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(finder, classId, kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion.INSTANCE);
    }

    /** The size of a collection, or the given default for any other iterable (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    /**
     * The fully qualified name of an annotation's class, taken from its type; null where the type
     * is not a (resolved) class or the name is not a safe one.
     */
    public static FqName toFqName(ClassMetadata annotation) {
        ClassifierDescriptor classifier = annotation.getScope().getConstructor().getDeclarationDescriptor();
        if (!(classifier instanceof ClassDescriptor) || ErrorUtils.isError(classifier)) {
            return null;
        }
        FqNameUnsafe fqName = DescriptorUtils.getFqName(classifier);
        return fqName.isSafe() ? fqName.toSafe() : null;
    }
}
