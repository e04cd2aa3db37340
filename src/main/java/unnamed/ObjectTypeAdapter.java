/*
 * Gson adapter for values declared as plain Object. Reading builds an ArrayList, LinkedTreeMap,
 * String, Double, Boolean or null from the next JSON token, recursing into nested arrays and
 * objects. Writing delegates to Gson's adapter for the value's runtime class, and factory offers
 * this adapter only for the raw type Object.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Returns null for every other type, so Gson moves on to its other factories.
     */
    public static final TypeAdapterFactory2 factory = new TypeAdapterFactory2() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Object.class) {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Switches on the JsonToken ordinal: 0 opens an array, 2 opens an object, 5 is a string, 6
        // a number, 7 a boolean and 8 null. Any other token, such as an end marker or a name,
        // throws IllegalStateException.
        int ordinal = jsonReader.peek().ordinal();
        if (ordinal == 0) {
            ArrayList arrayList = new ArrayList();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                arrayList.add(read(jsonReader));
            }
            jsonReader.endArray();
            return arrayList;
        } else if (ordinal == 2) {
            // LinkedTreeMap keeps keys in the order they were read; a repeated key overwrites the
            // earlier value.
            LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                linkedTreeMap.put(jsonReader.nextName(), read(jsonReader));
            }
            jsonReader.endObject();
            return linkedTreeMap;
        } else if (ordinal == 5) {
            return jsonReader.nextString();
        } else {
            if (ordinal == 6) {
                // Every number comes back as a Double, so 3 reads as 3.0, and an integer beyond
                // 2^53 loses precision.
                return Double.valueOf(jsonReader.nextDouble());
            }
            if (ordinal == 7) {
                return Boolean.valueOf(jsonReader.nextBoolean());
            }
            if (ordinal == 8) {
                jsonReader.nextNull();
                return null;
            }
            throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        Class type = obj.getClass();
        Objects.requireNonNull(gson);
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // When the runtime class resolves back to this adapter, the value is a bare Object;
        // writing it as {} stops this method from recursing into itself forever.
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        adapter.write(jsonWriter, obj);
    }
}
