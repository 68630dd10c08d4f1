/*
 * Groups stories under one id, type and thumbnail, parsed from JSON by Gson and parcelable. The
 * stories getter turns a null field into an empty list, so callers can iterate over it without
 * null checks.
 */
package stories.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryGroup(
    @SerializedName("id")
    private var _id: Int? = 0,
    @SerializedName("stories")
    private var _stories: List<Story>? = emptyList(),
    @SerializedName("type")
    private var _storyType: Int? = 0,
    @SerializedName("thumbnail")
    private var _thumbnail: Thumbnail?,
    @SerializedName("instantLaunch")
    private var _instantLaunch: Boolean? = false,
) : DiffUtilModel, Parcelable {

    val id: Int get() = _id ?: 0
    val stories: List<Story> get() = _stories ?: emptyList()
    val storyType: Int get() = _storyType ?: 0
    /**
     * Unlike the other getters, thumbnail has no fallback and its field has no constructor
     * default, so callers must handle null.
     */
    val thumbnail: Thumbnail? get() = _thumbnail
    val instantLaunch: Boolean get() = _instantLaunch ?: false

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj !is StoryGroup) {
            false
        } else obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is StoryGroup
    }
}
