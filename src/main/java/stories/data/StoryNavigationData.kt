/*
 * Groups story navigation inputs; every field but vertical has a default.
 */
package stories.data

import android.view.View

import stories.data.response.StoryGroup

data class StoryNavigationData(
    val position: Int = 0,
    val sharedView: View? = null,
    val storyGroups: List<StoryGroup> = emptyList(),
    val vertical: String
)
