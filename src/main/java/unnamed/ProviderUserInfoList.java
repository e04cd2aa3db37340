/*
 * Holds a list of ProviderUserInfo, writes it into a Parcel as field 2 inside a header, and builds
 * one from a JSON array. The no-argument constructor gives a growable list. The list constructor
 * and fromJsonArray give a read-only or empty one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable list of {@code ProviderUserInfo}.
 */
public final class ProviderUserInfoList extends AbstractParcelable {

    public static final Parcelable.Creator<ProviderUserInfoList> CREATOR =
            new ProviderUserInfoListCreator();

    public final List<ProviderUserInfo> userInfos;

    public ProviderUserInfoList() {
        this.userInfos = new ArrayList<>();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position from beginHeader is passed to endHeader once the fields are written; the
        // list goes under field id 2.
        int headerPosition = ParcelUtils2.beginHeader(out, 20293);
        ParcelUtils2.writeList(out, 2, this.userInfos, false);
        ParcelUtils2.endHeader(out, headerPosition);
    }

    public ProviderUserInfoList(final List<ProviderUserInfo> providerUserInfos) {
        // Null or empty input becomes the shared empty list. Otherwise the given list is wrapped
        // read-only, so changes the caller later makes to it still show through.
        this.userInfos = (providerUserInfos == null || providerUserInfos.isEmpty()) ? Collections.emptyList() : Collections.unmodifiableList(providerUserInfos);
    }

    public static ProviderUserInfoList fromJsonArray(final JSONArray jSONArray) throws JSONException {
        // A null or empty array yields an empty list.
        if (jSONArray == null || jSONArray.length() == 0) {
            return new ProviderUserInfoList(new ArrayList<>());
        }

        final List<ProviderUserInfo> providerUserInfos = new ArrayList<>();

        for (int i = 0; i < jSONArray.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, which ends the
            // whole parse.
            final JSONObject jSONObject = jSONArray.getJSONObject(i);
            // A null element becomes a ProviderUserInfo built with no arguments. Otherwise a
            // missing key falls back to null through optString, each value passes through
            // StringUtil.nullIfEmpty, and the fifth constructor argument is always null.
            providerUserInfos.add(
                    jSONObject == null
                            ? new ProviderUserInfo()
                            : new ProviderUserInfo(
                            StringUtil.nullIfEmpty(jSONObject.optString("federatedId", null)),
                            StringUtil.nullIfEmpty(jSONObject.optString("displayName", null)),
                            StringUtil.nullIfEmpty(jSONObject.optString("photoUrl", null)),
                            StringUtil.nullIfEmpty(jSONObject.optString("providerId", null)),
                            null,
                            StringUtil.nullIfEmpty(jSONObject.optString("phoneNumber", null)),
                            StringUtil.nullIfEmpty(jSONObject.optString("email", null))
                    )
            );
        }

        return new ProviderUserInfoList(providerUserInfos);
    }
}
