package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewModel;
import pl.zalroto.dynoroad.rest.model.SettingsChartPreviewResponseModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * The account's settings on the backend. An empty Optional means the call did not go through.
 */
public final class SettingsServiceFacade extends BaseServiceFacade {
    public final SettingsService mSettingsService;

    public SettingsServiceFacade(AuthServiceFacade authServiceFacade, Logger logger, SettingsService mSettingsService, TokenStoreFacade tokenStoreFacade, Scheduler uiScheduler) {
        super(authServiceFacade, logger, tokenStoreFacade, uiScheduler);
        Intrinsics.checkNotNullParameter(mSettingsService, "mSettingsService");
        this.mSettingsService = mSettingsService;
    }

    public final Observable<Optional<SettingsModel>> getObservable() {
        return performAndReloginIfRequired2(Optional.empty(), new FreshTokenSettingsFunction(this));
    }

    /**
     * Sends only the fields set in settingsModel; the others stay as the backend has them.
     */
    public final Observable<Optional<Unit>> updateObservable(SettingsBodyModel settingsModel) {
        Intrinsics.checkNotNullParameter(settingsModel, "settingsModel");
        return performAndReloginIfRequired2(Optional.empty(), freshToken ->
                mSettingsService.updateSettings(freshToken, settingsModel).toObservable().map(Optional::of));
    }

    /**
     * The backend's picture of the report header and chart for these settings; nothing is saved.
     */
    public final Observable<Optional<SettingsChartPreviewResponseModel>> previewChartObservable(SettingsChartPreviewModel previewModel) {
        Intrinsics.checkNotNullParameter(previewModel, "previewModel");
        return performAndReloginIfRequired2(Optional.empty(), freshToken ->
                mSettingsService.previewChart(freshToken, previewModel).toObservable().map(Optional::of));
    }
}
