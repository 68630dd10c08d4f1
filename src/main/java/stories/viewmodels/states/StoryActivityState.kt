/*
 * Immutable snapshot of what the story activity screen renders.
 */
package stories.viewmodels.states

import stories.data.response.StoryGroup

data class StoryActivityState(
    val showTutorial: Boolean,
    val stories: List<StoryGroup>,
    val currentStoryGroupPosition: Int
)
