/*
 * Base for parcelables whose describeContents always returns zero.
 */
package unnamed;

public abstract class AbstractParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
