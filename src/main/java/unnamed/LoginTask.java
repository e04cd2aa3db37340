package unnamed;

import pl.zalroto.dynoroad.db.models.TokenModel;

/**
 * Stores the login's token with the credentials it came from as the one TokenModel (any earlier one
 * is removed), on the db thread, then calls back.
 */
public final class LoginTask implements Runnable {
    public final TokenStore store;
    public final LoginCallback callback;
    public final String token;
    public final String password;
    public final String username;

    public LoginTask(TokenStore store, LoginCallback callback, String token, String password, String username) {
        this.store = store;
        this.callback = callback;
        this.token = token;
        this.password = password;
        this.username = username;
    }

    @Override
    public void run() {
        store.getRealm().executeTransaction(realm -> {
            realm.delete(TokenModel.class);
            realm.copyToRealm(new TokenModel(token, password, username));
        });
        callback.invoke();
    }
}
