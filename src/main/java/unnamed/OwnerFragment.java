package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment that keeps the value last chosen on it (ResultHandler2 stores each one).
 */
public class OwnerFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public Integer selectedValue;
}
