/*
 * Loads two separate pieces of data for a hot screen. fetchHot asks the network controller for the
 * hot data using the sub-domain set through setUrlValues and publishes the result through
 * hotResponse. A failure is also published there, as a DTO whose two fields are null, and no
 * separate error is exposed. fetchStories runs in viewModelScope, loads the story groups and their
 * thumbnails, keeps the groups in a plain field and emits the thumbnails through a StateFlow.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.VolleyError

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import stories.data.response.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

class JalriDexHotViewModel(
    val networkServiceController: NetworkServiceControllerIf,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase
    ) : ViewModel() {

    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    var storyGroups: List<StoryGroup> = emptyList()

    /**
     * The StateFlow starts with an empty list, so collectors receive an empty list before any
     * stories arrive.
     */
    private val _storyThumbnails = MutableStateFlow<List<DiffUtilModel>>(emptyList())
    val storyThumbnails: StateFlow<List<DiffUtilModel>> = _storyThumbnails

    private val _teams: MutableLiveData<JalriDexHotDto> by lazy { MutableLiveData() }

    val hotResponse: LiveData<JalriDexHotDto>
        get() = _teams

    fun setUrlValues(domain: String, relativeUrl: String) {
        this.subDomain = domain
        this.matchesRelativeUrl = relativeUrl
    }

    /**
     * subDomain must be set through setUrlValues first, or this call throws
     * UninitializedPropertyAccessException.
     */
    fun fetchHot(useCache: Boolean = true) {
        networkServiceController.fetchJalriDexHot(
            subDomain,
            useCache,
            ::onHotFetchedSuccess,
            ::onHotFetchedFail
        )
    }

    private fun onHotFetchedSuccess(data: JalriDexHotDto) {
        this._teams.value = data
    }

    private fun onHotFetchedFail(error: VolleyError) {
        // Observers must treat a DTO with null fields as the failure case.
        this._teams.value = JalriDexHotDto(null, null)
    }

    fun fetchStories() {
        // The coroutine is cancelled when the ViewModel is cleared, so a late result is never
        // published.
        viewModelScope.launch {
            val response = getStoryGroupsUseCase(2)
            // The thumbnails are built from the fetched groups, so this step has to wait for the
            // group fetch to finish.
            val thumbnails = getStoryGroupThumbnailsUseCase(response)
            // The groups are stored before the thumbnails are emitted, so a collector reacting to
            // new thumbnails can already read the matching storyGroups.
            storyGroups = response
            _storyThumbnails.value = thumbnails
        }
    }

}
