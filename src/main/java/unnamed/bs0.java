package unnamed;

/**
 * The API object ServiceBindAction binds for: p and b are what it passes to the service, o the listener (wt0) of its
 * latest bind, replaced on every run.
 */
public class bs0 {
    public wt0<?> o;
    public Object p;
    public Object b;
}
