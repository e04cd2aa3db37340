package pl.zalroto.dynoroad.analysis

import android.widget.ImageView
import unnamed.OneArgCallback
import unnamed.TypedFieldHolder
import unnamed.Unit

internal class IconFilterColorFunction(view: ImageView) : TypedFieldHolder(1, view, ImageView::class.java, "setColorFilter", "setColorFilter(I)V", 0), OneArgCallback {

    override fun invoke(p1: Any?): Any {
        // Any Number is narrowed to Int, so a Long color keeps only its low 32 bits.
        val intValue = (p1 as Number).toInt()
        (receiver as ImageView).setColorFilter(intValue)
        return Unit.INSTANCE
    }
}
