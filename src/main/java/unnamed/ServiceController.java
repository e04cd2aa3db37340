package unnamed;

/**
 * Takes a service's events (DelegatingRunnable hands it RUN).
 */
public interface ServiceController {
    void dispatch(ServiceEvent event);
}
