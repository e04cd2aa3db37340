/*
 * Holds optional type enhancement info for a return type and a list of infos for parameters. The
 * no-argument constructor gives null return info and an empty list. The other constructor requires
 * a non-null list but accepts a null returnTypeInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

import java.util.List;

public final class ParametersInfoHolder {
    public final TypeEnhancementInfo returnTypeInfo;
    public final List<TypeEnhancementInfo> parametersInfo;

    public ParametersInfoHolder() {
        final List<TypeEnhancementInfo> parametersInfo = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(parametersInfo, "parametersInfo");
        this.returnTypeInfo = null;
        this.parametersInfo = parametersInfo;
    }

    public ParametersInfoHolder(final TypeEnhancementInfo returnTypeInfo, final List<TypeEnhancementInfo> parametersInfo) {
        Intrinsics.checkNotNullParameter(parametersInfo, "parametersInfo");
        this.returnTypeInfo = returnTypeInfo;
        this.parametersInfo = parametersInfo;
    }
}
