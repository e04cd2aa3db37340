package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Reports whether the view is active and gives its state as a protobuf message.
 */
public interface ViewStateProvider {

    boolean isActive();

    MessageLite getViewState();
}
