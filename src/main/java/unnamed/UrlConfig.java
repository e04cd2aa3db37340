package unnamed;

/** The configuration a KeyedRequest is built with (a ServiceConfig for its KeyedUrlBuilder). */
public interface UrlConfig extends ServiceConfig {
}
