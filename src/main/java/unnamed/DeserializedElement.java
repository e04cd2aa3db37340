package unnamed;

/**
 * What a Deserializer makes.
 */
public interface DeserializedElement {
}
