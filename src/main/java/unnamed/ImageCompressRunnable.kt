/*
 * Copies an image into a compressor folder in the cache directory and applies the constraints that
 * CompressionPatch set on a Compression. The final file is then passed to CompressionCallback on
 * the helper's compute scheduler.
 */
package unnamed

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.Constraint
import java.io.File

class ImageCompressRunnable(
    val helper: ImageCompressionHelper,
    val imagePath: String
) : Runnable {

  override fun run() {
    val context = helper.context
    val imageFile = File(imagePath)
    val compressionPatch = CompressionPatch(helper)
    val compression = Compression()
    compressionPatch.invoke(compression)
    // Overwrite is true, so an earlier copy with the same name is replaced, and the constraints
    // work on this copy rather than the source file.
    var result = imageFile.copyTo(
        File("${context.cacheDir.path}${File.separator}compressor${File.separator}${imageFile.name}"),
        true
    )
    // The constraints of a Compression are not accessible, so they are read via reflection.
    val constraintsField = Compression::class.java.getDeclaredField("constraints")
    constraintsField.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    val constraints = constraintsField.get(compression) as MutableList<Constraint>
    constraintsField.isAccessible = false
    for (constraint in constraints) {
      // Each constraint is reapplied until it reports satisfied, and each one starts from the file
      // produced by the one before it.
      while (!constraint.isSatisfied(result)) {
        result = constraint.satisfy(result)
      }
    }
    helper.computeScheduler.scheduleDirect(CompressionCallback(result, helper))
  }
}
