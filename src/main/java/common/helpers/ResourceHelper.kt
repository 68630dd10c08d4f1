package common.helpers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Provides utility methods for loading resources as strings.
 */
object ResourceHelper {

    /**
     * Loads a resource using this class's class loader into a single string.
     *
     * @return Returns the string, or null if the resource could not be read.
     */
    fun loadString(name: String): String? {
        return loadString(ResourceHelper::class.java.getClassLoader(), name)
    }

    /**
     * Loads a resource into a single string.
     *
     * @param name Resource name.
     */
    fun loadString(loader: ClassLoader?, name: String): String? {
        // A null loader yields null instead of throwing.
        if (loader == null) {
            return null
        }
        try {
            // A missing resource gives a null stream, which loadString(stream) turns into null;
            // use closes a stream that was opened.
            loader.getResourceAsStream(name).use { stream -> return loadString(stream) }
        } catch (e: IOException) {
            return null
        } catch (e: NullPointerException) {
            return null
        }
    }

    /**
     * Loads a stream into a single string.
     *
     * @param stream Resource stream.
     */
    fun loadString(stream: InputStream?): String? {
        if (stream == null) {
            return null
        }
        try {
            ByteArrayOutputStream().use {
                val buff = ByteArray(4096)
                var rsz = stream.read(buff)
                // read returns -1 at end of stream, which ends the loop; each pass appends up to
                // 4096 bytes.
                while (rsz > 0) {
                    it.write(buff, 0, rsz)
                    rsz = stream.read(buff)
                }
                // Decoding happens only after the whole stream is buffered, so a UTF-8 character
                // split across two chunks stays intact.
                return it.toString("UTF-8")
            }
        } catch (e: IOException) {
            // read failures yield null
        }

        return null
    }
}
