/*
 * View binding over two CropImageView references; getRoot returns a, so a is the root view and b a
 * second view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.canhub.cropper.CropImageView;

public final class wt implements ViewBinding {

    public final CropImageView a;
    public final CropImageView b;

    public wt(CropImageView a, CropImageView b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public View getRoot() {
        return a;
    }

}
