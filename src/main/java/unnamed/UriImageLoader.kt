/*
 * Hands image loads to a pluggable callback, but only for URIs whose scheme is in allowedSchemes,
 * and reports whether the scheme was accepted.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

open class UriImageLoader private constructor(var callback: ImageLoaderCallback?) {
    companion object {
        var instance: UriImageLoader? = null
            private set
    }

    var allowedSchemes: List<String> = listOf(
        "http",
        "https"
    )

    open fun tryLoad(imageView: ImageView, uri: Uri, tag: String?): Boolean {
        // The match is exact and case-sensitive, so "HTTP" or a null scheme returns false.
        return if (allowedSchemes.contains(uri.scheme)) {
            callback?.let {
                it.onImageLoadRequested(imageView, uri, it.getPlaceholder(imageView.context, null), null)
            }
            // True means the scheme was accepted, even when callback is null and nothing is
            // loaded.
            true
        }
        else {
            false
        }
    }

    interface ImageLoaderCallback {
        fun onImageLoadRequested(imageView: ImageView, uri: Uri, placeholder: Drawable, tag: String?)
        fun getPlaceholder(context: Context?, tag: String?): Drawable
    }
}
