/*
 * Component factory that looks up the Context in the container, extracts an id from it with the
 * idProvider, and pairs that id with the stored appId in a new IdEntry.
 */
package unnamed;

import android.content.Context;

public final class SessionIdRegistrar implements RepositoryProvider {

    public final String appId;
    public final IdProvider idProvider;

    @Override
    public Object create(ComponentContainer componentContainer) {
        String str = this.appId;
        // Assumes the container is a ComponentContainerImpl; any other container fails the cast.
        String id = this.idProvider.extract((Context) ((ComponentContainerImpl) componentContainer).get(Context.class));
        return new IdEntry(str, id);
    }

    public SessionIdRegistrar(String str, IdProvider idProvider) {
        this.appId = str;
        this.idProvider = idProvider;
    }
}
