package unnamed;

/**
 * Bound reference to HwStore.getAll. Invoking it hands the callback to the bound store and returns
 * Unit.
 */
public final class GetAllReference extends TypedFieldHolder implements OneArgCallback {
    @Override
    public Object invoke(final Object p0) {
        final OneArgCallback p2 = (OneArgCallback)p0;
        Intrinsics.e(p2, "p0");
        ((HwStore)receiver).getAll(p2);
        return Unit.a;
    }

    public GetAllReference(final HwStore hwStore) {
        super(1, hwStore, HwStore.class, "getAll", "getAll(Lkotlin/jvm/functions/Function1;)V", 0);
    }
}
