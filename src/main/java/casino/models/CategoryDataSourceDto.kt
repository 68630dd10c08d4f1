/*
 * Holds a category's data source type and algorithm type id, read from JSON keys "t" and "ati" and
 * parcelable, with -1 standing for a missing value.
 */
package casino.models

import common.models.BaseModelDto
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class CategoryDataSourceDto(
    @SerializedName("t")
    private val _dataSourceType:            Int? = -1,
    @SerializedName("ati")
    private val _algorithmTypeId:           Int? = -1
):BaseModelDto(), Parcelable
{
    // A JSON null can still reach the nullable backing fields, so both getters fall back to -1
    // rather than returning null.
    val dataSourceType  get() = _dataSourceType?:-1
    val algorithmTypeId get() = _algorithmTypeId?:-1

    override fun initModelMap()
    {
        initModelMap(this)
    }
}
