package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;
import java.util.List;

/**
 * The annotation list comes from the value that storageManager builds from compute; every query
 * reads that list through getLazyValue.
 */
public class LazyAnnotations implements AnnotationProvider {
    public final NotNullLazyValue annotations;
    public static final KProperty<Object>[] annotationsProperties;

    @Override
    public boolean isEmpty() {
        // annotationsProperties[0] describes the annotations property passed to getLazyValue.
        return ((List)CollectionUtils2.getLazyValue(this.annotations, LazyAnnotations.annotationsProperties[0])).isEmpty();
    }

    @Override
    public Iterator<ClassMetadata> iterator() {
        return ((List)CollectionUtils2.getLazyValue(this.annotations, LazyAnnotations.annotationsProperties[0])).iterator();
    }

    @Override
    public void forEach(final Consumer consumer) {
        // forEach and the spliterator use the desugared Iterable defaults, which go through
        // iterator().
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Spliterator desugaredSpliterator() {
        return Iterable$_CC.$default$spliterator(this);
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
        Intrinsics.e(storageManager, "storageManager");
        Intrinsics.e(compute, "compute");
        this.annotations = storageManager.a(compute);
    }

    static {
        annotationsProperties = new KProperty[] { Reflection.c(new PropertyReference1Impl(Reflection.a(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;")) };
    }
}
