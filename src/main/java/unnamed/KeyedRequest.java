/*
 * Final KeyedUrlBuilder subclass that adds nothing and passes both constructor arguments straight
 * to the parent.
 */
package unnamed;

public final class KeyedRequest extends KeyedUrlBuilder {
    public KeyedRequest(String str, UrlConfig urlConfig) {
        super(str, urlConfig);
    }
}
