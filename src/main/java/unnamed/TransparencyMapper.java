package unnamed;

public final class TransparencyMapper {
    public final AppAbortHandler abort;

    public TransparencyMapper(AppAbortHandler appAbortHandler) {
        Intrinsics.e(appAbortHandler, "mAbort");
        this.abort = appAbortHandler;
    }

    public final int toIndex(LineAppearance.Style type) {
        Intrinsics.e(type, "type");
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 0;
        }
        if (ordinal == 2) {
            return 2;
        }
        throw new ProcessingException();
    }

    public final LineAppearance.Style fromIndex(int index) {
        if (index == 0) {
            return LineAppearance.Style.Dashed;
        }
        if (index == 1) {
            return LineAppearance.Style.Opaque;
        }
        if (index == 2) {
            return LineAppearance.Style.Translucent;
        }
        AppAbortHandler.abortWithDefaults(this.abort, null, 1);
        throw null;
    }
}
