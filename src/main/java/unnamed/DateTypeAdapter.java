/*
 * Gson adapter that turns java.sql.Date values into text of the "MMM d, yyyy" pattern and back.
 * JSON null maps to a null Date.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory2 FACTORY = new TypeAdapterFactory2() {
        @Override // unnamed.TypeAdapterFactory2
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matches java.sql.Date exactly. Any other type gets null, so Gson goes on to another
            // factory.
            if (type.getRawType() == Date.class) {
                return (TypeAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, which is why write and read are synchronized on the
     * adapter. Month names follow the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override // unnamed.TypeAdapter
    public synchronized void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        out.value(date == null ? null : this.format.format(date));
    }

    @Override // unnamed.TypeAdapter
    public synchronized Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The parsed instant is kept as milliseconds, and a string that does not match the
            // pattern raises a DecodeException wrapping the ParseException.
            return new Date(this.format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new DecodeException(e);
        }
    }
}
