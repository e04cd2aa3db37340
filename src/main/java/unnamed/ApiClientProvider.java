package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl;
import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = {"dagger.internal.codegen.ComponentProcessor"})
public final class ApiClientProvider implements Provider {
    public final ApiModule module;
    public final Provider<Logger> logger;
    public final Provider<String> baseUrl;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<DriveSystem.Adapter> driveSystemAdapter;
    public final Provider<LineSize.Adapter> lineSizeAdapter;
    public final Provider<LineType.Adapter> lineTypeAdapter;
    public final Provider<VehiclesBrandLogoUrl.Adapter> brandLogoUrlAdapter;

    public ApiClientProvider(ApiModule module, Provider<String> baseUrl, Provider<Scheduler> ioScheduler, Provider<Logger> logger,
            Provider<DriveSystem.Adapter> driveSystemAdapter, Provider<LineSize.Adapter> lineSizeAdapter,
            Provider<LineType.Adapter> lineTypeAdapter, Provider<VehiclesBrandLogoUrl.Adapter> brandLogoUrlAdapter) {
        this.module = module;
        this.baseUrl = baseUrl;
        this.ioScheduler = ioScheduler;
        this.logger = logger;
        this.driveSystemAdapter = driveSystemAdapter;
        this.lineSizeAdapter = lineSizeAdapter;
        this.lineTypeAdapter = lineTypeAdapter;
        this.brandLogoUrlAdapter = brandLogoUrlAdapter;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        String apiBaseUrl = this.baseUrl.get();
        Scheduler scheduler = this.ioScheduler.get();
        Logger logger = this.logger.get();
        DriveSystem.Adapter driveSystem = this.driveSystemAdapter.get();
        LineSize.Adapter lineSize = this.lineSizeAdapter.get();
        LineType.Adapter lineType = this.lineTypeAdapter.get();
        VehiclesBrandLogoUrl.Adapter brandLogoUrl = this.brandLogoUrlAdapter.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(apiBaseUrl, "apiBaseUrl");
        Intrinsics.checkNotNullParameter(scheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(driveSystem, "driveSystemAdapter");
        Intrinsics.checkNotNullParameter(lineSize, "lineSizeAdapter");
        Intrinsics.checkNotNullParameter(lineType, "lineTypeAdapter");
        Intrinsics.checkNotNullParameter(brandLogoUrl, "vehiclesBrandLogoUrlsAdapter");
        return module.provideApiClient(apiBaseUrl, scheduler, logger, driveSystem, lineSize, lineType, brandLogoUrl);
    }
}
