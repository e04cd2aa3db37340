/*
 * Builds and maintains the layered background drawable of a MaterialButton from its shape
 * appearance, tint, stroke, ripple colour and insets. updateBackground stacks two DrawableWrapper
 * layers, wraps them with a platform RippleDrawable on API 21+ or adds a CompatRippleDrawable
 * layer below that, and hands the result to the button. The getters and setters then reach back
 * into the stored layerDrawable to restyle the existing layers instead of rebuilding them.
 * updateInsets moves the padding so the content follows inset changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.magicmotorsport.dynoroad.R;

import java.util.concurrent.atomic.AtomicInteger;

public class ButtonBackgroundHelper {
    /**
     * Decides between the RippleDrawable path and the compat ripple layer in updateBackground, and
     * also how getLayer unwraps layerDrawable, so both must agree.
     */
    public static final boolean SDK_LOLLIPOP;
    public boolean checkable;
    public final MaterialButton button;
    public Drawable backgroundDrawable;
    public ShapeAppearance shapeAppearanceModel;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    /**
     * On API 21+ this is the RippleDrawable, whose layer 0 is the InsetDrawable over the two shape
     * layers and whose layer 1 is the mask. Below that it is the bare three-layer stack.
     */
    public LayerDrawable layerDrawable;
    public PorterDuff.Mode rippleMode;
    public int insetBottom;
    public int strokeWidth;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int elevation;
    public int cornerRadius;
    /**
     * While false, updateInsets rebuilds the background so that new insets reach the
     * InsetDrawable.
     */
    public boolean initialized;
    public boolean elevationEnabled;
    public boolean rippleEnabled;

    /**
     * Sets new top and bottom insets (n, n2) and shifts the padding by the change. For example,
     * moving insetTop from 6 to 10 with paddingTop 20 gives paddingTop 24, so the content moves
     * with the background.
     */
    public final void updateInsets(final int n, final int n2) {
        final View button = this.button;
        final AtomicInteger viewIdCounter = ViewCompat.a;
        final int paddingStart = this.button.getPaddingStart();
        final int paddingTop = this.button.getPaddingTop();
        final int paddingEnd = this.button.getPaddingEnd();
        final int paddingBottom = this.button.getPaddingBottom();
        // The old insets are read before the fields are overwritten, because the padding delta
        // needs both values.
        final int insetTop = this.insetTop;
        final int insetBottom = this.insetBottom;
        this.insetBottom = n2;
        this.insetTop = n;
        // updateBackground rereads insetTop and insetBottom, which is why the fields are stored
        // first.
        if (!this.initialized) {
            this.updateBackground();
        }
        button.setPaddingRelative(paddingStart, paddingTop + n - insetTop, paddingEnd, paddingBottom + n2 - insetBottom);
    }

    /**
     * Rebuilds the whole background each call. Layer index 1 gets backgroundTint, the optional
     * rippleMode, cornerRadius and strokeColor. Layer index 0 is tinted 0 and gets cornerRadius
     * with a colour value. The new drawable replaces the button's background, then elevation is
     * applied to layer 1.
     */
    public final void updateBackground() {
        final MaterialButton button = this.button;
        final DrawableWrapper drawableWrapper = new DrawableWrapper(this.shapeAppearanceModel);
        drawableWrapper.n(this.button.getContext());
        FontFileUtil.Y(drawableWrapper, this.backgroundTint);
        if (this.rippleMode != null) {
            FontFileUtil.Z(drawableWrapper, this.rippleMode);
        }
        drawableWrapper.s(this.cornerRadius, this.strokeColor);
        final DrawableWrapper drawableWrapper2 = new DrawableWrapper(this.shapeAppearanceModel);
        drawableWrapper2.setTint(0);
        int c;
        // The value comes from R.attr.colorSurface only for checkable buttons. Otherwise it is 0.
        if (this.checkable) {
            c = DimensionUtils.C((View)this.button, R.attr.colorSurface);
        }
        else {
            c = 0;
        }
        drawableWrapper2.r(this.cornerRadius, c);
        Drawable o;
        // The ripple's content is an InsetDrawable around [layer 0, layer 1], and its mask is a
        // fresh DrawableWrapper kept in backgroundDrawable. The ripple itself is stored as
        // layerDrawable.
        if (ButtonBackgroundHelper.SDK_LOLLIPOP) {
            FontFileUtil.X(this.backgroundDrawable = new DrawableWrapper(this.shapeAppearanceModel), -1);
            final ColorStateList rippleColors = ColorStateListCompat.b(this.rippleColor);
            final LayerDrawable layers = new LayerDrawable(new Drawable[] { drawableWrapper2, drawableWrapper });
            final RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.backgroundDrawable);
            o = rippleDrawable;
            this.layerDrawable = rippleDrawable;
        }
        else {
            // Below API 21 the CompatRippleDrawable is a third layer on top, and the inset wraps
            // the whole stack. layerDrawable therefore keeps the uninset stack, which getLayer
            // reads directly.
            final ShapeAppearance shapeAppearanceModel = this.shapeAppearanceModel;
            final CompatRippleDrawable backgroundDrawable = new CompatRippleDrawable(shapeAppearanceModel);
            this.backgroundDrawable = backgroundDrawable;
            FontFileUtil.Y(backgroundDrawable, ColorStateListCompat.b(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[] { drawableWrapper2, drawableWrapper, this.backgroundDrawable });
            o = new InsetDrawable(this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        button.setInternalBackground(o);
        // getFillLayer unwraps the layerDrawable assigned just above, so elevation lands on the
        // newly built layer 1.
        final DrawableWrapper fillLayer = this.getFillLayer();
        if (fillLayer != null) {
            fillLayer.o(this.elevation);
        }
    }

    public ButtonBackgroundHelper(final MaterialButton button, final ShapeAppearance shapeAppearanceModel) {
        this.checkable = false;
        this.initialized = false;
        this.elevationEnabled = false;
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns layer 0 when b is true and layer 1 otherwise, from the stack holding the two shape
     * layers. On API 21+ that stack is found through the ripple's layer 0 and its InsetDrawable.
     * Before updateBackground has run, the result is null.
     */
    public final DrawableWrapper getLayer(final boolean b) {
        final LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable2 = this.layerDrawable;
            if (ButtonBackgroundHelper.SDK_LOLLIPOP) {
                layerDrawable2 = (LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable();
            }
            int n;
            if (b) {
                n = 0;
            }
            else {
                n = 1;
            }
            return (DrawableWrapper)layerDrawable2.getDrawable(n);
        }
        return null;
    }

    /**
     * With more than two layers (the pre-21 stack), this returns the compat ripple at index 2.
     * With exactly two (the RippleDrawable's content and mask), it returns the mask at index 1.
     * With fewer, it returns null.
     */
    public ShapeAppearanceAware getBackgroundLayer() {
        Drawable drawable = null;
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                drawable = this.layerDrawable.getDrawable(2);
            }
            else {
                drawable = this.layerDrawable.getDrawable(1);
            }
            return (ShapeAppearanceAware)drawable;
        }
        return null;
    }

    public DrawableWrapper getFillLayer() {
        return this.getLayer(false);
    }

    public final DrawableWrapper getRippleLayer() {
        return this.getLayer(true);
    }

    /**
     * Keeps the model for later rebuilds and writes it into each layer that already exists,
     * invalidating it so it redraws. Layers that are not built yet are skipped.
     */
    public void setShapeAppearance(final ShapeAppearance shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (this.getFillLayer() != null) {
            final DrawableWrapper fillLayer = this.getFillLayer();
            fillLayer.k.a = shapeAppearanceModel;
            fillLayer.invalidateSelf();
        }
        if (this.getRippleLayer() != null) {
            final DrawableWrapper rippleLayer = this.getRippleLayer();
            rippleLayer.k.a = shapeAppearanceModel;
            rippleLayer.invalidateSelf();
        }
        if (this.getBackgroundLayer() != null) {
            this.getBackgroundLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Reapplies cornerRadius and strokeColor to layer 1, and cornerRadius with the colorSurface
     * value or 0 to layer 0. Nothing changes before the background is built.
     */
    public final void updateStrokeColors() {
        final DrawableWrapper fillLayer = this.getFillLayer();
        final DrawableWrapper rippleLayer = this.getRippleLayer();
        if (fillLayer != null) {
            fillLayer.s(this.cornerRadius, this.strokeColor);
            if (rippleLayer != null) {
                rippleLayer.r(this.cornerRadius, (int)(this.checkable ? DimensionUtils.C((View)this.button, R.attr.colorSurface) : 0));
            }
        }
    }

    static {
        SDK_LOLLIPOP = (Build.VERSION.SDK_INT >= 21);
    }
}
