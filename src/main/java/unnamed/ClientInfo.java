/*
 * Value object pairing a client type with Android client details, either of which may be null. It
 * overrides equals, hashCode and toString so that instances compare by those two fields. Equality
 * accepts any object of the base ClientInfo type whose getters return matching values.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfo extends com.google.android.datatransport.cct.internal.ClientInfo {

    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return clientType;
    }

    @Override
    public boolean equals(Object metadata) {
        if (metadata == this) {
            return true;
        } else if (metadata instanceof com.google.android.datatransport.cct.internal.ClientInfo) {
            com.google.android.datatransport.cct.internal.ClientInfo metadata2 = (com.google.android.datatransport.cct.internal.ClientInfo) metadata;
            ClientType clientType = this.clientType;
            // Null-safe comparison: two nulls are equal, and one null against a value is not.
            if ((clientType == null ? metadata2.getClientType() == null : clientType.equals(metadata2.getClientType()))) {
                AndroidClientInfo androidClientInfo = this.androidClientInfo;
                AndroidClientInfo androidClientInfo2 = metadata2.getAndroidClientInfo();
                if (androidClientInfo == null ? androidClientInfo2 == null : androidClientInfo.equals(androidClientInfo2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        ClientType clientType = this.clientType;
        int i2 = 0;
        if (clientType == null) {
            i = 0;
        } else {
            i = clientType.hashCode();
        }
        // A null field counts as 0; with both fields null the result overflows to (1000003 *
        // 1000003) as an int, which is -721379959.
        int i4 = (i ^ 1000003) * 1000003;
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        if (androidClientInfo != null) {
            i2 = androidClientInfo.hashCode();
        }
        // The Android info hash is XORed in without a multiplier, the same layout BackendResponse
        // uses for its two fields.
        return i4 ^ i2;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
