package unnamed;

public final class ZOneMessageBuilder extends GeneratedMessage<ComparisonCondition, ZOneMessageBuilder> implements MessageOrBuilder {
    public ZOneMessageBuilder() {
        super(ComparisonCondition.getDefaultInstance());
    }
}
