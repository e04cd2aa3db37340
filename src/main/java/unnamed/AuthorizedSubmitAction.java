/*
 * Callback that takes an auth response, a version and an attempt count. It asks the owner's
 * hwStore to update the stored auth token for the captured hardware model, found by its name and
 * address. The continuation goes to that update wrapped with the response in an
 * AuthorizationEmitter.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class AuthorizedSubmitAction extends LambdaBase implements Callback3 {
   public AuthorizedSubmitAction(HwAuthController owner, HwModel model, ResultEmitter<OptionalResult<AuthResponse>> continuation) {
      super(3);
      this.owner = owner;
      this.model = model;
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      AuthResponse auth = (AuthResponse)p1;
      Version version = (Version)p2;
      Integer attempt = (Integer)p3;
      NullChecks.checkNotNullParameter(auth, "auth1");
      NullChecks.checkNotNullParameter(version, "$noName_1");
      this.owner.hwStore.updateAuth(this.model.getName(), this.model.getAddress(), auth.token, new AuthorizationEmitter(this.continuation, auth));
      return UnitValue.INSTANCE;
   }

   public final HwAuthController owner;
   public final HwModel model;
   public final ResultEmitter<OptionalResult<AuthResponse>> continuation;
}
