/*
 * Provides Android file-system and media helpers: reading whole files into memory, measuring file
 * and folder sizes in kilobytes, copying, moving and clearing files, and turning base64 payloads
 * into image or video files exposed as content Uris. Files, streams, date formats, bitmaps and
 * download requests are all obtained through instanceProvider rather than built directly, so that
 * one object decides how each is created. The only mutable state is tempFiles:
 * convertBase64ToVideoUri adds every file it creates, and deleteTempFiles later deletes whichever
 * of them still exist. Timestamps for generated names come from timeWrapper.
 */
package common.helpers

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.URLUtil
import common.constants.OpenClassTesting
import common.viewmodels.CookieManagerProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@OpenClassTesting
class FileHelper(
    private val timeWrapper: TimeWrapper,
    private val instanceProvider: FileHelperInstanceProvider,
) {

    @Throws(IOException::class)
    fun readFile(path: String): ByteArray? {
        return readFile(instanceProvider.getFile(path))
    }

    @Throws(IOException::class)
    fun readFile(file: File?): ByteArray? {
        // Sizes the array from the file's current length and fills it with readFully, so the whole
        // file is held in memory at once. Returns null when the provider yields no
        // RandomAccessFile, and use closes the file afterwards.
        return instanceProvider
            .createRandomAccessFile(file, READ_MODE)
            ?.use { randomAccessFile ->
                with(randomAccessFile) {
                    val bytes = instanceProvider.initByteArray(length().toInt())
                    readFully(bytes)
                    bytes
                }
            }
    }

    @Throws(IOException::class)
    fun getFileSize(path: String): Int {
        return getFileSize(instanceProvider.getFile(path))
    }

    @Throws(IOException::class)
    fun getFileSize(file: File): Int {
        // Integer division truncates to whole kilobytes, for example 2500 bytes gives 2 and 1000
        // bytes gives 0.
        return (file.length() / KByte).toString().toInt()
    }

    @Throws(IOException::class)
    fun getFolderSize(directory: File): Float {
        // Bytes are summed in a Long and converted to kilobytes only once at the end.
        var size: Long = 0
        // A null from listFiles, for a missing path or a non-directory, becomes an empty array, so
        // the result is 0.
        val files: Array<out File> = directory.listFiles().orEmpty()

        for (file: File in files) {
            size +=
                if (file.isFile) {
                    file.length()
                } else {
                    // A subfolder's total returns in whole kilobytes and is scaled back to bytes,
                    // so a subfolder holding 1500 bytes adds 1 × 1024 = 1024 bytes here.
                    getFolderSize(file).toLong() * KByte
                }
        }

        return (size / KByte).toFloat()
    }

    @Throws(IOException::class)
    fun listFiles(folder: String): Array<File> {
        // A path that is not a listable directory yields an empty array rather than null.
        return instanceProvider.getFile(folder).listFiles() ?: emptyArray()
    }

    @Throws(IOException::class)
    fun deleteFile(path: String) {
        with(instanceProvider.getFile(path)) {
            if (exists()) delete()
        }
    }

    fun deleteTempFiles() {
        try {
            // Each file stays in the list after it is deleted; later calls pass over it because
            // the exists filter drops it.
            tempFiles
                .filter { it.exists() }
                .forEach { file -> file.delete() }
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    fun copyFile(src: File, dst: File) {
        try {
            // Every stream and channel is opened inside a nested use block, so each is closed even
            // when the transfer throws. The copy runs only when both channels are non-null.
            instanceProvider.createFileInputStream(src.path).use { inSrc ->
                inSrc?.channel.use { inChannel ->
                    instanceProvider.createFileOutputStream(dst).use { outDst ->
                        outDst?.channel.use { outChannel ->
                            if (inChannel != null && outChannel != null) {
                                // Copies with a single transferTo call from position 0 across the
                                // source's full size.
                                inChannel.transferTo(0, inChannel.size(), outChannel)
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Failures are logged, not thrown, so the caller cannot tell whether dst was written.
            Timber.tag("tag").e(exception.message.orEmpty())
        }
    }

    @Throws(IOException::class)
    fun clearDirectory(path: String) {
        // A missing path is left alone; an existing one is emptied but the directory itself stays.
        with(instanceProvider.getFile(path)) {
            if (exists()) {
                clearDirectory(this)
            }
        }
    }

    /**
     * deletes all files and subdirectories inside a given File (directory).
     *
     * @param directory the given File (should be a directory)
     */
    @Throws(IOException::class)
    fun clearDirectory(directory: File) {
        if (directory.exists()) {

            // listFiles returns null when the path is not a directory or cannot be read, and in
            // that case nothing is deleted.
            val files = directory.listFiles()
                ?: return

            for (file in files) {

                if (file.isDirectory) {
                    // Emptying a subdirectory first is required, because File.delete removes a
                    // directory only when it has no contents.
                    clearDirectory(file)
                }


                file.delete()
            }
        }
    }

    /**
     * reads a [File] from the file system at [inputPath + inputFile]
     * and writes it to a new destination [outputPath + inputFile].
     * Additionally, the [File] is deleted from [inputPath].
     *
     * @param inputPath - the FileSystem folder to take the [File] from
     * @param inputFile - the filename
     * @param outputPath - the FileSystem folder to move the [File] to
     *
     * @return [outputPath] + [inputFile] as a [File] object
     */
    fun moveFile(inputPath: String, inputFile: String, outputPath: String): File {
        try {
            // Paths are joined by plain concatenation, so inputPath and outputPath need a trailing
            // separator, for example "/a/" + "b.txt".
            instanceProvider.createFileInputStream("$inputPath$inputFile").use { inputStream ->
                createDir(outputPath)

                instanceProvider.createFileOutputStream("$outputPath$inputFile").use { outputStream ->
                    if (outputStream != null && inputStream != null) {
                        writeBytes(inputStream, outputStream)
                    }

                    // The source is deleted inside the output stream's block, after the byte copy.
                    instanceProvider.getFile("$inputPath$inputFile").delete()
                }
            }
        } catch (exception: Exception) {
            Timber.tag("tag").e(exception.message.orEmpty())
        }

        // The File is returned even when the move threw, because the catch only logs.
        return instanceProvider.getFile("$outputPath$inputFile")
    }

    fun writeToFile(data: ByteArray, fileUri: Uri): Boolean {
        return try {
            // Opens the Uri in write mode through the content resolver. A null descriptor returns
            // false without writing anything.
            val pfd = H.getContext().contentResolver.openFileDescriptor(fileUri, "w")
            if (pfd != null) {
                instanceProvider.createFileOutputStream(pfd.fileDescriptor).apply {
                    this?.write(data)
                    this?.close()
                }
                pfd.close()
                true
            } else {
                false
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions reach the caller.
            H.handleEx(e)
            false
        }
    }

    /**
     * creates the directory at the given path if it doesn't exist yet
     *
     * @param path the given FilesSystem directory
     */
    private fun createDir(path: String) {
        with(instanceProvider.getFile(path)) {
            // mkdirs also creates any missing parent folders.
            if (!exists()) mkdirs()
        }
    }

    /**
     * reads all bytes from given [FileInputStream] and writes them to [FileOutputStream]
     *
     * @param inputStream - the source to read bytes from
     * @param outputStream - the destination to write bytes to
     */
    @Throws(IOException::class)
    private fun writeBytes(inputStream: FileInputStream, outputStream: FileOutputStream) {
        with(outputStream) {
            val buffer = ByteArray(1024)
            var read: Int

            // Copies in 1024-byte chunks until read signals end of stream with -1, writing only
            // the count actually read.
            while (inputStream.read(buffer).also { read = it } != -1) {
                write(buffer, 0, read)
            }

            // Both streams are closed here, so the caller must not use them after this returns.
            inputStream.close()
            flush()
            close()
        }
    }

    /**
     * creates a [DownloadManager.Request] with given parameter
     *
     * @param url - the URL of the file to download
     * @param contentDisposition - the content disposition ([String])
     * @param mimetype - the mime type
     *
     * @return returns the [DownloadManager.Request] (can be used for setting downloadManager.enqueue(...))
     */
    fun createDownloadRequest(
        url: String?,
        contentDisposition: String?,
        mimetype: String,
    ): DownloadManager.Request? {
        // Returns null for a null or empty url, and also when the provider cannot supply a
        // request.
        if (url.isNullOrEmpty()) return null

        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
        // The cookie stored for this url is sent as a Cookie header, so the download carries the
        // same session as the page that started it.
        val cookie = CookieManagerProvider.getCookieManagerInstance().getCookie(url)
        val uri = Uri.parse(url)
        val request = instanceProvider.getDownloadRequest(uri) ?: return null

        request.addRequestHeader(HEADER_COOKIE, cookie)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file lands in the public Downloads folder under the name URLUtil guessed from the
        // url, content disposition and mime type.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        return request
    }

    /**
     * provides the path of the public Pictures directory
     *
     * @return the Pictures directory
     */
    fun getPicturesDirPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
    }

    /**
     * provides a filename including [NEW_DATE_FORMAT]
     *
     * @return the file name as a [String]
     */
    fun getQrFilename(): String {
        // The date pattern depends on the SDK level: NEW_DATE_FORMAT from Android N onward,
        // OLD_DATE_FORMAT below it.
        val pattern =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NEW_DATE_FORMAT
            else OLD_DATE_FORMAT

        val simpleDateFormat: SimpleDateFormat? = instanceProvider
            .getSimpleDateFormat(
                pattern = pattern,
                locale = Locale.getDefault()
            )

        // The current timestamp from timeWrapper is formatted. A null result becomes empty text,
        // which gives "qr-.jpg".
        val date: String = instanceProvider
            .getSimpleDateString(
                simpleDateFormat = simpleDateFormat,
                date = instanceProvider.getDate(timeWrapper.getCurrentTimestamp().toLong()),
            )
            .orEmpty()

        return QR_PREFIX + date + JPG_SUFFIX
    }

    /**
     * converts a base64 string to an image File
     *
     * @param base64 - the data to compute
     * @param filename - the filename
     * @param root - the root directory
     */
    @SuppressLint("WeekBasedYear")
    @Throws(Exception::class)
    fun convertBase64ToImageFileAndStore(
        base64: String?,
        filename: String,
        root: String,
    ) {
        if (base64.isNullOrEmpty()) return
        // Only data-URI input is processed; any other text returns without creating a file.
        if (!base64.startsWith("data:")) return


        val file = instanceProvider.createFile(root, filename)
        val out = instanceProvider.createFileOutputStream(file)
        // Keeps the text after the first comma, so for "data:image/jpeg;base64,<payload>" only the
        // payload is decoded. Without a comma, indexOf gives -1 and the whole string is decoded.
        val encodedImage: String = base64.substring(base64.indexOf(",") + 1)
        val decodedString: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
        val bitmap: Bitmap? = instanceProvider.decodeByteArray(decodedString, 0, decodedString.size)

        if (out != null) with(out) {
            // The output is always JPEG at quality 100, whatever format the source image had. If
            // decoding yields no bitmap, the file is still created but nothing is written into it.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, BITMAP_HIGH_QUALITY, this)
            flush()
            close()
        }

        // Registers the saved file with the MediaStore image collection, using the file name as
        // both title and description.
        MediaStore.Images.Media.insertImage(
            H.getContext().contentResolver,
            file.absolutePath,
            file.name,
            file.name
        )
    }

    /**
     * converts a base64 string to an image [Uri]
     *
     * @param base64 - the data to compute
     * @param filename - the filename
     * @param root - the root directory
     * @param type - the [Bitmap.CompressFormat]
     *
     * @return the file's [Uri]
     */
    fun convertBase64ToImageUri(
        base64: String?,
        filename: String,
        root: String,
        type: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    ): Uri? {
        if (base64.isNullOrEmpty()) return null

        // The file and its stream are created before the try, so a failure at this point
        // propagates instead of returning null.
        val file = instanceProvider.createFile(root, filename)
        val out = instanceProvider.createFileOutputStream(file)

        return try {
            var bitmap: Bitmap?

            with(base64) {
                // Unlike the store variant, no "data:" prefix is required; text after the first
                // comma is used, or the whole string when there is none.
                substring(indexOf(",") + 1)
            }.let {
                Base64.decode(it, Base64.DEFAULT)
            }.also { byteArray ->
                bitmap = instanceProvider.decodeByteArray(
                    byteArray,
                    0,
                    byteArray.size,
                )
            }

            if (out != null) with(out) {
                bitmap?.compress(type, BITMAP_HIGH_QUALITY, this)
                flush()
            }

            // Exposes the file through a content Uri whose authority is the app's package name.
            instanceProvider.provideUriForFile(
                H.getContext(),
                H.getPackageManager().packageName,
                file,
            )
        } catch (e: Exception) {
            H.handleEx(e)
            null
        } finally {
            try {
                // The stream is closed in finally on both the success and the failure path; an
                // error while closing is caught here and does not replace the result.
                out?.close()
            } catch (e: Exception) {
                H.handleEx(e)
            }
        }
    }

    /**
     * creates a temp image [File]
     *
     * @return the temp image [File]
     */
    @Throws(IOException::class)
    fun createImageFile(): File? {
        val storageDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // The provider creates the temp file in the public Pictures folder, with prefix "JPEG" and
        // suffix ".jpg".
        return instanceProvider.createTempFile(JPEG, JPG_SUFFIX, storageDir)
    }

    /**
     * provides a [File] from a given filename
     *
     * @param filename - the filename
     *
     * @return the [File]
     */
    fun getDownloadFile(filename: String): File {
        // The Downloads path and the filename are joined with "/".
        return instanceProvider.getFile(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$filename"
        )
    }

    fun decodeStandardBase64(base64: String): ByteArray {
        return Base64.decode(
            base64,
            Base64.DEFAULT,
        )
    }

    fun writeByteArrayToFile(
        byteArray: ByteArray,
        file: File,
    ): Boolean {
        return try {
            val out = instanceProvider.createFileOutputStream(file)

            // Only an IOException yields false, so true is returned even when the provider
            // supplies no stream.
            out?.use {
                out.write(byteArray)
                out.flush()
                out.close()
            }

            true
        } catch (e: IOException) {
            H.handleEx(e)
            false
        }
    }

    fun convertBase64ToVideoUri(
        base64: String?,
        filename: String,
        root: File,
    ): Uri? {
        if (base64.isNullOrEmpty()) return null

        var file: File? = null

        try {
            // Records the file in tempFiles from the finally block whether or not decoding and
            // writing succeeded, so deleteTempFiles can remove it later.
            file = instanceProvider.createFile(root, filename)

            with(base64) {
                decodeStandardBase64(this)
            }.let { byteArray ->
                writeByteArrayToFile(
                    byteArray = byteArray,
                    file = file,
                )

            }
        } catch (e: Exception) {
            H.handleEx(e)
        } finally {
            file?.let { tempFiles.add(it) }
        }

        // A Uri is produced whenever the file object exists; the result of writeByteArrayToFile is
        // not checked.
        return file?.let {
            instanceProvider.provideUriForFile(
                H.getContext(),
                H.getPackageManager().packageName,
                it,
            )
        }
    }

    /**
     * Holds files created by convertBase64ToVideoUri until deleteTempFiles deletes them.
     */
    private val tempFiles: MutableList<File> = mutableListOf()
    val separator: String = File.separator

    companion object {
        private const val JPG_SUFFIX = ".jpg"
        private const val READ_MODE = "r"
        /**
         * Divisor and multiplier for converting between bytes and kilobytes.
         */
        private const val KByte = 1024
        private const val NEW_DATE_FORMAT = "dd_MM_YY_HHmmss"
        private const val OLD_DATE_FORMAT = "dd_MM_yy_HHmmss"
        private const val QR_PREFIX = "qr-"
        private const val JPEG = "JPEG"
        private const val HEADER_COOKIE = "Cookie"
        /**
         * Passed to Bitmap.compress as the quality, the top of its 0 to 100 range.
         */
        private const val BITMAP_HIGH_QUALITY = 100
    }
}
