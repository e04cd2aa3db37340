/*
 * ResultListener that takes the first entry of a ProfileResult's devices list. It may set a
 * display name on one of that entry's user infos, then sets the entry's active and location fields
 * from the stored values. Finally it sends the entry with the stored request to updater.update.
 * Errors, and a missing or empty devices list, go to the delegate listener.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class ProfileUpdateCallback implements ResultListener {

    public final ResultListener delegate;
    public final String providerId;
    public final String displayName;
    public final Boolean emailVerified;
    public final CredentialData userInfo;
    public final ResultCallback3 updater;
    public final TokenRequest request;

    @Override
    public final void onResult(Object obj) {
        UserInfo userInfo;
        ProfileResult profileResult = (ProfileResult) obj;
        List<DeviceSettings> devices = profileResult.payload.devices;
        // With no entries, it reports "No users." and stops without calling update.
        if (devices == null || devices.isEmpty()) {
            this.delegate.onError("No users.");
            return;
        }
        DeviceSettings deviceSettings = devices.get(0);
        ProviderUserInfoList providerUserInfoList = deviceSettings.metadata;
        List<UserInfo> list = null;
        if (providerUserInfoList != null) {
            list = providerUserInfoList.userInfos;
        }
        // With no user infos there is nothing to rename, but active and location are still set and
        // the update is still sent.
        if (list == null || list.isEmpty()) {
            deviceSettings.active = this.emailVerified;
            deviceSettings.location = this.userInfo;
            this.updater.update(this.request, deviceSettings);
            return;
        }
        // A non-empty providerId selects the user info whose id equals it. If none matches, the
        // update is sent without renaming anything. For example, ids ["a","b"] with providerId "b"
        // rename index 1.
        if (!TextUtils.isEmpty(this.providerId)) {
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    deviceSettings.active = this.emailVerified;
                    deviceSettings.location = this.userInfo;
                    this.updater.update(this.request, deviceSettings);
                    return;
                } else if (list.get(i).id.equals(this.providerId)) {
                    userInfo = list.get(i);
                    break;
                } else {
                    i++;
                }
            }
        } else {
            // An empty or null providerId renames the first user info.
            userInfo = list.get(0);
        }
        // Only reached after a user info has been chosen; the remaining steps match the other
        // exits, so every path that gets this far ends in one update call.
        userInfo.displayName = this.displayName;
        deviceSettings.active = this.emailVerified;
        deviceSettings.location = this.userInfo;
        this.updater.update(this.request, deviceSettings);
    }

    @Override
    public final void onError(String str) {
        this.delegate.onError(str);
    }

    public ProfileUpdateCallback(ResultListener resultListener, String str, String str2, Boolean bool, CredentialData credentialData, ResultCallback3 resultCallback3, TokenRequest TokenRequest) {
        this.delegate = resultListener;
        this.providerId = str;
        this.displayName = str2;
        this.emailVerified = bool;
        this.userInfo = credentialData;
        this.updater = resultCallback3;
        this.request = TokenRequest;
    }
}
