package unnamed;

/** The payload WrapperParcelCreator reads back from a parcel (field 1). */
public final class ParcelableWrapper {
    public final ParcelablePayload payload;

    public ParcelableWrapper(ParcelablePayload payload) {
        this.payload = payload;
    }
}
