/*
 * Binding between one reflected field and a JSON value adapter. read stores the decoded value into
 * the field, write sends the field's current value through either the stored adapter or a
 * RuntimeTypeAdapter wrapper, and isWritten decides whether the field is emitted at all.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public class ReflectiveFieldBinding extends ReflectiveAdapterFactory.FieldBinding {
    public final Field field;
    public final boolean serializeNulls;
    public final ValueAdapter typeAdapter;
    public final JsonMapper gsonTypeAdapter;
    public final TypeDescriptor typeToken;
    public final boolean deserializeNulls;

    @Override
    public void write(JsonWriter2 jsonWriter, Object obj) throws IOException, IllegalAccessException {
        // When serializeNulls is false, a new RuntimeTypeAdapter is built on each call from
        // gsonTypeAdapter, typeAdapter and the declared type; when true, the stored adapter is
        // used directly.
        Object fieldValue = this.field.get(obj);
        (this.serializeNulls ? this.typeAdapter : new RuntimeTypeAdapter(this.gsonTypeAdapter, this.typeAdapter, this.typeToken.type)).write(jsonWriter, fieldValue);
    }

    public ReflectiveFieldBinding(ReflectiveAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean serializeNulls, ValueAdapter typeAdapter, JsonMapper gson, TypeDescriptor typeToken, boolean deserializeNulls) {
        super(name, serialize, deserialize);
        this.field = field;
        this.serializeNulls = serializeNulls;
        this.typeAdapter = typeAdapter;
        this.gsonTypeAdapter = gson;
        this.typeToken = typeToken;
        this.deserializeNulls = deserializeNulls;
    }

    @Override
    public void read(JsonReader2 jsonReader, Object obj) throws IOException, IllegalAccessException {
        Object value = this.typeAdapter.read(jsonReader);
        // A decoded null reaches the field only when deserializeNulls is false; when it is true, a
        // null leaves the field's current value in place.
        if (value != null || !this.deserializeNulls) {
            this.field.set(obj, value);
        }
    }

    @Override
    public boolean isWritten(Object obj) throws IOException, IllegalAccessException {
        // serialized is inherited from FieldBinding; when it is false the field is never written.
        if (!this.serialized) {
            return false;
        }
        // Compares the field value with the owning object by identity, so the only case reported
        // as not written is a field that holds the object itself.
        return this.field.get(obj) != obj;
    }
}
