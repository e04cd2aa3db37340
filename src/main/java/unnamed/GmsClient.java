package unnamed;

/** Holds the callback types a GmsApi.Client is handed while it connects. */
public final class GmsClient {
    private GmsClient() {
    }

    /** Told when a connection attempt is complete. */
    public interface CompletionCallbacks {
    }

    /** Told how a connection attempt goes on. */
    public interface ProgressCallbacks {
    }
}
