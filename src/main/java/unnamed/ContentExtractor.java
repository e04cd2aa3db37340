/*
 * Kotlin function object that maps a KotlinType to the ClassDescriptor declared by its type
 * constructor. It returns null when that classifier is another kind, such as a type parameter, or
 * is absent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ContentExtractor extends Lambda implements Function1 {
    public static final ContentExtractor INSTANCE = new ContentExtractor();

    @Override
    public Object invoke(Object value) {
        kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor classifier = ((kotlin.reflect.jvm.internal.impl.types.KotlinType) value).getConstructor().getDeclarationDescriptor();
        return classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor ? (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) classifier : null;
    }

    public ContentExtractor() {
        // The Lambda base is given arity 1.
        super(1);
    }
}
