package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Gson adapter that converts java.sql.Time to and from strings in the form "hh:mm:ss a". FACTORY
 * offers it only when the raw type is exactly Time, and JSON null maps to null in both directions.
 */
public final class TimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return new TimeTypeAdapter();
            }
            // Returning null tells Gson this factory does not handle the type, so it goes on to
            // other factories.
            return null;
        }
    };
    /**
     * The format uses a 12-hour clock with a marker, so 14:05:09 is written as "02:05:09 PM".
     * SimpleDateFormat is not thread-safe, which is why read and write are synchronized on the
     * adapter.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized void write(JsonWriter jsonWriter, Object o) throws IOException {
        Time time = (Time) o;
        String str;
        if (time == null) {
            str = null;
        } else {
            str = this.dateFormat.format((Date) time);
        }
        jsonWriter.value(str);
    }

    @Override
    public synchronized Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            // Only time fields are parsed, so the date part falls on 1 January 1970 in the default
            // time zone.
            return new Time(this.dateFormat.parse(jsonReader.nextString()).getTime());
        } catch (ParseException e) {
            // The checked ParseException is rethrown wrapped in DecodeException.
            throw new DecodeException(e);
        }
    }
}
