package unnamed;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * From the stored token (LoginFlowFunction's first step) to the account's settings on the backend:
 * with a token, the settings request with its authorization header (an Optional of the settings);
 * with none, an empty Optional.
 */
public final class TokenSwitchFunction implements Function {
    public final SettingsServiceFacade facade;

    public TokenSwitchFunction(SettingsServiceFacade facade) {
        this.facade = facade;
    }

    @Override
    public Object apply(Object optionalTokenModel) {
        return new TokenOperationMapper(new FreshTokenSettingsFunction(facade), facade, Optional.empty()).apply(optionalTokenModel);
    }
}
