/*
 * Shared EventSource listener whose onEvent changes no state and returns nothing.
 */
package unnamed;

public final class NoOpListener implements EventSource.Listener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public void onEvent(SetProvider event) {
        int defaultValue = EventConstants.DEFAULT;
    }
}
