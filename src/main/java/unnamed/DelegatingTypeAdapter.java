/*
 * Gson TypeAdapter that sends each direction through a JsonSerializer or JsonDeserializer when one
 * is supplied, and otherwise falls back to the adapter Gson returns from getDelegateAdapter for
 * the same type. The fallback adapter is looked up on first use and cached in delegate, where
 * reads and writes share it. The inner ContextImpl sends nested serialize and deserialize calls
 * back to the same Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

public final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {
    public final DelegatingTypeAdapter<T>.ContextImpl contextBinding = new ContextImpl();
    /**
     * Lazily filled fallback adapter; stays null until a read or write runs without its matching
     * custom handler.
     */
    public TypeAdapter<T> delegate;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final JsonSerializer<T> serializer;
    public final TypeToken<T> typeToken;

    public final class ContextImpl implements JsonSerializationContext, JsonDeserializationContext {
        public ContextImpl() {
        }

        @Override
        public JsonElement serialize(Object src) {
            // Nested calls go back through the owning Gson, so they use every adapter registered
            // there, including this one for its type.
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) {
            return gson.fromJson(json, typeOfT);
        }
    }

    public DelegatingTypeAdapter(JsonSerializer<T> jsonSerializer, JsonDeserializer<T> jsonDeserializer, Gson gson2, TypeToken<T> typeToken2, TypeAdapterFactory typeAdapterFactory2) {
        this.serializer = jsonSerializer;
        this.deserializer = jsonDeserializer;
        this.gson = gson2;
        this.typeToken = typeToken2;
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        if (this.deserializer == null) {
            TypeAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                // The lookup happens only once; later reads and writes in either direction reuse
                // the cached adapter.
                typeAdapter = this.gson.getDelegateAdapter(null, this.typeToken);
                this.delegate = typeAdapter;
            }
            return (T) typeAdapter.read(jsonReader);
        }
        // With a deserializer, the whole value is first parsed into a JsonElement tree, so the
        // deserializer always gets complete JSON and not a stream.
        JsonElement element = Streams.parse(jsonReader);
        Objects.requireNonNull(element);
        // A JSON null never reaches the deserializer; it reads as a null result.
        if (element instanceof JsonNull) {
            return null;
        }
        return (T) this.deserializer.deserialize(element, this.typeToken.getType(), this.contextBinding);
    }

    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
        if (this.serializer == null) {
            TypeAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getDelegateAdapter(null, this.typeToken);
                this.delegate = typeAdapter;
            }
            typeAdapter.write(jsonWriter, t);
        } else if (t == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this.serializer.serialize(t, this.typeToken.getType(), this.contextBinding));
        }
    }
}
