/*
 * Turns callback-style hardware command results for a gear ratio calibration into RxJava events.
 * Each nested handler is a function object holding an ObservableEmitter. The start handlers emit a
 * Pair of StartResult and HwModel, with the model present only on Ready. The calibration handlers
 * emit CalibrationResult. The handlers only call onNext, so completing or disposing the stream is
 * left to the code that owns the emitter.
 */
package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.zalroto.dynoroad.db.models.HwModel

abstract class GearRatioCalibration(
    val mCommandExecutorProvider: CommandExecutorProvider2,
    val mCommandFactory: DriveRecordFactory,
    val mUiScheduler: Scheduler
) {

    @JvmField var label: String? = null
    @JvmField var errorCode: Int? = null

    @JvmField val gearRatios: MutableList<Float> = ArrayList()
    val disposables: CompositeDisposable = CompositeDisposable()


    sealed class StartResult {
        object Ready : StartResult()
        data class HwCommunicationFailed(val cause: String) : StartResult()
    }

    sealed class CalibrationResult {
        data class Success(val gearRatio: Float) : CalibrationResult()
        data class HwCommunicationFailed(val cause: String) : CalibrationResult()
    }


    /**
     * A failure pairs the cause with a null model.
     */
    class StartFailureHandler(val mEmitter: ObservableEmitter<Pair<StartResult, HwModel?>>) : Function1<String, Unit> {
        override fun invoke(cause: String) {
            mEmitter.onNext(StartResult.HwCommunicationFailed(cause) to null)
        }
    }

    class StartCalibrationHandler(
        val mEmitter: ObservableEmitter<Pair<StartResult, HwModel?>>,
        val mHwModel: HwModel
    ) : Function3<CalibrationStartResult, Version, Int?, Unit> {
        override fun invoke(model: CalibrationStartResult, version: Version, extra: Int?) {
            // retCode 0 means ready; any other code becomes a failure whose cause embeds it, for
            // example retCode 3 gives "StartCalibration(3)".
            if (model.retCode == 0) {
                mEmitter.onNext(StartResult.Ready to mHwModel)
            } else {
                mEmitter.onNext(StartResult.HwCommunicationFailed("StartCalibration(${model.retCode})") to null)
            }
        }
    }

    class CalibrationFailureHandler(val mEmitter: ObservableEmitter<CalibrationResult>) : Function1<String, Unit> {
        override fun invoke(cause: String) {
            mEmitter.onNext(CalibrationResult.HwCommunicationFailed(cause))
        }
    }

    /**
     * version and extra are ignored; only the model's gearRatio is emitted.
     */
    class SuccessHandler(val mEmitter: ObservableEmitter<CalibrationResult>) : Function3<StopCalibration, Version, Int?, Unit> {
        override fun invoke(model: StopCalibration, version: Version, extra: Int?) {
            mEmitter.onNext(CalibrationResult.Success(model.gearRatio))
        }
    }
}
