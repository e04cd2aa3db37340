/*
 * Holds a parent component, a request key and parameters. It runs the lookup only when invoked,
 * going through the parent's scope container to its parent model.
 */
package unnamed;

public final class DeferredLookup extends AbstractLambda implements Task2 {
    public final ParentComponent parent;
    public final RequestKey request;
    public final ParameterBundle parameters;

    public DeferredLookup(ParentComponent parent, RequestKey request, ParameterBundle parameters) {
        super(0);
        this.parent = parent;
        this.request = request;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return this.parent.scope.container.parentModel.lookup(this.request, this.parameters);
    }
}
