package unnamed;

import java.util.Objects;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl;
import pl.zalroto.dynoroad.utils.Logger;

@Generated(comments = "https://dagger.dev", value = {"dagger.internal.codegen.ComponentProcessor"})
public final class ApiClientProvider implements Provider2 {
    public final ApiModule module;
    public final Provider2<Logger> logger;
    public final Provider2<String> baseUrl;
    public final Provider2<Scheduler2> ioScheduler;
    public final Provider2<DriveSystem.Adapter> driveSystemAdapter;
    public final Provider2<LineSize.Adapter> lineSizeAdapter;
    public final Provider2<LineType.Adapter> lineTypeAdapter;
    public final Provider2<VehiclesBrandLogoUrl.Adapter> brandLogoUrlAdapter;

    public ApiClientProvider(ApiModule module, Provider2<String> baseUrl, Provider2<Scheduler2> ioScheduler, Provider2<Logger> logger,
            Provider2<DriveSystem.Adapter> driveSystemAdapter, Provider2<LineSize.Adapter> lineSizeAdapter,
            Provider2<LineType.Adapter> lineTypeAdapter, Provider2<VehiclesBrandLogoUrl.Adapter> brandLogoUrlAdapter) {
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
        Scheduler2 scheduler = this.ioScheduler.get();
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
