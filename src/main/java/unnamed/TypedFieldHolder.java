package unnamed;

/**
 * The first constructor binds no receiver.
 */
public class TypedFieldHolder extends FunctionRef {
    public TypedFieldHolder(int id, Class<?> type, String name, String description, int fieldPosition) {
        super(id, CallableRef.NoReceiver.INSTANCE, type, name, description, fieldPosition);
    }

    /**
     * content is passed where the other constructor passes NoReceiver.INSTANCE.
     */
    public TypedFieldHolder(int id, Object content, Class<?> dataType, String name, String description, int fieldPosition) {
        super(id, content, dataType, name, description, fieldPosition);
    }
}
