package unnamed;

public interface ClassDescriptor extends ValueHolder3, VisibilityDescriptor {

    @Override
    ResolvableCriterion getVisibility();

    ClassModifier getStaticScope();

    boolean isExpect();

    boolean isExternal();

    boolean isInline();
}
