/*
 * Abstract fragment that keeps selection listeners in insertion order; W1 registers one and
 * returns false if that listener is already present.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {

    public final LinkedHashSet<OnSelectionChangedListener<S>> c0 = new LinkedHashSet<>();

    public boolean W1(final OnSelectionChangedListener<S> consumer) {
        return c0.add(consumer);
    }

}
