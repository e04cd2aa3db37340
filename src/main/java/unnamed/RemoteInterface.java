package unnamed;

/** Marks a binder stub (BinderStub3) as the local side of a remote interface. */
public interface RemoteInterface {
}
