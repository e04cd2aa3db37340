package unnamed;

/**
 * What a Deserializer reads.
 */
public interface SerializedData {
}
