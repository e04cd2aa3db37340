/*
 * Holds one EnumMap from each annotation applicability type to its default Java qualifiers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;

public final class DefaultQualifiers {

    public final EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers> qualifiers;

    /**
     * @param defaultQualifiers the default qualifiers
     */
    public DefaultQualifiers(final EnumMap<AnnotationQualifierApplicabilityType, JavaDefaultQualifiers> defaultQualifiers) {
        // The map is stored as given, not copied, so later changes the caller makes to it show
        // through this field; a null map is rejected here.
        Intrinsics.checkNotNullParameter(defaultQualifiers, "defaultQualifiers");
        this.qualifiers = defaultQualifiers;
    }
}
