/*
 * Saved view state that carries a map from string keys to bundles alongside the parent's state.
 * writeToParcel writes the count, then the keys as a string array, then the bundles as a typed
 * array in matching order. The parcel constructor reads them back in that same order and rebuilds
 * the map. CREATOR builds instances from a parcel, with or without a class loader.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel p) {
            // With no class loader supplied, null is passed on to the parent's parcel constructor.
            return new ExtendableSavedState(p, null, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel p, ClassLoader loader) {
            return new ExtendableSavedState(p, loader, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel in, ClassLoader loader, Marker marker) {
        super(in, loader);
        // The read order must mirror writeToParcel: count, then keys, then bundles, with keys[i]
        // paired to states[i].
        int size = in.readInt();
        String[] keys = new String[size];
        // readStringArray fills a preallocated array, which must match the written length, so the
        // count has to be read first.
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Keys and values are copied at the same index, so the two arrays keep the map's pairing.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        // Each bundle is written with flags 0.
        dest.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        // The identity hash in hex tells instances apart in log output.
        return StringBuilderFactory.create("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=")
                .append(states)
                .append("}")
                .toString();
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }
}
