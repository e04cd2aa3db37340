package unnamed

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import io.reactivex.rxjava3.core.Scheduler
import java.io.File

/**
 * What ImageCompressRunnable needs: the context (for the cache directory), the scheduler the
 * result is handed over on, and who takes the compressed file.
 */
class ImageCompressionHelper(
    val context: Context,
    val computeScheduler: Scheduler,
    val onCompressed: (File) -> Unit
)

/** The constraints a logo is compressed to: at most LOGO_SIZE pixels a side, PNG. */
class CompressionPatch(private val helper: ImageCompressionHelper) : (Compression) -> Unit {
    override fun invoke(compression: Compression) {
        compression.default(width = LOGO_SIZE, height = LOGO_SIZE, format = Bitmap.CompressFormat.PNG)
    }

    companion object {
        const val LOGO_SIZE = 512
    }
}

/** Hands the compressed file over. */
class CompressionCallback(private val result: File, private val helper: ImageCompressionHelper) : Runnable {
    override fun run() {
        helper.onCompressed(result)
    }
}
