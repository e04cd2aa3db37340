package unnamed;

import java.util.Collection;

/**
 * The receiver chain ValueNotEmptyPredicate reads: a scope's target, the target's content and
 * the content's items.
 */
public final class ModifierChecks {
    private ModifierChecks() {
    }

    public interface Scope {
        Target getTarget();
    }

    public interface Target {
        Content getContent();
    }

    public interface Content {
        Collection<?> getItems();
    }
}
