/*
 * Declares a value exposing a ReceiverValue and producing a configured copy of itself from a
 * DeclarationDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public interface ConfigurableValue extends SharedComponentMarker {
   ReceiverValue getValue();

   ConfigurableValue withOptions(DeclarationDescriptor options);
}
