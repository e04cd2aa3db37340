/*
 * Contract for creating a Gson TypeAdapter for a given TypeToken, using the Gson instance passed
 * in.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;


public interface TypeAdapterFactory2 {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
