/*
 * Gson factory that serves one fixed adapter for exactly one class. create compares the raw type
 * by identity, so subclasses and other types get null and Gson keeps looking.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory2 {
    public final Class type;
    public final TypeAdapter adapter;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == type ? adapter : null;
    }

    @Override
    public String toString() {
        // Produces text such as Factory[type=java.lang.String,adapter=...].
        return StringBuilderFactory.builderOf("Factory[type=").append(type.getName()).append(",adapter=").append(adapter).append("]").toString();
    }

    public SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
