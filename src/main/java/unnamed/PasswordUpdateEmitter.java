/*
 * On subscription, writes a new password for one user into the remote database and reports the
 * outcome to the subscriber. It escapes the username, builds the reference users/<escaped
 * name>/password from the store's base reference, and sets the value there. A CompletionListener
 * then forwards the result through a UsersCallback that wraps the emitter. Nothing is written
 * until something subscribes, and each subscription makes its own write.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PasswordUpdateEmitter implements ObservableSource
{
    public final UsersStoreHolder owner;
    public final String username;
    public final String password;

    public PasswordUpdateEmitter(final UsersStoreHolder owner,final String username,final String password)
    {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void subscribe(final Emitter emitter)
    {
        final UsersStoreHolder holder = this.owner;
        final String name = this.username;
        final String newPassword = this.password;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(name, "$username");
        Intrinsics.checkNotNullParameter(newPassword, "$password");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final UsersRepository store = holder.usersStore;
        // Wraps the emitter, so the write's result reaches the subscriber only through this
        // callback.
        final UsersCallback callback = new UsersCallback(emitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(name,"username");
        Intrinsics.checkNotNullParameter(newPassword,"password");
        Intrinsics.checkNotNullParameter(callback,"callback");
        final ReferenceStore users = store.referenceStore;
        // Characters not allowed in database keys are replaced with placeholders
        final String escapedUsername = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(name,".","<dot>",false,4),"#","<hash>",false,4),"$","<dollar>",false,4),"[","<opening_bracket>",false,4),"]","<closing_bracket>",false,4);
        // The escaping passes run in the order dot, hash, dollar, opening bracket, closing
        // bracket, and no placeholder contains any of those characters, so a.b$c becomes
        // a<dot>b<dollar>c and no later pass changes it.
        Objects.requireNonNull(users);
        Intrinsics.checkNotNullParameter(escapedUsername, "username");
        SyncEvent reference = users.baseReference().child("users");
        Intrinsics.checkNotNullExpressionValue(reference,"baseReference().child(USERS)");

        reference = reference.child(escapedUsername);

        Intrinsics.checkNotNullExpressionValue(reference,"usersReference().child(username)");
        reference = reference.child("password");

        Intrinsics.checkNotNullExpressionValue(reference,"userReference(username).child(PASSWORD)");


        // subscribe returns once the write is started; the listener reports the result when the
        // write completes.
        reference.setValue(newPassword).addOnCompleteListener(new CompletionListener(callback));
    }
}
