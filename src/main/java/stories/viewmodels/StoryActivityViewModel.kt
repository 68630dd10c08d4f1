/*
 * Holds the story viewer's screen state as StateFlows: the injected story groups, the tutorial
 * flag, the last story seen in each group and the current group, plus a channel of one-off
 * actions. Until initializeState runs, state is null and lastSeenStory is empty. Each change of
 * group records the group it left, and getStoryDirection compares that with the current one. The
 * nested Factory passes its constructor values to the Dagger assisted factory so that
 * ViewModelProvider can build the instance.
 */
package stories.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import common.helpers.AnalyticsEngine

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import stories.analytics.StoryAnalytics
import stories.analytics.StoryAnalyticsHelper
import stories.data.response.StoryGroup
import stories.utils.StoryAction
import stories.utils.StoryDirection
import stories.utils.StoryType
import stories.viewmodels.states.StoryActivityState

class StoryActivityViewModel @AssistedInject constructor(
    @Assisted private val showTutorial: Boolean,
    @Assisted private val stories: List<StoryGroup>,
    @Assisted private val currentStoryGroupPosition: Int,
    @Assisted private val vertical: String,
    private val analyticsEngine: AnalyticsEngine
) : ViewModel() {
    private val _state = MutableStateFlow<StoryActivityState?>(null)
    val state: StateFlow<StoryActivityState?> = _state

    /**
     * With no capacity given this is a rendezvous channel, so each action waits for a collector,
     * and receiveAsFlow hands each one to a single collector only.
     */
    private val _event = Channel<StoryAction>()
    val event = _event.receiveAsFlow()

    /**
     * Maps a group index to the index of the story last seen in it, for example 2 to 3 after the
     * fourth story of the third group.
     */
    private val _lastSeenStory = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val lastSeenStory: StateFlow<Map<Int, Int>> = _lastSeenStory

    private val _isFakeDragging = MutableStateFlow(true)
    val isFakeDragging: StateFlow<Boolean> = _isFakeDragging

    /**
     * Starts at -1, which no group index uses, so the first real position always counts as a
     * change.
     */
    private val _currentStoryGroup = MutableStateFlow(-1)
    val currentStoryGroup: StateFlow<Int> = _currentStoryGroup

    /**
     * Holds the group shown before the latest change, and -1 until a change has happened.
     */
    private var previousPosition = -1

    fun clearState() {
        _state.value = null
    }

    fun changeFakeDraggingState(isFakeDragging: Boolean) {
        _isFakeDragging.value = isFakeDragging
    }

    fun changeCurrentStoryGroupState(position: Int) {
        // A repeated position returns early, so previousPosition still holds the last different
        // group.
        if (position == _currentStoryGroup.value) return
        previousPosition = _currentStoryGroup.value
        _currentStoryGroup.value = position
    }

    fun initializeState() {
        _state.value = StoryActivityState(
            showTutorial = showTutorial,
            stories = stories,
            currentStoryGroupPosition = currentStoryGroupPosition
        )

        // Seeds every group with story 0, so lookups for valid group indices never miss.
        val seenStoriesMap = mutableMapOf<Int, Int>()
        stories.forEachIndexed { index, _ ->
            seenStoriesMap[index] = 0
        }
        _lastSeenStory.value = seenStoriesMap
    }

    fun closeTutorial() {
        // Rebuilds the state with the constructor's start position, not with currentStoryGroup.
        _state.value = StoryActivityState(
            showTutorial = false,
            stories = stories,
            currentStoryGroupPosition = currentStoryGroupPosition
        )
    }


    fun sendStoryViewedAnalytics(storyGroupPosition: Int) {
        val currentStoryGroup = stories.getOrNull(storyGroupPosition) ?: return
        val storyIndicatorTitle = currentStoryGroup.thumbnail?.title.orEmpty()
        // Falls back to the first story if the map has no entry. Either getOrNull returns silently
        // when an index is out of range.
        val currentStoryPosition = lastSeenStory.value[storyGroupPosition] ?: 0
        val story = currentStoryGroup.stories.getOrNull(currentStoryPosition) ?: return
        val storyType = StoryType.fromInt(currentStoryGroup.storyType)

        analyticsEngine.send(
            StoryAnalytics.getStoryViewedAnalytics(
                story,
                StoryAnalyticsHelper.STORY_SWITCHED_ID,
                storyIndicatorTitle,
                currentStoryPosition,
                storyGroupPosition,
                storyType = storyType,
                vertical = vertical
            )
        )
    }

    fun handleAction(storyAction: StoryAction) {
        // Launched because send suspends until the action is collected, so the caller is never
        // blocked.
        viewModelScope.launch {
            _event.send(storyAction)
        }
    }

    fun updateLastSeenStoryOnStoryGroup(storyGroupPosition: Int, lastSeenStoryPosition: Int) {
        // Copies the map instead of changing it in place so that the StateFlow gets a new, unequal
        // value and emits it.
        val seenStoriesMap = _lastSeenStory.value.toMutableMap()
        seenStoriesMap[storyGroupPosition] = lastSeenStoryPosition
        _lastSeenStory.value = seenStoriesMap
    }

    /**
     * Moving from group 2 to group 1 gives END, from 1 to 2 gives START, and the first change away
     * from -1 gives END.
     */
    fun getStoryDirection(): StoryDirection {
        return if (previousPosition > currentStoryGroup.value) {
            StoryDirection.END
        } else if (previousPosition == -1) {
            StoryDirection.END
        } else {
            StoryDirection.START
        }
    }

    class Factory @Inject constructor(
        private val assistedFactory: StoryActivityViewModelAssistedFactory,
        private val showAnimation: Boolean,
        private val stories: List<StoryGroup>,
        private val currentStoryGroupPosition: Int,
        private val vertical: String
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws instead of building a ViewModel.
            return if (modelClass.isAssignableFrom(StoryActivityViewModel::class.java)) {
                assistedFactory.create(showAnimation, stories, currentStoryGroupPosition, vertical) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * Dagger generates this so the runtime arguments are combined with the injected
     * AnalyticsEngine.
     */
    @AssistedFactory
    interface StoryActivityViewModelAssistedFactory {
        fun create(
            @Assisted showAnimation: Boolean,
            @Assisted stories: List<StoryGroup>,
            @Assisted currentStoryGroupPosition: Int,
            @Assisted vertical: String
        ): StoryActivityViewModel
    }
}
