/*
 * A ViewBinding that keeps the FrameLayout passed to its constructor and returns it from getRoot
 * as the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public final class VideoPlayerHolder implements ViewBinding {
    public final FrameLayout rootView;

    public VideoPlayerHolder(FrameLayout rootView2, VideoView videoPlayer2) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
