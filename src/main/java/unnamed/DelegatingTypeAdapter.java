package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Uses the custom serializer or deserializer when one is given. For each direction where it is
 * null, it falls back to Gson's delegate adapter for the type.
 */
public final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {
    public final DelegatingTypeAdapter<T>.ContextImpl contextBinding = new ContextImpl();
    public TypeAdapter<T> delegate;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final JsonSerializer<T> serializer;
    public final TypeToken<T> typeToken;

    public final class ContextImpl implements JsonSerializationContext, JsonDeserializationContext {
        public ContextImpl() {
        }
    }

    /**
     * The factory argument is not stored.
     */
    public DelegatingTypeAdapter(JsonSerializer<T> jsonSerializer, JsonDeserializer<T> jsonDeserializer, Gson gson2, TypeToken<T> typeToken2, TypeAdapterFactory2 typeAdapterFactory2) {
        this.serializer = jsonSerializer;
        this.deserializer = jsonDeserializer;
        this.gson = gson2;
        this.typeToken = typeToken2;
    }

    @Override
    public T read(JsonReader2 jsonReader) throws IOException {
        if (this.deserializer == null) {
            // The delegate is looked up on first use and then cached in the field, so later calls
            // reuse it.
            TypeAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getDelegateAdapter(null, this.typeToken);
                this.delegate = typeAdapter;
            }
            return (T) typeAdapter.read(jsonReader);
        }
        JsonElement element = DimensionUtils.parseJson(jsonReader);
        Objects.requireNonNull(element);
        // JSON null becomes a null result without calling the deserializer.
        if (element instanceof JsonNull) {
            return null;
        }
        return (T) this.deserializer.deserialize(element, this.typeToken.type, this.contextBinding);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, T t) throws IOException {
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
            // The serializer yields a JsonElement tree, which is written out through the
            // JsonElement adapter.
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this.serializer.serialize(t, this.typeToken.type, this.contextBinding));
        }
    }
}
