package unnamed;

public final class EmptyTypeHolder {

    public static final ProtoKey.Key<Object> EMPTY_TYPE =
            new ProtoKey.Key<Object>() {};
}
