package io.melsator.sdk.repository.files

/** Local copies of remote files (advertising videos), keyed by their url. */
interface FilesRepo {

    /** Deletes the local copies that were not downloaded or used recently. */
    suspend fun clearCacheForOldFiles()

    /** Downloads each url that has no local copy yet; a failed download is skipped. */
    suspend fun downloadVideos(urls: Set<String>)

    /** The path of the url's local copy, or null when it has not been downloaded. */
    suspend fun getDownloadedVideo(url: String): String?
}
