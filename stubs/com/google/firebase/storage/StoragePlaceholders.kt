// Stand-in for Firebase Storage (its bucket can't be reached here): once installed, every download URL of
// firebasestorage.googleapis.com answers with a placeholder PNG whose shade comes from the object's path, so
// different pictures stay apart; the URLs in the code stay as they are. Other URLs keep the platform's handler.
package com.google.firebase.storage

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import javax.imageio.ImageIO

object StoragePlaceholders {
    const val HOST = "firebasestorage.googleapis.com"
    private const val SIZE = 64

    /** Installs the handler once per JVM (a later call finds the factory already set and keeps it). */
    @JvmStatic
    @Synchronized
    fun install() {
        val platform = URL("https://$HOST/") // made before the factory, so it keeps the platform handler
        try {
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Handler(platform) else null }
        } catch (alreadySet: Error) {
        }
    }

    private class Handler(private val platform: URL) : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection =
            if (u.host == HOST) Placeholder(u) else URL(platform, u.toString()).openConnection()
    }

    private class Placeholder(url: URL) : HttpURLConnection(url) {
        private val body by lazy { png(url.path.hashCode()) }
        override fun connect() { connected = true }
        override fun disconnect() {}
        override fun usingProxy() = false
        override fun getResponseCode() = HTTP_OK
        override fun getContentType() = "image/png"
        override fun getContentLength() = body.size
        override fun getContentLengthLong() = body.size.toLong()
        override fun getInputStream(): InputStream = ByteArrayInputStream(body)
    }

    /**
     * A SIZE x SIZE PNG of one RGB colour, drawn with the JDK's ImageIO: the handler serves the whole JVM, so it
     * uses no Android class of the test sandbox that happened to install it.
     */
    private fun png(rgb: Int): ByteArray {
        val image = BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, SIZE, SIZE, IntArray(SIZE * SIZE) { rgb }, 0, SIZE)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
