package unnamed;

public abstract class ResolvableCriterion {
    public abstract String describe();

    public abstract CriterionKind getKind();

    public abstract boolean matches(MatchContext context, VisibilityDescriptor visibilityDescriptor, Declaration declaration);

    @Override
    public final String toString() {
        return getKind().describe();
    }

    public abstract ResolvableCriterion negate();
}
