/*
 * Factory interface that builds a deserialized element of type T from serialized data.
 */
package unnamed;

public interface Deserializer<T extends DeserializedElement> {
    T create(SerializedData data);
}
