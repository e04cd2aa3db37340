package unnamed;

/** An event handed to an EventHandler2 (its users only pass it on). */
public interface Event2 {
}
