package unnamed;

public interface ListenerRegistry
{

    /**
     * A listener the registry holds; build() makes one from its Builder.
     */
    interface Listener {
        interface Builder {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Listener build(Listener.Builder builder);
}
