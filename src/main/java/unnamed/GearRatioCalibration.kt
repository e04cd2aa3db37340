package unnamed

import pl.zalroto.dynoroad.db.models.HwModel

abstract class GearRatioCalibration(
    val mCommandExecutorProvider: CommandExecutorProvider2,
    val mCommandFactory: DriveRecordFactory,
    val mUiScheduler: yw2
) {

    var label: String? = null
    var errorCode: Int? = null

    val gearRatios: MutableList<Float> = ArrayList()
    val disposables: ex2 = ex2()


    sealed class StartResult {
        object Ready : StartResult()
        data class HwCommunicationFailed(val cause: String) : StartResult()
    }

    sealed class CalibrationResult {
        data class Success(val gearRatio: Float) : CalibrationResult()
        data class HwCommunicationFailed(val cause: String) : CalibrationResult()
    }


    /**
     * Failures always pair with a null HwModel; only the Ready case carries one.
     */
    class StartFailureHandler(val mEmitter: uw2<Pair<StartResult, HwModel?>>) : Function1<String, Unit> {
        override fun invoke(cause: String) {
            mEmitter.e(StartResult.HwCommunicationFailed(cause) to null)
        }
    }

    class StartCalibrationHandler(
        val mEmitter: uw2<Pair<StartResult, HwModel?>>,
        val mHwModel: HwModel
    ) : Function3<StartCalibrationStatus, Version, Int?, Unit> {
        override fun invoke(model: StartCalibrationStatus, version: Version, extra: Int?) {
            // Only status 0 counts as ready. Any other status becomes a failure whose cause
            // carries that status (3 gives "StartCalibration(3)"), and the HwModel is dropped.
            if (model.status == 0) {
                mEmitter.e(StartResult.Ready to mHwModel)
            } else {
                mEmitter.e(StartResult.HwCommunicationFailed("StartCalibration(${model.status})") to null)
            }
        }
    }

    /**
     * The cause string is passed through unchanged.
     */
    class CalibrationFailureHandler(val mEmitter: uw2<CalibrationResult>) : Function1<String, Unit> {
        override fun invoke(cause: String) {
            mEmitter.e(CalibrationResult.HwCommunicationFailed(cause))
        }
    }

    /**
     * version and extra are ignored; gearRatio from StopCalibration is passed on unchanged as
     * Success.
     */
    class SuccessHandler(val mEmitter: uw2<CalibrationResult>) : Function3<StopCalibration, Version, Int?, Unit> {
        override fun invoke(model: StopCalibration, version: Version, extra: Int?) {
            mEmitter.e(CalibrationResult.Success(model.gearRatio))
        }
    }
}
