package com.syvavia.ekosdk.internal.usecase.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import java.util.concurrent.Callable

/**
 * Reads the stored file row; a file that is not stored fails with NoSuchElementException.
 */
internal class GetFileCallable(private val fileId: String) : Callable<EkoFileEntity> {

    override fun call(): EkoFileEntity {
        return UserDatabase.get().fileDao().getByIdNow(fileId)
            ?: throw NoSuchElementException("file $fileId is not stored")
    }
}
