/*
 * Wraps a runtime annotation as a source provider for Kotlin reflection. Its source is always the
 * NO_SOURCE_FILE marker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

public final class ReflectAnnotationSource implements SourceProvider {
    public final Annotation annotation;

    public ReflectAnnotationSource(Annotation annotation) {
        // A null annotation throws here, so the field is never null after construction.
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override // unnamed.SourceProvider
    public SourceFile getSource() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }
}
