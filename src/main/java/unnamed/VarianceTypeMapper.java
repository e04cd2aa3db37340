package unnamed;

public final class VarianceTypeMapper extends TypeConstructorSubstitution {
    
    @Override
    public TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");

        CapturedTypeConstructor typeKey = key instanceof CapturedTypeConstructor
                ? (CapturedTypeConstructor) key
                : null;
        if (typeKey == null) {
            return null;
        }

        if (typeKey.getProjection().isStarProjection()) {
            // A star projection becomes an out-projection of its own type.
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, typeKey.getProjection().getType());
        }

        return typeKey.getProjection();
    }
}
