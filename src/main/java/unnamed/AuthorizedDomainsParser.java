/*
 * Parses a JSON config string and collects the entries of its optional authorizedDomains array
 * into a public list. parse hands its work to parseAuthorizedDomains and returns the same object,
 * so a caller reads authorizedDomains from the parser itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class that parses Authorized Domain configs.
 */
public final class AuthorizedDomainsParser implements ConfigParser {
    public static final String TAG = "hv0";
    public List<String> authorizedDomains;

    public final AuthorizedDomainsParser parseAuthorizedDomains(String json) throws ConfigParseException {
        try {
            JSONObject root = new JSONObject(json);
            // The list is replaced on every call, so a reused parser holds only the latest input's
            // domains; a missing array leaves an empty list, not null.
            this.authorizedDomains = new ArrayList<>();
            JSONArray authorizedDomainsJsonArray = root.optJSONArray("authorizedDomains");
            if (authorizedDomainsJsonArray != null) {
                for (int i = 0; i < authorizedDomainsJsonArray.length(); i++) {
                    this.authorizedDomains.add(authorizedDomainsJsonArray.getString(i));
                }
            }
            return this;
        } catch (JSONException jsonException) {
            // Malformed JSON, or a failure while reading an element, is rethrown through
            // ParcelUtils2.newParseException with TAG and the raw input; authorizedDomains may
            // then be left partly filled.
            throw ParcelUtils2.newParseException(jsonException, TAG, json);
        }
    }

    @Override
    public final ConfigParser parse(String json) throws ConfigParseException {
        parseAuthorizedDomains(json);
        return this;
    }
}
