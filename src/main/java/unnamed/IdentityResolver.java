/*
 * A NodeResolver whose getChild ignores the name and returns itself, so every path resolves to
 * this one node.
 */
package unnamed;

public final class IdentityResolver implements NodeResolver
{
    @Override
    public final NodeResolver getChild(final String s) throws ResolveException {
        return this;
    }
}
