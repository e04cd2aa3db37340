package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Base64;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the company logo as the account's avatar (JPEG data in base64 under "avatar") with the
 * given authorization header, and emits true once the backend took it (LogoUploadFunction's call).
 */
public final class LogoUploadOperation extends Lambda<Observable<Boolean>> implements Function1<String, Observable<Boolean>> {
    public final AuthServiceFacade authServiceFacade;
    public final byte[] imageData;

    public LogoUploadOperation(AuthServiceFacade authServiceFacade, byte[] imageData) {
        super(1);
        this.authServiceFacade = authServiceFacade;
        this.imageData = imageData;
    }

    @Override
    public Observable<Boolean> invoke(String authorizationHeader) {
        return authServiceFacade.authService.avatar(authorizationHeader,
                        Collections.singletonMap("avatar", Base64.getEncoder().encodeToString(imageData)))
                .toObservable().map(loggedModel -> true);
    }
}
