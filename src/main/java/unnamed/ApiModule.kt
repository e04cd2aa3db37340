/*
 * Builds the Retrofit client the REST services run on. provideApiClient forwards everything to
 * createRetrofit. That method assembles Moshi from the optional type adapters and a factory that
 * skips bad list objects, then an OkHttp client that logs through the app Logger, then Retrofit
 * with the Moshi converter and an Rx call adapter.
 */
package unnamed

import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Scheduler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pl.zalroto.dynoroad.rest.helpers.report.LineSize
import pl.zalroto.dynoroad.rest.helpers.report.LineType
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl
import pl.zalroto.dynoroad.utils.Logger
import pl.zalroto.dynoroad.utils.moshi.SkipBadListObjectsAdapterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the REST clients: OkHttp with its log lines sent to the app logger, Moshi with the app's own
 * adapters, and Retrofit whose Rx calls run on the io scheduler.
 */
class ApiModule {

    fun provideApiClient(
        apiBaseUrl: String,
        ioScheduler: Scheduler,
        logger: Logger,
        driveSystemAdapter: DriveSystem.Adapter,
        lineSizeAdapter: LineSize.Adapter,
        lineTypeAdapter: LineType.Adapter,
        vehiclesBrandLogoUrlsAdapter: VehiclesBrandLogoUrl.Adapter
    ): Retrofit = createRetrofit(apiBaseUrl, ioScheduler, logger, driveSystemAdapter, lineSizeAdapter, lineTypeAdapter,
            vehiclesBrandLogoUrlsAdapter)

    fun createRetrofit(
        baseUrl: String,
        ioScheduler: Scheduler,
        logger: Logger,
        driveSystemAdapter: DriveSystem.Adapter?,
        lineSizeAdapter: LineSize.Adapter?,
        lineTypeAdapter: LineType.Adapter?,
        vehiclesBrandLogoUrlsAdapter: VehiclesBrandLogoUrl.Adapter?
    ): Retrofit {
        // Each adapter is added only when non-null, so createRetrofit also works without the app's
        // type adapters; provideApiClient always passes all four.
        val moshi = Moshi.Builder().apply {
            driveSystemAdapter?.let { add(it) }
            lineSizeAdapter?.let { add(it) }
            lineTypeAdapter?.let { add(it) }
            vehiclesBrandLogoUrlsAdapter?.let { add(it) }
            // Added after the specific adapters; Moshi consults them in the order added, so each
            // type adapter takes precedence for its own type.
            add(SkipBadListObjectsAdapterFactory())
        }.build()
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor(RetrofitLogger(logger)).setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(ioScheduler))
            .build()
    }
}
