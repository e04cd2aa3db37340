package unnamed;

/**
 * A request that a request-option builder applies (ur.f); its users only hold it.
 */
public interface pl_2 {
}
