/*
 * No-argument lambda that builds a fresh JvmBuiltIns settings object from the captured module
 * descriptor and boolean flag on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.functions.Function0;

public final class ProxySupplier extends Lambda implements Function0 {
   public final ModuleDescriptor owner;
   public final boolean bind;

   public ProxySupplier(ModuleDescriptor owner, boolean bind) {
      super(0);
      this.owner = owner;
      this.bind = bind;
   }

   @Override
   public Object invoke() {
      // Each call returns a new settings object, so callers that need a single shared one must
      // cache the result themselves.
      JvmBuiltIns.Settings builder = new JvmBuiltIns.Settings(this.owner, this.bind);
      return builder;
   }
}
