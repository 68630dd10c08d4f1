package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Amity image: an uploaded image file (a message or post image, or an avatar).
 */
@Parcelize
@TypeParceler<FileProperties, FilePropertiesParceler>()
class AmityImage(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties), Parcelable
