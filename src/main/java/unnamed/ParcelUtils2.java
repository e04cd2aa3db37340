/*
 * Wraps the Play services SafeParcelWriter and SafeParcelReader so callers can write and read
 * parcelled objects field by field under many interchangeable names. Writing follows one order:
 * beginObjectHeader opens an object and returns its start, typed write calls add fields each led
 * by a header, and finishObjectHeader closes it with that start. Reading mirrors it:
 * validateObjectHeader returns the end position, the caller loops reading headers and hands each
 * to a read helper or skipUnknownField, then ensureAtEnd checks the end. The class keeps no state
 * and also has two resource lookups and a null-tolerant equality.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The safe-parcel helpers the decompiled Play services classes call under this name (and ParcelUtil, ParcelReader):
 * field headers written and read, each field by its id. Where the served SafeParcelWriter/SafeParcelReader have the
 * member publicly, it is called; the field header itself (id in the low 16 bits, size in the high 16, or 0xFFFF and
 * the size in a second int) is written here, as SafeParcelReader.readHeader/readSize read it back.
 */
public class ParcelUtils2 {

    /**
     * Packs id and size into one int when the size is below 0xFFFF, so id 7 and size 4 give (4 <<
     * 16) | 7 = 262151. Otherwise the high half is 0xFFFF and the real size follows as its own
     * int, so id 3 with 70000 bytes writes 0xFFFF0003 and then 70000. The id is ORed in unmasked,
     * so it must fit in 16 bits, and the caller must then write exactly size bytes.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Opens an object (or a field of unknown size): returns the position where its content starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always uses the long form because the size is not known yet; the 0 written next is the
        // placeholder that finishObjectHeader later fills using the returned position.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * beginHeader and beginWrite write exactly what beginObjectHeader writes.
     */
    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static int beginWrite(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /**
     * start must be the value beginObjectHeader returned for this same object, passed after all of
     * its fields are written.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * finishHeader, endHeader and finishWrite all close an object exactly as finishObjectHeader
     * does.
     */
    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishWrite(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /**
     * writeNull is passed straight through, and writeStringField is another name for this call.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, value, writeNull);
    }

    /**
     * flags reaches the nested object's own writeToParcel; PayloadContainer forwards the flags it
     * was given.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    /**
     * Takes a wildcard-typed list and writes it with the same SafeParcelWriter.writeTypedList
     * call, so its bytes match writeTypedList's.
     */
    public static void writeList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    /**
     * Turns the interface into its binder before writing; a null interface becomes a null binder,
     * and writeNull then governs what is written.
     */
    public static void writeBinder(Parcel parcel, int id, IInterface value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value == null ? null : value.asBinder(), writeNull);
    }

    /** Reads an object's header, as the callers use it: returns the position where its content ends. */
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Reads an object's header: returns the position where its content ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // Reads the object header at the current position and returns the end position; each
        // Creator here loops while dataPosition() is below it.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readHeaderEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /**
     * Called after the field loop with the end that validateObjectHeader gave, to check that
     * reading stopped exactly there.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkAtEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishRead(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /**
     * Moves past a field the caller has no case for, using the size held in header, so the loop
     * stays aligned on the next header.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /**
     * Each read helper takes the whole header int the caller just read, not only its id, because
     * the size half tells the reader how far the field extends.
     */
    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    /**
     * The creator decides what is built from the field's bytes; the Creators here pass
     * Payload.CREATOR, ConnectionResult.CREATOR and ResponsePayload.CREATOR.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    /**
     * readTypedList is another name for this, and createTypedArray is the array form with the same
     * creator argument.
     */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** The package the app's own resources are looked up in (GoogleAppIdUtils, when no override is given). */
    public static String getResourcePackageName(Context context) {
        // Always the context's own package name; no override is read here.
        return context.getPackageName();
    }

    /** A string resource looked up by name in a package, or null when there is none. */
    public static String readResourceString(String name, Resources resources, String packageName) {
        // getIdentifier gives 0 when the package has no string resource of that name, and that
        // maps to null instead of a lookup that would throw.
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    /**
     * True when both are the same reference, including both null. Otherwise a null a gives false
     * and a non-null a decides by its equals, so equal(null, "x") is false.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    // The same helpers under the shrunk names some decompiled classes call (StatusParcelable, and through v10).
    public static int M(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /**
     * Writes a header with a known size, so the caller must follow it with exactly that many
     * bytes.
     */
    public static void l0(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void I(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void L(Parcel parcel, int id, List<T> value, boolean writeNull) {
        writeTypedList(parcel, id, value, writeNull);
    }

    public static void H(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void x0(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /**
     * The returned end position is the one to pass to h after the field loop.
     */
    public static int B(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void z(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static long v(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static String d(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static <T extends Parcelable> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static void h(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
