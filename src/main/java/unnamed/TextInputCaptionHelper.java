/*
 * Manages the caption row under a Material TextInputLayout, switching between no caption, an error
 * view and a helper view. Caption views go into a lazily created horizontal row whose first cell
 * is a frame holding the views added at positions 0 and 1. Every state change runs through
 * setCaptionState, either at once or as a fade-and-slide AnimatorSet kept in currentAnimator,
 * which cancelCaptionAnimator stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.magicmotorsport.dynoroad.R;

import java.util.ArrayList;
import java.util.List;

public final class TextInputCaptionHelper {
    public final Context context;
    public final TextInputLayout textInputLayout;
    public LinearLayout linearContainer;
    /**
     * Count of views added through addCaptionView and not yet removed. When it falls to 0, the row
     * is set to GONE.
     */
    public int childCount;
    public FrameLayout frameContainer;
    public Animator currentAnimator;
    public final float captionTranslationY;
    /**
     * Requested caption state. captionState holds the state actually shown, and both use the codes
     * 0 none, 1 error and 2 helper.
     */
    public int pendingState;
    public CharSequence errorText;
    public int captionState;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public ColorStateList errorTextColor;
    public CharSequence errorContentDescription;
    public TextView errorView;
    public boolean helperTextEnabled;
    public CharSequence helperText;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public TextView helperTextView;
    
    public Typeface typeface;
    
    /**
     * Returns the resource dimension when isRtl is true and the given default otherwise.
     * adjustContainerPadding passes the flag from DimensionUtils.isRtl for all three sides.
     */
    public final int resolvePadding(boolean isRtl, int rtlPaddingResId, int defaultPadding) {
        return isRtl ? this.context.getResources().getDimensionPixelSize(rtlPaddingResId) : defaultPadding;
    }
    
    public void adjustContainerPadding() {
        boolean hasEditText = false;
        // Runs only when the row exists and the layout has an edit text. Start and end padding
        // copy the edit text's own padding, and top uses the default helper padding, unless the
        // flag selects the alternative dimensions; bottom is always 0.
        if ((this.linearContainer != null) && (this.textInputLayout.getEditText() != null)) {
            hasEditText = true;
        }
        if (hasEditText) {
            View editText = this.textInputLayout.getEditText();
            boolean isRtl = DimensionUtils.isRtl(this.context);
            LinearLayout container = this.linearContainer;
            Context context = this.context;
            container.setPaddingRelative(
            resolvePadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_horizontal, editText.getPaddingStart()),
            resolvePadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_top, context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)),
            resolvePadding(isRtl, R.dimen.material_helper_text_font_1_3_padding_horizontal, editText.getPaddingEnd()), 0);
        }
    }
    
    /**
     * captionMode is this view's own state code, captionState the current state and
     * captionPosition the target; a disabled or null view adds nothing. The target view fades to
     * alpha 1 over 167 ms and slides from -captionTranslationY to 0 over 217 ms, while the current
     * view only fades to 0. From error (1) to helper (2), the helper gets two animators and the
     * error view one.
     */
    public final void addCaptionAnimators(List<Animator> animators, boolean captionEnabled, TextView captionView, int captionMode, int captionState, int captionPosition) {
        if (captionView != null && captionEnabled) {
            if (captionPosition == captionMode || captionMode == captionState) {
                float alpha;
                boolean show = captionPosition == captionMode ? true : false;
                alpha = (show) ? 1.0F : 0.0F;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
                alphaAnimator.setDuration(167L);
                alphaAnimator.setInterpolator(InterpolatorUtils.LINEAR_INTERPOLATOR);
                animators.add(alphaAnimator);
                if(captionPosition == captionMode) {
                    ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0.0F);
                    translateAnimator.setDuration(217L);
                    translateAnimator.setInterpolator(InterpolatorUtils.ACCELERATE_INTERPOLATOR);
                    animators.add(translateAnimator);
                }
            }
        }
    }
    
    /**
     * True only when error is the requested state, an error view exists and errorText is
     * non-empty, so an empty message does not count as showing.
     */
    public boolean isErrorShowing() {
        return pendingState == 1 && errorView != null && !TextUtils.isEmpty(errorText);
    }
    
    public final void addCaptionView(TextView captionTextView, int captionPosition) {
        // The row and its frame are created together on first use. The row fills the layout's
        // width with wrapped height, and the frame takes weight 1 with zero width so it fills
        // whatever space the other row children leave.
        if (linearContainer == null && frameContainer == null) {
            linearContainer = new LinearLayout(this.context);
            linearContainer.setOrientation(0);
            textInputLayout.addView(linearContainer, -1, -2);
            frameContainer = new FrameLayout(context);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            linearContainer.addView(frameContainer, frameParams);
            if(textInputLayout.getEditText() != null) {
                adjustContainerPadding();
            }
        }
        boolean isHelperOrError = false;
        // Positions 0 and 1 stack inside the shared frame, and any other position is appended to
        // the row after it.
        if (captionPosition == 0 || captionPosition == 1) {
            isHelperOrError = true;
        }
        if(isHelperOrError) {
            frameContainer.setVisibility(0);
            frameContainer.addView(captionTextView);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-2, -2);
            linearContainer.addView(captionTextView, linearParams);
        }
        linearContainer.setVisibility(0);
        childCount++;
    }
    
    public final void removeCaptionView(TextView captionTextView, int captionPosition) {
        LinearLayout container = linearContainer;
        if(container == null) {
            return;
        }
        boolean isHelperOrError = (captionPosition == 0 || captionPosition == 1);
        if(isHelperOrError && frameContainer != null) {
            frameContainer.removeView(captionTextView);
        } else {
            container.removeView(captionTextView);
        }
        // The count drops on every call that finds a row, so each removal must match an earlier
        // add for the GONE check to fire correctly.
        childCount--;
        if(childCount == 0) {
            container.setVisibility(8);
        }
    }
    
    public final void cancelCaptionAnimator() {
        Animator currentAnimator = this.currentAnimator;
        if(currentAnimator != null) {
            currentAnimator.cancel();
        }
    }
    
    /**
     * Animates only when the layout is laid out and enabled and something changes: the requested
     * state differs from the shown one, there is no view, or the view's text differs from
     * newMessage.
     */
    public final boolean shouldAnimateCaption(TextView captionToCheck, CharSequence newMessage) {
        TextInputLayout textInputLayout = this.textInputLayout;
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && 
        (pendingState != captionState || captionToCheck == null || !TextUtils.equals(captionToCheck.getText(), newMessage));
    }
    
    public final void updateErrorState() {
        TextView errorTextView = this.errorView;
        errorText = null;
        cancelCaptionAnimator();
        // Leaving the error state falls back to helper when helper text is enabled and non-empty,
        // and to none otherwise. In any other state, pendingState is left as it was.
        if(captionState == 1) {
            boolean isHelperVisible = helperTextEnabled && !TextUtils.isEmpty(helperText);
            pendingState = isHelperVisible ? 2 : 0;
        }
        // Passing null as the new message makes the text comparison differ unless the error view's
        // text is itself null.
        setCaptionState(captionState, pendingState, shouldAnimateCaption(errorTextView, null));
    }
    
    public final void setCaptionState(int currentState, int nextState, boolean animated) {
        // When the states are equal nothing runs, not even the three layout calls at the end.
        if(currentState == nextState) {
            return;
        }
        if(animated) {
            // In this path captionState changes only in onAnimationEnd, which Android also calls
            // after cancel. A cancelled transition therefore still commits nextState and resets
            // the target's translation and alpha.
            AnimatorSet set = new AnimatorSet();
            this.currentAnimator = set;
            ArrayList<Animator> animators = new ArrayList<Animator>();
            addCaptionAnimators(animators, helperTextEnabled, helperTextView, 2, currentState, nextState);
            addCaptionAnimators(animators, errorEnabled, errorView, 1, currentState, nextState);
            DimensionUtils.playTogether(set, animators);
            TextView fromTextView = getCaptionView(currentState);
            TextView toTextView = getCaptionView(nextState);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ani) {
                    captionState = nextState;
                    currentAnimator = null;
                    if(fromTextView != null) {
                        // INVISIBLE keeps the old caption's space in the layout. Leaving the error
                        // state also clears the error text.
                        fromTextView.setVisibility(4);
                        if(currentState == 1 && errorView != null) {
                            errorView.setText(null);
                        }
                    }
                    if (toTextView != null) {
                        toTextView.setTranslationY(0.0f);
                        toTextView.setAlpha(1.0f);
                    }
                }
                @Override
                public void onAnimationStart(Animator animator) {
                    if (toTextView != null) {
                        toTextView.setVisibility(0);
                    }
                }
            });
            set.start();
        } else if (currentState != nextState) {
            // Without animation the switch happens at once: the target is shown at full alpha, the
            // old view is hidden with its error text cleared, and captionState is set immediately.
            if(nextState != 0) {
                TextView textView = this.getCaptionView(nextState);
                if (textView != null) {
                    textView.setVisibility(0);
                    textView.setAlpha(1.0f);
                }
            }
            if (currentState != 0) {
                TextView textView = this.getCaptionView(currentState);
                if(textView != null) {
                    textView.setVisibility(4);
                    if(currentState == 1) {
                        textView.setText(null);
                    }
                }
            }
            captionState = nextState;
        }
        textInputLayout.w();
        textInputLayout.y(animated, false);
        textInputLayout.F();
    }
    
    public int getErrorTextCurrentColor() {
        return errorView != null ? errorView.getCurrentTextColor() : -1;
    }
    
    /**
     * Maps state codes to views: 1 to the error view, 2 to the helper view, and anything else,
     * including 0, to null.
     */
    public final TextView getCaptionView(int captionState) {
        return captionState != 1 ? (captionState != 2 ? null : helperTextView) : errorView;
    }

    public TextInputCaptionHelper(TextInputLayout textInputLayout) {
        context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }
}
