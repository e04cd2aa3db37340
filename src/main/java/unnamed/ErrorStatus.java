/*
 * Holds a status code and an optional message, written to a Parcel as two tagged fields inside an
 * object header, with CREATOR for reading it back. Equality compares both fields, while the hash
 * uses only the code, which stays consistent because equal statuses share a code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ErrorStatus extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new SafeParcelableCreator();

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        // The position returned here marks the header, and finishObjectHeader needs it to close
        // the object after the fields are written, so the field writes must stay between the two
        // calls.
        int beginObjectHeader = ParcelUtils2.beginObjectHeader(out, 20293);
        int statusCode = this.statusCode;
        // Field 1 is declared as 4 bytes before the raw int is written.
        ParcelUtils2.writeFieldHeader(out, 1, 4);
        out.writeInt(statusCode);
        ParcelUtils2.writeStringField(out, 2, this.statusMessage, false);
        ParcelUtils2.finishObjectHeader(out, beginObjectHeader);
    }

    public final int statusCode;

    public final String statusMessage;

    public ErrorStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus errorStatus = (ErrorStatus) obj;
        return errorStatus.statusCode == this.statusCode && ParcelUtils2.equal(errorStatus.statusMessage,
                this.statusMessage);
    }

    public int hashCode() {
        return this.statusCode;
    }

    @RecentlyNonNull
    public String toString() {
        int i = this.statusCode;
        String str = this.statusMessage;
        // String.valueOf turns a null message into "null", so the buffer size is only a hint; for
        // example, code 7 with "oops" gives "7:oops".
        int length = String.valueOf(str).length();
        StringBuilder sb = new StringBuilder(length + 12);
        sb.append(i);
        sb.append(":");
        sb.append(str);
        return sb.toString();
    }
}
