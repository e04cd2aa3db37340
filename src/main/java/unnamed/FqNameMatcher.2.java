package unnamed;

public final class FqNameMatcher extends Lambda implements Function1 {
    public final FqName fqName;

    public FqNameMatcher(FqName fqName) {
        super(1);
        this.fqName = fqName;
    }

    @Override
    public Object invoke(Object o) {
        FqName candidate = (FqName) o;
        return !candidate.d() && Intrinsics.areEqual(candidate.e(), this.fqName);
    }

}
