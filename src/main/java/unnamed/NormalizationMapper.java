package unnamed;

public final class NormalizationMapper {
    public final AppAbortHandler abort;

    public final Normalization fromCode(int i) {
        if (i == 0) {
            return Normalization.None;
        }
        if (i == 1) {
            return Normalization.Din70020;
        }
        if (i == 2) {
            return Normalization.SaeJ1349;
        }
        if (i == 3) {
            return Normalization.Ewg801269;
        }
        AppAbortHandler.abort(this.abort, null, 1);
        throw null;
    }

    public final int toCode(Normalization normalization) {
        Intrinsics.e(normalization, "normalization");
        int ordinal = normalization.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal != 3) {
            throw new ProcessingException();
        }
        return 3;
    }

    public NormalizationMapper(AppAbortHandler appAbortHandler) {
        Intrinsics.e(appAbortHandler, "mAbort");
        this.abort = appAbortHandler;
    }
}
