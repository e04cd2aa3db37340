// Stand-in for the backend's report rendering: plain one-page PDF and JPG files, the report header picture
// and brand logos, drawn from the text the stand-in backend holds.
package backend

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

object Reports {

    /** A one-page PDF with one line of Helvetica text per entry. */
    fun pdf(lines: List<String>): ByteArray {
        val text = StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n")
        for (line in lines) {
            val safe = line.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            text.append("($safe) Tj T*\n")
        }
        text.append("ET")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            val offset = out.length
            out.append("${i + 1} 0 obj\n$body\nendobj\n")
            offset
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** The same lines drawn on a white A4-shaped picture. */
    fun jpg(lines: List<String>): ByteArray = encode(draw(842, 595, lines), "jpg")

    /** The report header: the company details the app sent, as a PNG in base64. */
    fun headerBase64(body: Map<*, *>): String {
        val lines = listOf("company_name", "address", "zip_code", "city", "country", "phone", "email", "www")
            .mapNotNull { body[it] as? String }.filter { it.isNotEmpty() }
        return Base64.getEncoder().encodeToString(encode(draw(600, 40 + 18 * lines.size, lines), "png"))
    }

    /** A plain square logo: the brand file name's initial on a colour taken from the name. */
    fun logo(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 64, 64)
        g.color = Color.WHITE
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 36)
        g.drawString(name.take(1).uppercase(), 20, 45)
        g.dispose()
        return encode(image, "png")
    }

    private fun draw(width: Int, height: Int, lines: List<String>): BufferedImage {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 14)
        lines.forEachIndexed { i, line -> g.drawString(line, 20, 30 + 18 * i) }
        g.dispose()
        return image
    }

    private fun encode(image: BufferedImage, format: String): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
}
