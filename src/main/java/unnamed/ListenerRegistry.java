package unnamed;

public interface ListenerRegistry
{

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Listener build(Listener.Builder builder);
}
