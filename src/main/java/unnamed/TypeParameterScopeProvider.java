/*
 * Builds the member scope of a type parameter from its upper bounds. It gathers each bound's
 * member scope, drops the empty ones and returns a chained scope, or an intersection scope over
 * the bounds when more than one non-empty scope remains. The scope's name, used for messages,
 * comes from the type parameter's name.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public class TypeParameterScopeProvider implements Function0 {
    public final UpperBoundScopeHolder scopeOwner;

    @Override
    public Object invoke() {
        String message = new StringBuilder("Scope for type parameter ").append(this.scopeOwner.typeParameter.getName()).toString();
        Iterable types = this.scopeOwner.owner.getUpperBounds();
        Object companion = TypeIntersectionScope.Companion;
        Intrinsics.checkNotNull(message, "message");
        Intrinsics.checkNotNull(types, "types");
        // Holds one member scope per bound, in bound order, before empty scopes are filtered out.
        ArrayList destination = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(types, 10));
        for (KotlinType item : (Iterable<KotlinType>) types) {
            destination.add(item.getMemberScope());
        }
        SmartList<MemberScope> scopeList = ScopeUtilsKt.listOfNonEmptyScopes(destination);
        MemberScope scopes = ChainedMemberScope.Companion.create(message, scopeList);
        // more than one scope is wrapped as an intersection, otherwise the chained scope is used as is
        return scopeList.size() > 1 ? TypeIntersectionScope.create(message, (java.util.Collection<KotlinType>) types) : scopes;
    }

    public TypeParameterScopeProvider(UpperBoundScopeHolder scopeOwner) {
        this.scopeOwner = scopeOwner;
    }
}
