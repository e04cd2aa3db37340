package unnamed;

/**
 * The configuration ConfigHolder keeps; its holder reads no member of it.
 */
public interface Config {
}
