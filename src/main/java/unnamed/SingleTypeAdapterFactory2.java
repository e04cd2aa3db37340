/*
 * A Gson adapter factory that serves one fixed TypeAdapter for exactly two classes, a raw type and
 * its boxed form. The requested raw type is compared by identity, so subclasses do not match. For
 * any other type create returns null, which tells Gson to try its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory2
        implements TypeAdapterFactory2 {
    public final Class rawType;
    public final Class boxedType;
    public final TypeAdapter typeAdapter;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> type = typeToken.getRawType();
        if (!(type == this.rawType || type == this.boxedType)) {
            return null;
        }
        return this.typeAdapter;
    }

    @Override
    public String toString() {
        // For int and Integer this prints Factory[type=int+java.lang.Integer,adapter=...],
        // followed by the adapter's own toString.
        return "Factory[type=" + this.rawType.getName() + "+" + this.boxedType.getName() + ",adapter=" + this.typeAdapter + "]";
    }

    public SingleTypeAdapterFactory2(Class rawType, Class boxedType, TypeAdapter typeAdapter) {
        this.rawType = rawType;
        this.boxedType = boxedType;
        this.typeAdapter = typeAdapter;
    }
}
