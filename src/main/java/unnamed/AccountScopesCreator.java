/*
 * Rebuilds an AccountRequest from a parcel in which each field starts with an int header whose low
 * 16 bits give the field id, and the ParcelUtils2 helpers read the value for that header. Fields
 * missing from the parcel keep their starting values (null, 0 or false), so they reach the
 * constructor as those defaults. Ids with no case are skipped, and reading stops at the end
 * position taken from the object header. newArray supplies typed arrays for the same parcelable
 * type.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class AccountScopesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object's data ends; the loop below reads fields
        // only while the position is before it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String string4 = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        String string15 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        boolean flag12 = false;
        int field13 = 0;
        boolean flag14 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the case, for example a header of 0x00080003 selects id 3;
            // the full header is still passed to each reader.
            switch (0xFFFF & header) {
                case 1: {
                    field1 = ParcelUtils2.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = ParcelUtils2.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = ParcelUtils2.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    string4 = ParcelUtils2.createString(parcel, header);
                    continue;
                }
                case 5: {
                    binder = ParcelUtils2.readIBinder(parcel, header);
                    continue;
                }
                case 6: {
                    scopes = ParcelUtils2.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 7: {
                    bundle = ParcelUtils2.createBundle(parcel, header);
                    continue;
                }
                case 8: {
                    account = ParcelUtils2.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                // Id 9 has no case, so a field with that id falls to the default branch and is
                // skipped like any unknown id.
                case 10: {
                    features = ParcelUtils2.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 11: {
                    otherFeatures = ParcelUtils2.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 12: {
                    flag12 = ParcelUtils2.readBoolean(parcel, header);
                    continue;
                }
                case 13: {
                    field13 = ParcelUtils2.readInt(parcel, header);
                    continue;
                }
                case 14: {
                    flag14 = ParcelUtils2.readBoolean(parcel, header);
                    continue;
                }
                case 15: {
                    string15 = ParcelUtils2.createString(parcel, header);
                    continue;
                }
                // Unknown ids are skipped instead of rejected, so a parcel carrying extra fields
                // still loads.
                default: {
                    ParcelUtils2.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Runs only after the loop has reached end, using the same end position taken from the
        // object header.
        ParcelUtils2.ensureAtEnd(parcel, end);
        // The argument order must match the AccountRequest constructor: ids 1 to 3 as ints, then
        // ids 4, 5, 6, 7, 8, 10, 11, 12, 13, 14 and 15 in that order.
        return new AccountRequest(field1, field2, field3, string4, binder, scopes, bundle, account, features, otherFeatures, flag12, field13, flag14, string15);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AccountRequest[n];
    }
}
