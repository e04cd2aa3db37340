/*
 * Parcelable creator that reads a DeviceSettings from a parcel of tagged fields. Each field starts
 * with an int header whose low 16 bits give its id, so fields can arrive in any order. Ids 2 to 14
 * fill locals that start as null, false or 0, so any missing field keeps that default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultModelCreator implements Parcelable.Creator {

	public final Object createFromParcel(Parcel parcel) {
		// The returned value is the position where this object's data ends, and the loop below
		// reads until it is reached.
		int end = ParcelUtils2.readHeader(parcel);
		long time10 = 0L;
		long time11 = 0L;
		String text2 = null;
		String text3 = null;
		String text5 = null;
		String text6 = null;
		ProviderUserInfoList userInfoList = null;
		String text8 = null;
		String text9 = null;
		CredentialData credentialData = null;
		ArrayList entries = null;
		boolean flag4 = false;
		boolean flag12 = false;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits choose the field; for example, header 0x00080002 selects id 2.
			// The full header is still passed to each reader.
			switch (0xffff & header) {
			case 2:
				text2 = ParcelUtils2.readString(parcel, header);
				break;
			case 3:
				text3 = ParcelUtils2.readString(parcel, header);
				break;
			case 4:
				flag4 = ParcelUtils2.readBoolean(parcel, header);
				break;
			case 5:
				text5 = ParcelUtils2.readString(parcel, header);
				break;
			case 6:
				text6 = ParcelUtils2.readString(parcel, header);
				break;
			case 7:
				userInfoList = (ProviderUserInfoList) ParcelUtils2.readParcelable(parcel, header, ProviderUserInfoList.CREATOR);
				break;
			case 8:
				text8 = ParcelUtils2.readString(parcel, header);
				break;
			case 9:
				text9 = ParcelUtils2.readString(parcel, header);
				break;
			case 10:
				time10 = ParcelUtils2.readLong(parcel, header);
				break;
			case 11:
				time11 = ParcelUtils2.readLong(parcel, header);
				break;
			case 12:
				flag12 = ParcelUtils2.readBoolean(parcel, header);
				break;
			case 13:
				credentialData = (CredentialData) ParcelUtils2.readParcelable(parcel, header, CredentialData.CREATOR);
				break;
			case 14:
				entries = ParcelUtils2.readTypedList(parcel, header, ProviderEntry.CREATOR);
				break;
			default:
				// An id outside 2 to 14 is skipped instead of failing, and reading continues with
				// the next field.
				ParcelUtils2.skipField(parcel, header);
			}
		}

		ParcelUtils2.checkEnd(parcel, end);
		// The arguments follow field-id order from 2 to 14.
		return new DeviceSettings(text2, text3, flag4, text5, text6, userInfoList, text8, text9, time10, time11,
				flag12, credentialData, entries);
	}

	/**
	 * Returns an array of the requested size with every slot null.
	 */
	public final Object[] newArray(int size) {
		return new DeviceSettings[size];
	}
}
