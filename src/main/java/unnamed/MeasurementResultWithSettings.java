/*
 * Immutable value holder grouping a measurement's settings, its result and its result settings. It
 * gives data-class style equality, hashing and string output over all three parts. The constructor
 * rejects null for each part, so equals, hashCode and toString can use every field without null
 * guards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class MeasurementResultWithSettings {

    public final MeasurementSettingsModel measurementSettings;
    public final MeasurementResultModel result;
    public final ResultSettingsModel resultSettings;

    public MeasurementResultWithSettings(MeasurementSettingsModel measurementSettings, MeasurementResultModel result, ResultSettingsModel resultSettings) {
        // These checks run before any field is assigned, so a null argument fails construction
        // outright.
        Intrinsics.checkNotNullParameter(measurementSettings, "measurementSettings");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(resultSettings, "resultSettings");
        this.measurementSettings = measurementSettings;
        this.result = result;
        this.resultSettings = resultSettings;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MeasurementResultWithSettings)) {
            return false;
        }
        MeasurementResultWithSettings other = (MeasurementResultWithSettings) object;
        // Equal only when all three fields are pairwise equal, compared in declaration order; the
        // comparison stops at the first mismatch.
        return Intrinsics.areEqual(this.measurementSettings, other.measurementSettings) && Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.resultSettings, other.resultSettings);
    }

    public int hashCode() {
        // Computes (m*31 + r)*31 + s from the fields' hashes. For example, with m=1, r=2 and s=3
        // it gives (31+2)*31+3 = 1026; int overflow wraps silently.
        return this.resultSettings.hashCode() + (this.result.hashCode() + this.measurementSettings.hashCode() * 31) * 31;
    }

    public String toString() {
        // Produces text like "MeasurementResultWithSettings(measurementSettings=..., result=...,
        // resultSettings=...)", using each field's own toString.
        StringBuilder sb = new StringBuilder("MeasurementResultWithSettings(measurementSettings=");
        sb.append(this.measurementSettings).append(", result=").append(this.result).append(", resultSettings=").append(this.resultSettings).append(')');
        return sb.toString();
    }
}
