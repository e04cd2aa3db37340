/*
 * Holds the views of a control panel for view binding: play, previous, next and shuffle icons, a
 * seek bar, two shaped views, a title, divider and overlay views, and a nested
 * NameBackgroundBinding. getRoot returns the root ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ControlPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout cardLayout;
    public final ImageView iconPlay;
    public final ImageView iconPrevious;
    public final ImageView iconNext;
    public final ImageView iconShuffle;
    public final SeekBar seekBar;
    public final ShapeOfView artworkShape;
    public final ShapeOfView coverShape;
    /**
     * Nested binding; its views are reached through it, not through fields of this class.
     */
    public final NameBackgroundBinding playerControls;
    public final TextView titleText;
    public final View divider;
    public final View overlay;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Takes twenty-eight views in a fixed positional order but stores only fourteen of them. The
     * bar and inner layouts, the extra and more icons, the artist, tertiary, playback position,
     * primary, duration, secondary, extra and caption texts, and the header and bottom dividers
     * are not kept, so callers cannot reach them through this binding afterwards.
     */
    public ControlPanelBinding(
            ConstraintLayout rootView,
            ConstraintLayout barLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout cardLayout,
            ConstraintLayout innerLayout,
            ImageView iconPlay,
            ImageView iconPrevious,
            ImageView iconNext,
            ImageView iconShuffle,
            ImageView extraIcon,
            ImageView moreIcon,
            SeekBar seekBar,
            ShapeOfView artworkShape,
            ShapeOfView coverShape,
            NameBackgroundBinding playerControls,
            TextView artistText,
            TextView tertiaryText,
            TextView titleText,
            TextView playbackPositionText,
            TextView primaryText,
            TextView durationText,
            TextView secondaryText,
            TextView extraText,
            TextView captionText,
            View divider,
            View overlay,
            View headerDivider,
            View bottomDivider) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.iconPlay = iconPlay;
        this.iconPrevious = iconPrevious;
        this.iconNext = iconNext;
        this.iconShuffle = iconShuffle;
        this.seekBar = seekBar;
        this.artworkShape = artworkShape;
        this.coverShape = coverShape;
        this.playerControls = playerControls;
        this.titleText = titleText;
        this.divider = divider;
        this.overlay = overlay;
    }
}
