/*
 * A receiver value that also exposes a ClassDescriptor through getPresenter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public interface ScreenPresenterComponent extends ReceiverValue {
    ClassDescriptor getPresenter();
}
