/*
 * A factory that supplies adapters for any Map type. create works out the key and value types:
 * String and String for Properties, Object and Object when the map type has no type arguments. It
 * uses a boolean-as-string key adapter for Boolean keys and passes both element adapters, plus a
 * map constructor, to the inner MapAdapter. MapAdapter normally writes a JSON object with
 * stringified keys. With complex key serialization enabled, if any key serializes to an array or
 * object, it instead writes an array of key-value pairs. Reading accepts both shapes and throws on
 * a repeated key.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements TypeAdapterFactory2 {
    public final ConstructorFactory constructorConstructor;
    /**
     * When false, keys are written with String.valueOf, and the key adapter is not used on output.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorFactory constructorFactory, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorFactory;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        // Returning null declines any type that is not a Map.
        if (!Map.class.isAssignableFrom(typeToken.rawType)) {
            return null;
        }
        Class rawType = TypeResolution.rawTypeOf(type);
        Type[] types;
        // Properties is always treated as String keys with String values, whatever its generic
        // supertype says.
        if (type == Properties.class) {
            types = new Type[]{String.class, String.class};
        } else {
            DimensionUtils.checkArgument(Map.class.isAssignableFrom(rawType));
            // Finds the Map supertype of the concrete type and resolves its type arguments in that
            // type's context.
            Type mapType = TypeResolution.resolve(type, rawType, TypeResolution.genericSupertype(type, rawType, Map.class));
            if (mapType instanceof ParameterizedType) {
                types = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                // A map type without type arguments falls back to Object for both keys and values.
                types = new Type[]{Object.class, Object.class};
            }
        }
        Type type2 = types[0];
        TypeAdapter keyAdapter;
        // Boolean keys, whether primitive or boxed, use a dedicated adapter instead of the one the
        // gson instance would return.
        if (type2 == Boolean.TYPE || type2 == Boolean.class) {
            keyAdapter = StandardAdapters.BOOLEAN_AS_STRING;
        } else {
            keyAdapter = gson.getAdapter(new TypeToken<>(type2));
        }
        TypeAdapter valueAdapter = gson.getAdapter(new TypeToken<>(types[1]));
        // Obtained once per map type; read calls it each time to create the map it fills.
        InstanceConstructor constructor = this.constructorConstructor.get(typeToken);
        return new MapAdapter(gson, types[0], keyAdapter, types[1], valueAdapter, constructor);
    }

    public final class MapAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapter<K> keyAdapter;
        public final InstanceConstructor<? extends Map<K, V>> mapConstructor;
        public final TypeAdapter<V> valueAdapter;

        public MapAdapter(Gson gson, Type type, TypeAdapter<K> typeAdapter, Type type2, TypeAdapter<V> typeAdapter2, InstanceConstructor<? extends Map<K, V>> constructor) {
            this.keyAdapter = new RuntimeTypeAdapterWrapper(gson, typeAdapter, type);
            this.valueAdapter = new RuntimeTypeAdapterWrapper(gson, typeAdapter2, type2);
            this.mapConstructor = constructor;
        }

        @Override
        public void write(JsonWriter2 jsonWriter2, Map<K, V> map) throws IOException {
            String str;
            // A null map is written as JSON null.
            if (map == null) {
                jsonWriter2.nullValue();
            } else if (!MapTypeAdapterFactory.this.complexMapKeySerialization) {
                jsonWriter2.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    // For example, an Integer key 5 becomes the name "5", and a null key becomes
                    // "null".
                    jsonWriter2.name(String.valueOf(entry.getKey()));
                    this.valueAdapter.write(jsonWriter2, entry.getValue());
                }
                jsonWriter2.endObject();
            } else {
                // These two lists are kept in step: index i of the first holds the serialized key
                // tree, and index i of the second holds the value of the same entry.
                ArrayList arrayList = new ArrayList(map.size());
                ArrayList arrayList2 = new ArrayList(map.size());
                int i = 0;
                boolean z = false;
                for (Map.Entry<K, V> entry2 : map.entrySet()) {
                    JsonTreeElement jsonTree = this.keyAdapter.toJsonTree(entry2.getKey());
                    arrayList.add(jsonTree);
                    arrayList2.add(entry2.getValue());
                    // A single key that serializes to an array or object is enough to switch the
                    // whole map to the pair form.
                    z = z | (jsonTree instanceof JsonTreeArray) | (jsonTree instanceof JsonTreeObject);
                }
                // Keys that are arrays or objects force the array-of-pairs form.
                if (z) {
                    // Each entry becomes a two-element array; e.g. a key serialized as [1,2] with
                    // value "x" is written as [[[1,2],"x"]].
                    jsonWriter2.beginArray();
                    int size = arrayList.size();
                    while (i < size) {
                        jsonWriter2.beginArray();
                        StandardAdapters.JSON_ELEMENT.write(jsonWriter2, (JsonTreeElement) arrayList.get(i));
                        this.valueAdapter.write(jsonWriter2, (V) arrayList2.get(i));
                        jsonWriter2.endArray();
                        i++;
                    }
                    jsonWriter2.endArray();
                    return;
                }
                // In this branch every key is a primitive or null, so each one can become a
                // property name.
                jsonWriter2.beginObject();
                int size2 = arrayList.size();
                while (i < size2) {
                    JsonTreeElement element = (JsonTreeElement) arrayList.get(i);
                    if (element instanceof JsonTreePrimitive) {
                        JsonTreePrimitive primitive = element.asPrimitive();
                        Object obj = primitive.value;
                        if (obj instanceof Number) {
                            // Numbers, booleans and strings become their text; e.g. key 3 gives
                            // the name "3", and true gives "true".
                            str = String.valueOf(primitive.asNumber());
                        } else if (obj instanceof Boolean) {
                            str = Boolean.toString(primitive.asBoolean());
                        } else if (obj instanceof String) {
                            str = primitive.asString();
                        } else {
                            throw new AssertionError();
                        }
                    } else if (element instanceof JsonTreeNull) {
                        // A key that serialized to JSON null is named "null".
                        str = "null";
                    } else {
                        // Arrays and objects were routed to the pair form above, so any key
                        // reaching this branch is a primitive or null.
                        throw new AssertionError();
                    }
                    jsonWriter2.name(str);
                    this.valueAdapter.write(jsonWriter2, (V) arrayList2.get(i));
                    i++;
                }
                jsonWriter2.endObject();
            }
        }

        @Override
        public Map<K, V> read(JsonReader2 jsonReader2) throws IOException {
            // The first token chooses the path: JSON null, an array of pairs, or an object.
            JsonToken token = jsonReader2.peek();
            JsonToken jsonToken = JsonToken.NULL;
            Object obj2 = null;
            if (token == jsonToken) {
                jsonReader2.nextNull();
            } else {
                Map map2 = (Map) this.mapConstructor.construct();
                int i = 1;
                if (token == JsonToken.BEGIN_ARRAY) {
                    jsonReader2.beginArray();
                    while (jsonReader2.hasNext()) {
                        // Each pair is read as a nested array holding the key, then the value.
                        jsonReader2.beginArray();
                        Object read = this.keyAdapter.read(jsonReader2);
                        // put returns the previous value, so a non-null result means the key was
                        // already present, and the read aborts.
                        if (map2.put(read, this.valueAdapter.read(jsonReader2)) == null) {
                            jsonReader2.endArray();
                        } else {
                            throw new DecodeException("duplicate key: " + read);
                        }
                    }
                    jsonReader2.endArray();
                    return map2;
                }
                jsonReader2.beginObject();
                while (jsonReader2.hasNext()) {
                    // Turns the next property name into a value so the key adapter can read it.
                    if (jsonReader2 instanceof TreeJsonReader) {
                        // For a tree-backed reader, the next entry is taken from the iterator on
                        // top of the stack. Its value is pushed first and its name second, so the
                        // name is read first as a string primitive and the value after it.
                        TreeJsonReader treeReader = (TreeJsonReader) jsonReader2;
                        treeReader.expect(JsonToken.NAME);
                        Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
                        treeReader.push(entry.getValue());
                        treeReader.push(new JsonTreePrimitive((String) entry.getKey()));
                    } else {
                        // For the streaming reader, the cached peek code is used, or computed when
                        // none is cached (0).
                        int i2 = jsonReader2.peeked;
                        if (i2 == 0) {
                            i2 = jsonReader2.doPeek();
                        }
                        // Only three peek codes are accepted, and each is replaced by another code
                        // before the key adapter reads. Any other code throws, because no property
                        // name comes next.
                        if (i2 == 13) {
                            i = 9;
                        } else if (i2 == 12) {
                            i = 8;
                        } else if (i2 == 14) {
                            i = 10;
                        } else {
                            throw new IllegalStateException("Expected a name but was " + jsonReader2.peek() + jsonReader2.locationString());
                        }
                        jsonReader2.peeked = i;
                    }
                    // The key adapter reads the property name, then the value adapter reads the
                    // property value.
                    Object read2 = this.keyAdapter.read(jsonReader2);
                    if (map2.put(read2, this.valueAdapter.read(jsonReader2)) != null) {
                        throw new DecodeException("duplicate key: " + read2);
                    }
                }
                jsonReader2.endObject();
                obj2 = map2;
            }
            // Returns null for JSON null; otherwise returns the filled map.
            return (Map<K, V>) obj2;
        }
    }
}
