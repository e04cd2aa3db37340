/*
 * Callable descriptor interface that exposes an owning declaration and narrows getSource to return
 * a SourceElement.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface DescriptorHolder extends CallableDescriptor {

    DeclarationDescriptor getOwner();

    @Override
    SourceElement getSource();
}
