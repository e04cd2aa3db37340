package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ModelFactory implements Provider2 {
    public final Provider2<AppAbortHandler> firstProvider;

    public final Provider2<CommandDispatcher> secondProvider;

    public final Provider2<DriveRecordFactory> thirdProvider;

    public final Provider2<HwStoreFacade> fourthProvider;

    public final Provider2<ResultSettingsStoreFacade> fifthProvider;

    public ModelFactory(Provider2<AppAbortHandler> firstProvider,
                           Provider2<CommandDispatcher> secondProvider,
                           Provider2<DriveRecordFactory> thirdProvider,
                           Provider2<HwStoreFacade> fourthProvider,
                           Provider2<ResultSettingsStoreFacade> fifthProvider) {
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
