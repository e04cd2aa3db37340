/*
 * Pairs a ClassId with an array nesting depth. The value prints as nested kotlin/Array<...>
 * wrappers and compares by both parts.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayClassId {
    public final ClassId classId;
    public final int dimensions;

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: a classId whose toString is kotlin/Int with dimensions 2 gives
        // kotlin/Array<kotlin/Array<kotlin/Int>>. With dimensions 0 or below, both loops are
        // skipped and only the classId text remains.
        for (int i = 0; i < this.dimensions; ++i) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.classId);
        for (int i = 0; i < this.dimensions; ++i) {
            sb.append(">");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public ArrayClassId(ClassId classId, int dimensions) {
        // A null classId fails here at once, but dimensions is not range-checked.
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.dimensions = dimensions;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArrayClassId)) {
            return false;
        } else {
            ArrayClassId that = (ArrayClassId) other;
            if (!Intrinsics.areEqual(this.classId, that.classId)) {
                return false;
            } else {
                return this.dimensions == that.dimensions;
            }
        }
    }

    @Override
    public int hashCode() {
        int classIdHash = this.classId.hashCode();
        // Mixes the same two fields that equals compares, so equal instances hash alike; e.g. a
        // classId hash of 7 with dimensions 2 gives 7 * 31 + 2 = 219.
        return classIdHash * 31 + this.dimensions;
    }
}
