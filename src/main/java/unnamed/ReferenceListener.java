/*
 * Defines a callback for reporting a name found at a position within a scope of a file. isEnabled
 * tells callers whether reports are wanted at all. The nested NoOpReferenceListener singleton
 * reports itself as disabled and drops every reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

public interface ReferenceListener {
    void onReference(String filePath, Position position, String scopeFqName, ScopeKind scopeKind, String name);

    boolean isEnabled();

    public static final class NoOpReferenceListener implements ReferenceListener {
        public static final ReferenceListener.NoOpReferenceListener INSTANCE = new ReferenceListener.NoOpReferenceListener();

        @Override // unnamed.ReferenceListener
        public void onReference(String filePath, Position position, String scopeFqName, ScopeKind scopeKind, String name) {
            // Only the non-null checks run, so a null argument still throws an exception even
            // though nothing is recorded.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scopeFqName, "scopeFqName");
            Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
            Intrinsics.checkNotNullParameter(name, "name");
        }

        @Override // unnamed.ReferenceListener
        public boolean isEnabled() {
            return false;
        }
    }
}
