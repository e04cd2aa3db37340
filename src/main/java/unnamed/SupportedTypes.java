/*
 * Builds, once at class load, an ordered set of top-level class ids for six annotation names taken
 * from Kotlin's JVM annotation constants: the metadata annotation, the JetBrains not-null and
 * nullable annotations, and target, retention and documented.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class SupportedTypes {
    public static final SupportedTypes INSTANCE = null;
    public static final Set<ClassId> supportedTypes;

    static {
        Iterable names = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // LinkedHashSet keeps the listed order and drops duplicates.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            linkedHashSet.add(ClassId.topLevel((FqName) iterator.next()));
        }
        supportedTypes = linkedHashSet;
    }
}
