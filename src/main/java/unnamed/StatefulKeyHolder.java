package unnamed;

/**
 * Context element that loads and stores a value of type S in a given scope.
 */
public interface StatefulKeyHolder<S> extends ContextScope.Element {
    S load(ContextScope scope);

    void store(ContextScope scope, S value);
}
