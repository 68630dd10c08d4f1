/*
 * Fetches an uploaded image by its file id through a fresh FileRepository; the result may be null.
 */
package com.elvivik.socialcloud.sdk.core.domain.file

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.core.file.AmityImage

class ImageGetUseCase {
    fun execute(fileId: String): AmityImage? = FileRepository().getImage(fileId)
}
