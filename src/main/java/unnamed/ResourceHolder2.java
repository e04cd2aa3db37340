package unnamed;

/**
 * Holds a host and forwards calls to it.
 */
public class ResourceHolder2 {

    /**
     * host.dynos must be set by the time dispose is called.
     */
    public final BaseHostActivity<?> host;

    public ResourceHolder2(BaseHostActivity<?> host) {
        this.host = host;
    }

    /**
     * Calls {@code disconnect()} on the host's {@code dynos}.
     */
    public void dispose() {
        host.dynos.disconnect();
    }
}
