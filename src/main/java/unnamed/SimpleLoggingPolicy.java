/*
 * Package fragment descriptor for a given module and package name whose member scope is always the
 * empty scope, so lookups through it find no declarations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;

public final class SimpleLoggingPolicy extends PackageFragmentDescriptorImpl {
    public SimpleLoggingPolicy(ModuleDescriptor module, FqName fqName) {
        super(module, fqName);
    }

    @Override
    public MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
