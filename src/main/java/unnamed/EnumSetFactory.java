/*
 * Gson object constructor that makes an empty EnumSet for a declared EnumSet type, reading the
 * enum class from the type's first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetFactory implements ObjectConstructor {
    public final Type elementType;

    public EnumSetFactory(ConstructorConstructor constructorProvider, Type elementType) {
        this.elementType = elementType;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // A raw EnumSet type has no type arguments to read, so it is rejected.
        if (!(this.elementType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + this.elementType.toString());
        }
        Type arg0 = ((ParameterizedType) this.elementType).getActualTypeArguments()[0];
        // Example: EnumSet<Color> yields EnumSet.noneOf(Color.class). A wildcard or type-variable
        // argument is not a Class and throws below.
        if (arg0 instanceof Class) {
            return EnumSet.noneOf((Class) arg0);
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.elementType.toString());
    }
}
