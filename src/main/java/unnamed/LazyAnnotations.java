/*
 * Annotation list that is computed on first use. The constructor turns the compute function into a
 * lazy value from the StorageManager, and isEmpty and iterator both read it through
 * CollectionUtils2.getLazyValue, so compute is not called until one of them is. hasAnnotation and
 * findAnnotation pass this object to CollectionUtils2 helpers, while forEach and spliterator keep
 * the AnnotationProvider defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public class LazyAnnotations implements AnnotationProvider {
    public final NotNullLazyValue annotations;
    /**
     * Holds one KProperty for the annotations property, which both accessors pass to getLazyValue
     * as element 0.
     */
    public static final KProperty<Object>[] annotationsProperties;

    @Override
    public boolean isEmpty() {
        return ((List)CollectionUtils2.getLazyValue(this.annotations, LazyAnnotations.annotationsProperties[0])).isEmpty();
    }

    @Override
    public Iterator<ClassMetadata> iterator() {
        return ((List)CollectionUtils2.getLazyValue(this.annotations, LazyAnnotations.annotationsProperties[0])).iterator();
    }

    @Override
    public void forEach(final Consumer consumer) {
        AnnotationProvider.super.forEach(consumer);
    }

    @Override
    public Spliterator spliterator() {
        return AnnotationProvider.super.spliterator();
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return CollectionUtils2.hasAnnotation(this, fqName);
    }

    @Override
    public ClassMetadata findAnnotation(final FqName fqName) {
        return CollectionUtils2.findAnnotation(this, fqName);
    }

    public LazyAnnotations(final StorageManager storageManager, final Function0<? extends List<? extends ClassMetadata>> compute) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.annotations = storageManager.createLazyValue(compute);
    }

    static {
        // Built once in the static initializer, so every instance shares the same descriptor. The
        // descriptor string names the getter getAnnotations returning a List.
        annotationsProperties = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;")) };
    }
}
