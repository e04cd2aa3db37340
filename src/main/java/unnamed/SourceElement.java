package unnamed;

public abstract class SourceElement implements ClassDescriptor3 {

    public abstract ResolutionScope createFromTag(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract ResolutionScope createInstance(TypeSubstitution typeSubstitution, KotlinTypeRefiner kotlinTypeRefiner);

    @Override
    public Classifier getOrigin() {
        return getOriginalDescriptor();
    }

    @Override
    public Declaration getOriginHolder() {
        return getOriginalDescriptor();
    }
}
