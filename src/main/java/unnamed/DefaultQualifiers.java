package unnamed;

import java.util.EnumMap;

public final class DefaultQualifiers {

    public final EnumMap<QualifierTarget, QualifierSettings> qualifiers;

    /**
     * @param defaultQualifiers the default qualifiers
     */
    public DefaultQualifiers(final EnumMap<QualifierTarget, QualifierSettings> defaultQualifiers) {
        NullChecks.checkParameter(defaultQualifiers, "defaultQualifiers");
        // Stores the given map itself rather than a copy, so later changes by the caller show
        // through.
        this.qualifiers = defaultQualifiers;
    }
}
