package unnamed;

public final class LongFlagSupplier implements FlagValueSupplier {
    public static final FlagValueSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        FlagDefinition<Long> flag = FlagDefinitions.longFlag;
        return FlagStore.instance.get().getValue();
    }
}
