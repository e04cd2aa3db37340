/*
 * Gson type adapter factory that hands out one fixed adapter for two raw classes, a base type and
 * a subtype. It returns null for every other type, so Gson moves on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class BoxedTypeAdapterFactory implements TypeAdapterFactory2 {
    public final Class baseType;
    public final Class subType;
    public final TypeAdapter adapter;

    @Override
    public final String toString() {
        final StringBuilder builder = StringBuilderFactory.newBuilder("Factory[type=");
        builder.append(this.subType.getName());
        builder.append("+");
        builder.append(this.baseType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final Class<? super T> clazz = typeToken.getRawType();
        // Matching is by exact raw class, so a third class that extends baseType gets null here
        // rather than the shared adapter.
        if (clazz != this.baseType && clazz != this.subType) {
            return null;
        }
        return this.adapter;
    }

    public BoxedTypeAdapterFactory(final Class baseType, final Class subType, final TypeAdapter adapter) {
        this.baseType = baseType;
        this.subType = subType;
        this.adapter = adapter;
    }
}
