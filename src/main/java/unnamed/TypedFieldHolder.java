/*
 * Kotlin function reference built from an id, a declaring type, a name, a description and a
 * position. The id goes to FunctionReferenceImpl as its arity and the position as its flags. The
 * second constructor binds the given object as the receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The first constructor binds no receiver.
 */
public class TypedFieldHolder extends FunctionReferenceImpl {
    public TypedFieldHolder(int id, Class<?> type, String name, String description, int fieldPosition) {
        super(id, CallableReference.NO_RECEIVER, type, name, description, fieldPosition);
    }

    public TypedFieldHolder(int id, Object content, Class<?> dataType, String name, String description, int fieldPosition) {
        super(id, content, dataType, name, description, fieldPosition);
    }
}
