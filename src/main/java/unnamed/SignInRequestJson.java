/*
 * Serializes a sign-in request to a JSON string from its public fields. An empty or null
 * temporaryProof selects the session branch, with sessionInfo and code; otherwise phoneNumber and
 * temporaryProof are sent. idToken is added only when it is non-null, and operation 2 is added
 * unless omitOperation is set.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInRequestJson implements JsonSerializable {
  public String code;
  public String idToken;
  public boolean omitOperation;
  public String phoneNumber;
  public String sessionInfo;
  public String temporaryProof;

  @Override
  public final String toJsonString() throws JSONException {
    String str;
    String value;
    JSONObject jSONObject = new JSONObject();
    // For temporaryProof "", sessionInfo "s", code "123", a null idToken and omitOperation false,
    // the output holds sessionInfo "s", code "123" and operation 2.
    if (TextUtils.isEmpty(this.temporaryProof)) {
      jSONObject.put("sessionInfo", this.sessionInfo);
      value = this.code;
      str = "code";
    } else {
      jSONObject.put("phoneNumber", this.phoneNumber);
      value = this.temporaryProof;
      str = "temporaryProof";
    }
    // The branch only chooses the key and its value; this single put writes either code or
    // temporaryProof.
    jSONObject.put(str, value);
    String str2 = this.idToken;
    if (str2 != null) {
      jSONObject.put("idToken", str2);
    }
    if (!this.omitOperation) {
      jSONObject.put("operation", 2);
    }
    return jSONObject.toString();
  }
}
