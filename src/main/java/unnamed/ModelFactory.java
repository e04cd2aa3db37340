package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ModelFactory implements Provider {
    public final Provider<AppAbortHandler> firstProvider;

    public final Provider<CommandDispatcher> secondProvider;

    public final Provider<DriveRecordFactory> thirdProvider;

    public final Provider<HwStoreFacade> fourthProvider;

    public final Provider<ResultSettingsStoreFacade> fifthProvider;

    public ModelFactory(Provider<AppAbortHandler> firstProvider,
                           Provider<CommandDispatcher> secondProvider,
                           Provider<DriveRecordFactory> thirdProvider,
                           Provider<HwStoreFacade> fourthProvider,
                           Provider<ResultSettingsStoreFacade> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        AppAbortHandler appAbortHandler = firstProvider.get();
        CommandDispatcher commandDispatcher = secondProvider.get();
        DriveRecordFactory driveRecordFactory = thirdProvider.get();
        HwStoreFacade hwStoreFacade = fourthProvider.get();
        ResultSettingsStoreFacade resultSettingsStoreFacade = fifthProvider.get();
        return new CalibrationDataSupplierViewModel(
                appAbortHandler,
                commandDispatcher,
                driveRecordFactory,
                hwStoreFacade,
                resultSettingsStoreFacade
        );
    }
}
