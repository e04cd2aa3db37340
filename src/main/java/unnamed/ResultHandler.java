/*
 * Callback contract that acts on a Fragment using the given FragmentManager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface ResultHandler {
    void handle(FragmentManager fragmentManager, Fragment fragment);
}
