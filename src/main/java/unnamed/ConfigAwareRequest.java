/*
 * Request that keeps its RequestConfig and passes that config's context up to BaseRequest.
 */
package unnamed;

public class ConfigAwareRequest extends BaseRequest implements RequestInterface {
    public final RequestConfig config;

    public ConfigAwareRequest(RequestConfig requestConfig) {
        super(requestConfig.context);
        this.config = requestConfig;
    }
}
