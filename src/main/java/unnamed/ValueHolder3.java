/*
 * Declares a provider that also exposes a DeclarationDescriptor as its content.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface ValueHolder3 extends ValueProvider2 {
   DeclarationDescriptor getContent();
}
