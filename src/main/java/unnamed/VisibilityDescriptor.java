package unnamed;

/**
 * Declaration with visibility flag.
 */
public interface VisibilityDescriptor extends Declaration {
    /**
     * Returns the visibility criterion of this declaration.
     */
    ResolvableCriterion getVisibility();
}
