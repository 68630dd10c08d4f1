/*
 * Top-level Gson response listing story groups; a null groups key reads as an empty list.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

data class StoriesDto(

    @SerializedName("groups")
    private var _storyGroups: List<StoryGroup>?
) {
    val storyGroups: List<StoryGroup>
        get() = _storyGroups ?: emptyList()
}
