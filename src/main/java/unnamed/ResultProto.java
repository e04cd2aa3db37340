/*
 * Message class with a key id, a numeric variant and a value, built around one registered default
 * instance used by parseFrom and newBuilder. Static setters write fields directly on a given
 * instance, and getVariant maps the stored number back to VariantType.
 */
package unnamed;

public final class ResultProto extends ProtoMessage<ResultProto, ResultProtoBuilder> implements Buildable {
    private static final ResultProto DEFAULT_INSTANCE;
    private String keyId;
    private int variant;
    private ImmutableBytes value;

    static {
        ResultProto resultProto = new ResultProto();
        DEFAULT_INSTANCE = resultProto;
        ProtoMessage.registerDefaultInstance(ResultProto.class, resultProto);
    }

    public ResultProto() {
        ImmutableBytes empty = ImmutableBytes.EMPTY;
        // keyId and value start non-null, so neither getter returns null on a new instance.
        this.keyId = "";
        this.value = empty;
    }

    public static ResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyId(ResultProto proto, String str) {
        // getClass rejects a null key id with NullPointerException; setValue has no such check.
        str.getClass();
        proto.keyId = str;
    }

    public static void setValue(ResultProto proto, ImmutableBytes bytes) {
        proto.value = bytes;
    }

    public static void setVariant(ResultProto proto, VariantType variantType) {
        // Only the number is stored, so getVariant looks the enum up again on every call.
        proto.variant = variantType.getNumber();
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final ImmutableBytes getValue() {
        return this.value;
    }

    public final VariantType getVariant() {
        VariantType variantType = VariantType.forNumber(this.variant);
        // A stored number with no matching VariantType reads as UNRECOGNIZED rather than null.
        return variantType == null ? VariantType.UNRECOGNIZED : variantType;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The code is shifted down by one before matching, and any value that matches no branch
        // gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new ResultProto();
        }
        if (i2 == 4) {
            return new ResultProtoBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static ResultProtoBuilder newBuilder() {
        return (ResultProtoBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ResultProto getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
