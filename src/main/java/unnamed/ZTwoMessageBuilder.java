/*
 * Starts from MeasurementRecord's default instance, which it passes to the GeneratedMessage base.
 */
package unnamed;

public final class ZTwoMessageBuilder extends GeneratedMessage<MeasurementRecord, ZTwoMessageBuilder> implements MessageOrBuilder {
    public ZTwoMessageBuilder() {
        super(MeasurementRecord.getDefaultInstance());
    }
}
