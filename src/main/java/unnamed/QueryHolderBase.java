package unnamed;

/**
 * Base of the query holders (LazyQueryHolder); its users read no member of it.
 */
public abstract class QueryHolderBase {
}
