/*
 * Describes a deserialized container for Kotlin reflection, backed by one KotlinJvmBinaryClass
 * kept as b. The presentable string and toString both derive from b, and getContainingFile always
 * reports no source file.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.IncompatibleVersionErrorData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

import kotlin.jvm.internal.Intrinsics;

public final class ot3 implements DeserializedContainerSource {
    public final KotlinJvmBinaryClass b;

    public ot3(KotlinJvmBinaryClass binaryClass, IncompatibleVersionErrorData<JvmMetadataVersion> nameResolver, boolean packageProto, DeserializedContainerAbiStability abiStability) {
        Intrinsics.checkNotNullParameter(binaryClass, "binaryClass");
        Intrinsics.checkNotNullParameter(abiStability, "abiStability");
        // abiStability is null-checked, but like the other arguments it is not stored; only
        // binaryClass is kept.
        b = binaryClass;
    }

    @Override
    public SourceFile getContainingFile() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }

    @Override
    public String getPresentableString() {
        // For a class with the fully qualified name a.b.C, this returns Class 'a.b.C' with the
        // single quotes included.
        return "Class '" + b.getClassId().asSingleFqName().asString() + '\'';
    }

    @Override
    public String toString() {
        // Uses b's own toString, so the result is ot3: followed by whatever b prints.
        return ot3.class.getSimpleName() + ": " + b;
    }
}
