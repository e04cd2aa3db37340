package unnamed;

/** The configuration a KeyedUrlBuilder keeps beside its base URL. */
public interface ServiceConfig {
}
