/*
 * Builds a new DataProvider on every get() from four providers, two of Clock, one LookupProvider
 * and one ConfigProvider, each asked for a value at that moment.
 */
package unnamed;

public final class DataProviderFactory implements Provider2 {

    public final Provider2<Clock> dataProvider;
    public final Provider2<Clock> timerProvider;
    public final Provider2<LookupProvider> lookupProvider;
    public final Provider2<ConfigProvider> configProvider;

    public DataProviderFactory(Provider2<Clock> dataProvider2, Provider2<Clock> timerProvider, Provider2<LookupProvider> lookupProvider, Provider2<ConfigProvider> configProvider) {
        dataProvider = dataProvider2;
        this.timerProvider = timerProvider;
        this.lookupProvider = lookupProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Order matters: the first Clock comes from dataProvider and the second from
        // timerProvider, and both share a type, so a swap would still compile.
        return new DataProvider(dataProvider.get(), timerProvider.get(), lookupProvider.get(), configProvider.get());
    }
}
