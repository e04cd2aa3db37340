package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

/**
 * Reports whether the view is active and gives its state as a protobuf message.
 * The copies of kotlin-reflect's shaded protobuf messages implement it: isActive is their
 * isInitialized and getViewState their getDefaultInstanceForType.
 */
public interface ViewStateProvider extends MessageLiteOrBuilder {

    boolean isActive();

    MessageLite getViewState();

    @Override
    default boolean isInitialized() {
        return isActive();
    }

    @Override
    default MessageLite getDefaultInstanceForType() {
        return getViewState();
    }
}
