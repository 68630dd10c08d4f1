/*
 * Carries the display fields of a story thumbnail as a parcelable value and tells a list differ
 * how to match and compare two of them.
 */
package stories.data

import android.os.Parcelable
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import kotlinx.android.parcel.Parcelize
import stories.data.response.StoryReward

@Parcelize
data class EnhancedThumbnail(val backgroundImage: String = "",
                             val profileIcon: String = "",
                             val title: String = "",
                             val subTitle: String = "",
                             val logoImage: String = "",
                             val logoLottie: String = "",
                             val firstReward: StoryReward?= null,
                             val secondReward: StoryReward?= null,
                             val totalStories: Int = 0,
                             val storyType: Int = -1): DiffUtilModel, Parcelable {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is EnhancedThumbnail) {
            return false
        }
        // Data-class equality compares all ten constructor fields, so the content differs if any
        // one of them changes.
        return obj == this
    }

    /**
     * Every thumbnail matches any other regardless of its fields, so only equalsContent detects
     * changes.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean = obj is EnhancedThumbnail
}
