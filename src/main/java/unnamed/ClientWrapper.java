/*
 * Holds one ApiClient, typed by its cloneable options, in a final field.
 */
package unnamed;

public final class ClientWrapper<O extends CloneableOptions> {
    public final ApiClient<O> apiClient;

    public ClientWrapper(ApiClient<O> apiClient) {
        this.apiClient = apiClient;
    }
}
