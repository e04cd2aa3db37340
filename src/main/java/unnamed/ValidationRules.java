/*
 * Bundles a validation setup: a name, a name regex or a name list, an array of DeviceLabelSource
 * checks and a callback from FunctionDescriptor to String. The name-based and list-based
 * constructors copy the checks array, while the full varargs constructor stores the array it is
 * given. The masked constructors only choose which callback to pass on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

import kotlin.text.Regex;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Describes application of basic checks
 */
public final class ValidationRules {
    final public OneArgCallback<FunctionDescriptor, String> additionalChecks;

    final public Name name;
    final public Regex nameFilter;
    final public Collection<Name> nameList;
    /**
     * Later changes to a caller's array show through only when the array came through the varargs
     * constructor.
     */
    public final DeviceLabelSource[] checks;

    public ValidationRules(Name name,
            final DeviceLabelSource[] checks, final OneArgCallback<? super FunctionDescriptor, String> additionalChecks) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(checks, "checks");
        Intrinsics.checkNotNullParameter(additionalChecks, "additionalChecks");
        DeviceLabelSource[] sources = new DeviceLabelSource[checks.length];
        System.arraycopy(checks, 0, sources, 0, checks.length);
        this.name = name;
        this.nameFilter = null;
        this.nameList = null;
        // The cast only narrows the wildcard; erasure means it has no runtime check.
        this.additionalChecks = (OneArgCallback<FunctionDescriptor, String>) additionalChecks;
        this.checks = sources;
    }

    public ValidationRules(Name name, Regex nameFilter, Collection<Name> nameList, final OneArgCallback<? super FunctionDescriptor, String> additionalChecks, final DeviceLabelSource...checks) {
        this.name = null;
        this.nameFilter = nameFilter;
        this.nameList = nameList;
        this.additionalChecks = (OneArgCallback<FunctionDescriptor, String>) additionalChecks;
        this.checks = checks;
    }

    public ValidationRules(Collection<Name> nameList,
            final DeviceLabelSource[] checks, final OneArgCallback<? super FunctionDescriptor, String> additionalChecks) {
        this((Name) null, (Regex) null, nameList, additionalChecks, Arrays.copyOf(checks, checks.length));
    }

    // bit 4 of the mask selects the default additional checks
    public ValidationRules(Collection nameList, DeviceLabelSource[] checks, OneArgCallback additionalChecks, int mask) {
        // Example: mask 4 or 6 gives DefaultAdditionalChecksAlt.INSTANCE and ignores the passed
        // callback; mask 0 or 3 keeps the passed callback.
        this(nameList, checks, (mask & 4) != 0 ? DefaultAdditionalChecksAlt.INSTANCE : additionalChecks);
    }

    // bit 4 of the mask selects the default additional checks
    public ValidationRules(Name name, DeviceLabelSource[] checks, OneArgCallback additionalChecks, int mask) {
        // Same choice with DefaultAdditionalChecks; a null callback with mask 0 is rejected by the
        // delegated constructor's null check.
        this(name, checks, (mask & 4) != 0 ? DefaultAdditionalChecks.INSTANCE : additionalChecks);
    }
}
