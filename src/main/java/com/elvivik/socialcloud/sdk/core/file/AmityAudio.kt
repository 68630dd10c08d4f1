/*
 * Wraps the upload library's file properties as a parcelable audio result, and
 * FilePropertiesParceler handles parceling those properties.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.os.Parcelable
import co.amity.rxupload.FileProperties
import com.syvavia.ekosdk.FilePropertiesParceler
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Amity audio.
 */
@Parcelize
@TypeParceler<FileProperties, FilePropertiesParceler>()
class AmityAudio(private val fileProperties: FileProperties) : AmityFileInfo(fileProperties), Parcelable
