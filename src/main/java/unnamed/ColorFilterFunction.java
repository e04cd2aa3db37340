/*
 * Kotlin function object bound to one ImageView: invoke takes any Number, narrows it to an int
 * color and applies it through setColorFilter(int), then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;

public final class ColorFilterFunction extends TypedFieldHolder implements Function1 {

    public ColorFilterFunction(ImageView imageView) {
        // Arity 1, the bound ImageView as receiver, and the name and JVM signature of the method
        // that invoke calls.
        super(1, imageView, ImageView.class, "setColorFilter", "setColorFilter(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((ImageView) this.receiver).setColorFilter(intValue);
        return Unit.INSTANCE;
    }
}
