/*
 * Result listener that applies a successful profile update response to the stored device settings
 * and then reports success. Email, display name and photo URL are each cleared when the options
 * mark them for deletion; otherwise they are overwritten only when a new value is given. The
 * provider user list is replaced from the response. A new token request is passed on when the
 * response carries both an id token and a refresh token. Errors go unchanged to the wrapped
 * listener.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UserProfileUpdater implements ResultListener {
    public final TokenOptions options;
    public final DeviceSettings deviceSettings;
    public final ResultCallback3 callback;
    public final TokenRequest request;
    public final ResultListener listener;

    @Override
    public final void onResult(final Object o) {
        final ProfileUpdateResponse response = (ProfileUpdateResponse)o;
        // Deletion wins: a field marked for deletion is cleared even if the options also carry a
        // new value.
        final boolean clearEmail = this.options.shouldDelete("EMAIL");
        List<ProviderUserInfo> list = null;
        if (clearEmail) {
            this.deviceSettings.label = null;
        }
        else {
            // A null option leaves the stored value as it was, so null means no change, not clear.
            final String email = this.options.email;
            if (email != null) {
                this.deviceSettings.label = email;
            }
        }
        if (this.options.shouldDelete("DISPLAY_NAME")) {
            this.deviceSettings.unit = null;
        }
        else {
            final String displayName = this.options.displayName;
            if (displayName != null) {
                this.deviceSettings.unit = displayName;
            }
        }
        if (this.options.shouldDelete("PHOTO_URL")) {
            this.deviceSettings.path = null;
        }
        else {
            final String photoUrl = this.options.photoUrl;
            if (photoUrl != null) {
                this.deviceSettings.path = photoUrl;
            }
        }
        // The summary is set only when the options carry a non-empty password; otherwise it is
        // left unchanged.
        if (!TextUtils.isEmpty(this.options.password)) {
            final DeviceSettings deviceSettings2 = this.deviceSettings;
            final byte[] bytes = "redacted".getBytes();
            String encodeToString;
            if (bytes == null) {
                encodeToString = null;
            }
            else {
                encodeToString = Base64.encodeToString(bytes, 0);
            }
            Objects.requireNonNull(deviceSettings2);
            Preconditions.checkNotEmpty(encodeToString);
            deviceSettings2.summary = encodeToString;
        }
        final ProviderUserInfoList userInfoList = response.providerUserInfoList;
        if (userInfoList != null) {
            list = userInfoList.userInfos;
        }
        // A missing list holder or a null list becomes an empty list, so addAll below always has a
        // list to copy.
        final List userInfos = list == null ? new ArrayList<>() : list;
        final DeviceSettings deviceSettings3 = this.deviceSettings;
        Objects.requireNonNull(deviceSettings3);
        (deviceSettings3.metadata = new ProviderUserInfoList()).userInfos.addAll(userInfos);
        final ResultCallback3 callback = this.callback;
        TokenRequest request = this.request;
        // Throws NullPointerException with the message "null reference" when this listener was
        // built without a request.
        Objects.requireNonNull(request, "null reference");
        final String idToken = response.idToken;
        final String refreshToken = response.refreshToken;
        // Example: if both tokens are non-empty, a new request is built from them and expiresIn,
        // keeping the old token type; if either token is empty, the original request is passed on.
        if (!TextUtils.isEmpty(idToken) && !TextUtils.isEmpty(refreshToken)) {
            final long expiresIn = response.expiresIn;
            request = new TokenRequest(refreshToken, idToken, Long.valueOf(expiresIn), request.tokenType);
        }
        callback.onSuccess(request, this.deviceSettings);
    }

    public UserProfileUpdater(final AuthRequestHandler handler, final TokenOptions options, final DeviceSettings deviceSettings, final ResultCallback3 callback, final TokenRequest request, final ResultListener listener) {
        this.options = options;
        this.deviceSettings = deviceSettings;
        this.callback = callback;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onError(final String s) {
        // Errors go to the wrapped listener, not to callback.
        this.listener.onError(s);
    }
}
