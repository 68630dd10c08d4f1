// Stand-in for co.amity.rxupload.FileProperties (not served): the state of one file upload — the file, how far its bytes have gone, and the server's answer once it is done.
package co.amity.rxupload

import android.net.Uri
import com.google.gson.JsonElement

/**
 * [progress] runs 0..99 while the bytes are sent and is 100 only once the server has answered;
 * [responseBody] then holds its parsed JSON (JsonNull before). The uri is kept as its string, so
 * the properties survive a round trip through Gson.
 */
class FileProperties(
    uri: Uri,
    val fileSize: Long,
    val fileName: String,
    val mimeType: String,
    val bytesWritten: Long,
    val contentLength: Long,
    val progress: Int,
    val responseBody: JsonElement
) {
    private val uriString: String = uri.toString()

    val uri: Uri
        get() = Uri.parse(uriString)
}
