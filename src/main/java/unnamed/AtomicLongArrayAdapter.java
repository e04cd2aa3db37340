/*
 * Converts an AtomicLongArray to and from a JSON array, handing each element to the supplied
 * Number adapter. Writing emits every slot in index order. Reading collects the numbers into a
 * list first, because an AtomicLongArray's length is fixed when it is created.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {
    public final TypeAdapter<Number> elementAdapter;

    public AtomicLongArrayAdapter(TypeAdapter<Number> typeAdapter) {
        this.elementAdapter = typeAdapter;
    }

    @Override
    public void write(JsonWriter out, AtomicLongArray value) throws IOException {
        out.beginArray();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            // Each get is a separate atomic read, so values changed by other threads during the
            // loop may mix old and new contents in the output.
            this.elementAdapter.write(out, value.get(i));
        }
        out.endArray();
    }

    @Override
    public AtomicLongArray read(JsonReader in) throws IOException {
        // Buffers the values until the element count is known; e.g. [3,5] gives size 2, then slot
        // 0 holds 3 and slot 1 holds 5.
        ArrayList arrayList = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            arrayList.add(this.elementAdapter.read(in).longValue());
        }
        in.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }
}
