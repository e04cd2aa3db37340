package unnamed;

public final class PowerTypeMapper {
    public final AppAbortHandler mAbort;

    public PowerTypeMapper(AppAbortHandler mAbort) {
        Intrinsics.e(mAbort, "mAbort");
        this.mAbort = mAbort;
    }

    public final int toIndex(PartType powerType) {
        Intrinsics.e(powerType, "powerType");
        // Ordinals 0 and 1 map to themselves. Any other ordinal throws ProcessingException.
        int ordinal = powerType.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal != 1) {
            throw new ProcessingException();
        }
        return 1;
    }

    public final PartType fromIndex(int index) {
        if (index == 0) {
            return PartType.engine;
        }
        if (index == 1) {
            return PartType.wheels;
        }
        // Any other index aborts. If abort returns, throw null raises a NullPointerException, so
        // this never returns normally.
        AppAbortHandler.abort(this.mAbort, null, 1);
        throw null;
    }
}
