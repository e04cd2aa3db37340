/*
 * Shareable drawable state that carries a wrapped drawable's state plus a tint list and tint mode,
 * and creates new tinted drawables from them. newDrawable returns TintedDrawableApi21 on API 21
 * and above and TintedDrawable below that, passing itself and the given resources.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintedConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;

    @Override
    public int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState constantState = this.drawableState;
        // Returns this state's own configuration flags OR-ed with the wrapped state's flags; for
        // example, 0x1 and 0x4 give 0x5, and a missing wrapped state adds nothing.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    public TintedConstantState(TintedConstantState copy) {
        // Copies every field from copy when one is given; with null, the state starts with no
        // tint, the default tint mode, no wrapped state and zero changing configurations.
        this.tint = null;
        this.tintMode = TintedDrawable.DEFAULT_TINT_MODE;
        if (copy != null) {
            this.changingConfigurations = copy.changingConfigurations;
            this.drawableState = copy.drawableState;
            this.tint = copy.tint;
            this.tintMode = copy.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new TintedDrawableApi21(this, res);
        }
        return new TintedDrawable(this, res);
    }
}
