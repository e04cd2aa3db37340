package unnamed;

/** An event handed on by its users (EventHandler2, ProviderSource); none reads a member of it. */
public interface Event2 {
}
