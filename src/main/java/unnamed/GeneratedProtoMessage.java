/*
 * Protocol buffer message holding a list of MeasurementRecord entries, a details field and a bit
 * field. The runtime reaches it through dynamicMethod and through the one default instance
 * registered in the static block.
 */
package unnamed;

public final class GeneratedProtoMessage
        extends GeneratedMessageBase<
        GeneratedProtoMessage, ProtoBuilder>
        implements MessageOrBuilder {
    private static final GeneratedProtoMessage defaultInstance;

    private int bitField0_;

    /**
     * Starts as the shared empty list instead of a newly allocated one.
     */
    private ProtoList<MeasurementRecord> entries = (ProtoList<MeasurementRecord>) (ProtoList) ProtoListDefaults.EMPTY_LIST;
    private ProtoDetails details;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The request code is shifted down by one, so code 1 hits case 0 and returns byte 1. Any
        // code without a case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", MeasurementRecord.class, ""};
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new ProtoBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // This must run before getDefaultInstance or the schema case reads defaultInstance.
        defaultInstance = new GeneratedProtoMessage();
        registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance);
    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return defaultInstance;
    }
}
