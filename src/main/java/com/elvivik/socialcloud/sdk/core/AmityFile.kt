package com.elvivik.socialcloud.sdk.core

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.syvavia.ekosdk.FilePropertiesParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Amity file: an uploaded file attached to a message or post.
 */
@Parcelize
@TypeParceler<FileProperties, FilePropertiesParceler>()
class AmityFile(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties), Parcelable
