/*
 * Caches downloaded files in a folder under the app's cache directory, naming each by the SHA-256
 * hex of its url plus the url's extension. Downloads go through a .part file renamed into place
 * only when complete, each read refreshes the file's modified time, and clearing deletes files not
 * modified for seven days, so a file survives as long as it is read at least once a week.
 */
package io.melsator.sdk.repository.files

import android.content.Context
import io.melsator.common.data.retrofit.FileService
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.SLRLog
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class FilesRepoImpl(
    private val context: Context,
    private val fileService: FileService,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : FilesRepo {

    /**
     * Re-created on each access if missing, so a deleted folder comes back before the next read or
     * write.
     */
    private val dir: File
        get() = File(context.cacheDir, DIR_NAME).apply { mkdirs() }

    override suspend fun clearCacheForOldFiles() = withContext(dispatcherProvider.io) {
        val limit = System.currentTimeMillis() - MAX_AGE_MS
        dir.listFiles()?.filter { it.lastModified() < limit }?.forEach { it.delete() }
        Unit
    }

    override suspend fun downloadVideos(urls: Set<String>) = withContext(dispatcherProvider.io) {
        urls.forEach { url ->
            val target = fileFor(url)
            // An existing copy is never downloaded again, however old.
            if (target.exists()) return@forEach
            // Written to a temporary file first, so a broken download never looks complete.
            val temp = File(dir, target.name + ".part")
            runCatching {
                fileService.downloadFile(url).use { body ->
                    temp.outputStream().use { out -> body.byteStream().copyTo(out) }
                }
                // renameTo reports failure by returning false, so error turns it into an exception
                // that the cleanup below handles.
                if (!temp.renameTo(target)) error("rename failed")
            }.onFailure {
                temp.delete()
                SLRLog.w(TAG, "download failed $url: ${it.message}")
            }
        }
    }

    override suspend fun getDownloadedVideo(url: String): String? = withContext(dispatcherProvider.io) {
        fileFor(url).takeIf { it.exists() }?.let {
            // A used file counts as recent for clearCacheForOldFiles.
            it.setLastModified(System.currentTimeMillis())
            it.absolutePath
        }
    }

    private fun fileFor(url: String): File {
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // A url ending in /clip.mp4?t=1 gives mp4; one ending in /clip gives none, so the name is
        // the bare hash.
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return File(dir, if (extension.isEmpty()) hash else "$hash.$extension")
    }

    private companion object {
        private const val TAG = "FilesRepo"
        private const val DIR_NAME = "slr_files"
        private val MAX_AGE_MS = TimeUnit.DAYS.toMillis(7)
    }
}
