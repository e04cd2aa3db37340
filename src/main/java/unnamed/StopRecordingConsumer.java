/*
 * Consumer that ignores its value and tells the calibration measurement fragment's controller to
 * stop recording.
 */
package unnamed;

public final class StopRecordingConsumer implements ThrowingConsumer2
{
    public final CalibrationMeasurementFragment owner;
    
    @Override
    public final void accept(final Object o) {
        this.owner.getCalibrationController().stopRecording();
    }

    public StopRecordingConsumer(CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
