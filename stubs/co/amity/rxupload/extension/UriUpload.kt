// Stand-in for co.amity.rxupload.extension's Uri.upload (not served): sends the file behind a Uri as a multipart POST over the served OkHttp, reporting progress as it goes.
package co.amity.rxupload.extension

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import co.amity.rxupload.FileProperties
import co.amity.rxupload.RxUploadService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException
import java.util.UUID

/**
 * Emits the upload's [FileProperties]: progress 0..99 while the file is sent, then one item at 100
 * holding the server's JSON answer, then completes. A refused upload ends with an error whose
 * message is the JSON {"errorBody": <answer>, "errorCode": <HTTP status>}. [uploadUrl] may be
 * relative to the server set by RxUploadService.init; [params] go as form fields beside the file
 * part named [multipartDataKey].
 */
fun Uri.upload(
    context: Context,
    uploadUrl: String,
    headers: Map<String, Any> = emptyMap(),
    params: Map<String, Any> = emptyMap(),
    uploadId: String? = null,
    multipartDataKey: String = "file"
): Flowable<FileProperties> {
    val uri = this
    return Flowable.create({ emitter ->
        val id = uploadId ?: UUID.randomUUID().toString()
        val resolver = context.applicationContext.contentResolver
        var fileName = uri.lastPathSegment ?: "file"
        var fileSize = -1L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 && !cursor.isNull(it) }
                    ?.let { fileName = cursor.getString(it) }
                cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }
                    ?.let { fileSize = cursor.getLong(it) }
            }
        }
        if (fileSize < 0 && uri.scheme == "file") {
            fileSize = uri.path?.let { java.io.File(it).length() } ?: -1L
        }
        val mimeType = resolver.getType(uri)
            ?: android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"

        fun state(written: Long, length: Long, progress: Int, body: JsonElement = JsonNull.INSTANCE) =
            FileProperties(uri, fileSize, fileName, mimeType, written, length, progress, body)
                .also { RxUploadService.update(id, it) }

        val filePart = object : RequestBody() {
            override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()
            override fun contentLength(): Long = fileSize
            override fun writeTo(sink: BufferedSink) {
                val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
                input.source().use { source ->
                    var written = 0L
                    var lastProgress = -1
                    while (true) {
                        val read = source.read(sink.buffer, 8192)
                        if (read == -1L) break
                        sink.emit()
                        written += read
                        val progress = if (fileSize > 0) (written * 100 / fileSize).toInt().coerceAtMost(99) else 0
                        if (progress != lastProgress) {
                            lastProgress = progress
                            emitter.onNext(state(written, fileSize, progress))
                        }
                    }
                }
            }
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (key, value) -> addFormDataPart(key, value.toString()) }
            addFormDataPart(multipartDataKey, fileName, filePart)
        }.build()
        val base = RxUploadService.baseUrl
        val url = when {
            uploadUrl.startsWith("http://") || uploadUrl.startsWith("https://") -> uploadUrl.toHttpUrl()
            base != null -> base.toHttpUrl().resolve(uploadUrl) ?: throw IOException("Bad upload url $uploadUrl")
            else -> throw IllegalStateException("RxUploadService.init was not called, so $uploadUrl has no server")
        }
        val request = Request.Builder().url(url).post(body).apply {
            headers.forEach { (key, value) -> addHeader(key, value.toString()) }
        }.build()
        val call = RxUploadService.client.newCall(request)
        RxUploadService.started(id, call)
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    throw IOException(Gson().toJson(mapOf("errorBody" to text, "errorCode" to response.code)))
                }
                val json = if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
                emitter.onNext(state(fileSize, fileSize, 100, json))
            }
            RxUploadService.finished(id, null)
            emitter.onComplete()
        } catch (e: Exception) {
            RxUploadService.finished(id, e)
            emitter.tryOnError(e)
        }
    }, BackpressureStrategy.BUFFER)
}
