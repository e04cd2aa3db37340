package unnamed;

/** The events a ServiceController is handed. */
public enum ServiceEvent {
    RUN
}
