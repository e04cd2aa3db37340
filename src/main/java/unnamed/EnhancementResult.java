/*
 * Value holder pairing a result with its enhancement Annotations, with equality, hashing and text
 * form all computed over both fields. Either field may be null, and each of the three methods
 * handles that case.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;

public final class EnhancementResult<T> {
    public final Annotations enhancementAnnotations;
    public final T result;

    public EnhancementResult(T result, Annotations annotationProvider) {
        this.result = result;
        this.enhancementAnnotations = annotationProvider;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnhancementResult)) {
            return false;
        }
        EnhancementResult enhancementResult = (EnhancementResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are both
        // null compare equal.
        if (!Intrinsics.areEqual(this.result, enhancementResult.result) || !Intrinsics.areEqual(this.enhancementAnnotations, enhancementResult.enhancementAnnotations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.result;
        int i = 0;
        // Standard 31-multiplier combine with 0 for a null field: a result hash of 5 and null
        // annotations give 5*31+0 = 155.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        Annotations annotationProvider = this.enhancementAnnotations;
        if (annotationProvider != null) {
            i = annotationProvider.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public java.lang.String toString() {
        // Produces text like EnhancementResult(result=x, enhancementAnnotations=y), printing null
        // for an absent field.
        return StringBuilderFactory.newBuilder("EnhancementResult(result=").append(this.result).append(", enhancementAnnotations=").append(this.enhancementAnnotations).append(')').toString();
    }
}
