/*
 * A no-argument lambda that reports whether the scope target's content items are non-empty, by
 * inverting EmptyChecks.isEmpty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueNotEmptyPredicate extends Lambda implements Function0 {
    public final ModifierChecks.Scope scope;

    public ValueNotEmptyPredicate(ModifierChecks.Scope $this$untilNotEmpty) {
        super(0);
        this.scope = $this$untilNotEmpty;
    }

    public final boolean isNonEmpty() {
        // true ^ x is the same as !x.
        return true ^ EmptyChecks.isEmpty(this.scope.getTarget().getContent().getItems());
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isNonEmpty());
    }
}
