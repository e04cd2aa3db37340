package unnamed;

/**
 * The auth facade's own authorised calls (LogoUploadFunction's avatar upload): a service facade
 * over that AuthServiceFacade, so a call runs with the stored token and, on a 401, once more after
 * that facade's relogin.
 */
public final class AuthOperationsFacade extends BaseServiceFacade {
    public AuthOperationsFacade(AuthServiceFacade authServiceFacade) {
        super(authServiceFacade, authServiceFacade.logger, authServiceFacade.tokenStoreFacade, authServiceFacade.uiScheduler);
    }
}
