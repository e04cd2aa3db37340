/*
 * Member-scope adapter whose working scope comes from a lazy value created by the storage manager
 * and is resolved when first requested. ScopeValueFactory calls getScope and unwraps an adapter to
 * its actual scope, so one adapter is never wrapped around another.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class LazyScopeProvider extends AbstractScopeAdapter {
    public final NotNullLazyValue<ResolutionScope> scopeLazy;

    public LazyScopeProvider(StorageManager storageManager, Function0<? extends ResolutionScope> getScope) {
        super();
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(getScope, "getScope");

        scopeLazy = storageManager.createLazyValue(new ScopeValueFactory(getScope));
    }

    @Override
    protected MemberScope getWorkerScope() {
        // The cast requires the resolved scope to be a MemberScope.
        return (MemberScope) scopeLazy.invoke();
    }
}
