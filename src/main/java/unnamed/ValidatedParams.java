/*
 * Bundles a SyncConfig, ChildPath, KeyFormat and strict flag. The four-argument constructor
 * asserts a rule on the KeyFormat, and the two-argument one uses defaults without checking.
 */
package unnamed;

public class ValidatedParams {
    public final SyncConfig keyTemplate;
    public final KeyFormat keyFormat;
    public final ChildPath outputPrefix;
    public final boolean strict;

    public ValidatedParams(SyncConfig keyTemplate, ChildPath outputPrefix, KeyFormat keyFormat, boolean strict) throws DatabaseException {
        this.keyTemplate = keyTemplate;
        this.outputPrefix = outputPrefix;
        this.keyFormat = keyFormat;
        this.strict = strict;
        // valid is false only when h(), f() and g() are all true and c is 0. For example, all
        // three true with c of 5 passes. The fields are already set when a failed hardAssert ends
        // construction.
        boolean valid = !keyFormat.h() || !keyFormat.f() || !keyFormat.g() || (keyFormat.g() && keyFormat.c != 0);
        Checks.hardAssert(valid, "Validation of queries failed.");
    }

    public ValidatedParams(SyncConfig keyTemplate, ChildPath outputPrefix) {
        this.keyTemplate = keyTemplate;
        this.outputPrefix = outputPrefix;
        // No assertion runs for this default KeyFormat.a with strict false.
        this.keyFormat = KeyFormat.a;
        this.strict = false;
    }
}
