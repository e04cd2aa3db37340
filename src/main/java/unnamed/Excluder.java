/*
 * Gson factory that drops whole classes. Anonymous and local classes, except enums, are excluded
 * in both directions, and the strategy lists can exclude more classes per direction. For an
 * excluded type, create returns an adapter that writes null or skips the incoming value. In the
 * direction that is not excluded, it delegates to the next factory Gson would choose after this
 * one. Types excluded in neither direction get null, so Gson moves on to other factories.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder DEFAULT = new Excluder();

    /**
     * Both lists start empty and immutable, so only the inner-class check applies until they are
     * replaced.
     */
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        boolean skipSerialize = isExcludedClass(raw, true);
        boolean skipDeserialize = isExcludedClass(raw, false);
        // Returning null tells Gson this factory does not handle the type.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new TypeAdapter<T>() {
            /** Created lazily on first use. */
            public TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader in) throws IOException {
                if (skipDeserialize) {
                    in.skipValue();
                    return null;
                }
                // The delegate is looked up on first use and then cached. It is fetched past this
                // factory, so the lookup cannot return this same wrapper.
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = gson.getDelegateAdapter(Excluder.this, typeToken);
                    this.delegate = delegate;
                }
                return delegate.read(in);
            }
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = gson.getDelegateAdapter(Excluder.this, typeToken);
                    this.delegate = delegate;
                }
                delegate.write(out, value);
            }
        };
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Excluder implements Cloneable, so super.clone cannot fail here.
            throw new AssertionError(e);
        }
    }

    public boolean isExcludedClass(Class<?> clazz, boolean serialize) {
        if (isInnerClass(clazz)) {
            return true;
        }

        // Strategies are checked in order, and the first one that skips the class decides. An
        // empty list excludes nothing.
        List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
        for (ExclusionStrategy exclusionStrategy : list) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enums are exempt because enum constants with bodies are anonymous subclasses of the enum.
     */
    public final boolean isInnerClass(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
