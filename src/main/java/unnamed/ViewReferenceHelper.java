/*
 * Constraint helper base that can push its own visibility and elevation onto the views it
 * references in a parent ConstraintLayout. init() reads two flags from layout attributes,
 * onAttachedToWindow() applies them once the helper is attached, and the setElevation and
 * setVisibility overrides call applyLayoutFeatures() after each change.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

public abstract class ViewReferenceHelper extends ConstraintHelper {
    public boolean useVisibility;
    public boolean useElevation;

    protected ViewReferenceHelper() {
        super(null);
    }

    @Override
    public void init(AttributeSet set) {
        super.init(set);
        if (set != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(set, R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Only the presence of styleable indices 6 and 13 matters; their values are never
                // read.
                if (index == 6) {
                    this.useVisibility = true;
                } else if (index == 13) {
                    this.useElevation = true;
                }
            }
            // The TypedArray is released once all of its indices have been read.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useVisibility || this.useElevation) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ConstraintLayout)) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                // Before API 21 elevation counts as 0, which skips the translation step below.
                float elevation = Build.VERSION.SDK_INT >= 21 ? getElevation() : 0.0f;
                // pass this helper's visibility and elevation on to every referenced view
                for (int i = 0; i < this.mCount; i++) {
                    // Ids with no matching view in the parent layout are skipped.
                    View view = constraintLayout.getViewById(this.mIds[i]);
                    if (view != null) {
                        if (this.useVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (this.useElevation && elevation > 0.0f && Build.VERSION.SDK_INT >= 21) {
                            // Elevation is added to the view's existing translationZ: a helper at
                            // 4 over a view at 2 leaves the view at 6.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f2) {
        super.setElevation(f2);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyLayoutFeatures();
    }
}
