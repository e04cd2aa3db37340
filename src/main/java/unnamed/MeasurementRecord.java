/*
 * Message type with a label, a unit code, an amount, a flag, a list of nested records and an extra
 * string, run by ProtoMessage through dynamicMethod. The static block creates one default instance
 * and registers it against the class, and getDefaultInstance returns that shared object.
 */
package unnamed;

public final class MeasurementRecord extends ProtoMessage<MeasurementRecord, MeasurementRecordBuilder> implements MessageLiteOrBuilder {

    private static final MeasurementRecord DEFAULT_INSTANCE;

    private int bitField0_;

    private String label_ = "";
    private int unitCode_;
    private double amount_;
    private boolean flag_;
    /**
     * Starts as the shared empty list, so a new record holds no nested values until the list is
     * replaced.
     */
    private ValueList<MeasurementRecord> values_ = (ValueList<MeasurementRecord>) (ValueList) ProtoLists.EMPTY;
    private String extra_ = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The operation comes as a plain int: 1 gives byte 1, 3 the schema, 4 a new record, 5 a
        // new builder, 6 the shared default, and any other number null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        MeasurementRecordFields.INSTANCE,
                        "",
                        MeasurementRecord.class,
                        "",
                        "",
                        "",
                        ""
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        ""
                        , objects);
            case 4:
                return new MeasurementRecord();
            case 5:
                return new MeasurementRecordBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MeasurementRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MeasurementRecord defaultInstance = new MeasurementRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(MeasurementRecord.class, defaultInstance);
    }
}
