package unnamed;

/**
 * Supplies a string key together with a task producing ResultT.
 */
public interface ResultTask<A, ResultT> {
    String getKey();
    Task<A, ResultT> getTask();
}
