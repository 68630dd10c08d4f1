/*
 * Looks up a stored file by id and returns its mapped properties as an image or a generic file.
 * The read runs on the io scheduler while the caller blocks until it finishes.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FileRepository {

    fun getImage(fileId: String): AmityImage? {
        var image: AmityImage? = null

        // blockingAwait waits for the io thread, so the captured var is set before the return
        // reads it; any error raised by the lookup or mapping is rethrown to the caller.
        Completable.fromCallable {
            val entity = UserDatabase.get().fileDao().getByIdNow(fileId)
            val properties = AmityFilePropertiesMapper().map(entity)

            // A null from the mapper leaves the result null, so callers get null for a missing or
            // unmappable file.
            if (properties != null) {
                image = AmityImage(properties)
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return image
    }

    fun getFile(fileId: String): AmityFile? {
        var file: AmityFile? = null

        Completable.fromCallable {
            val entity = UserDatabase.get().fileDao().getByIdNow(fileId)
            val properties = AmityFilePropertiesMapper().map(entity)

            if (properties != null) {
                file = AmityFile(properties)
            }
        }
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        return file
    }

}
