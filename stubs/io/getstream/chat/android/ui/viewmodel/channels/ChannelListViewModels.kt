// Stand-in for io.getstream.chat.android.ui.viewmodel.channels (not served): the view model of a filtered, sorted channel list over the in-memory ChatClient, and its binding to the list view.
package io.getstream.chat.android.ui.viewmodel.channels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.result.Result
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import kotlinx.coroutines.flow.map
import java.util.Date

class ChannelListViewModel(
    private val filter: FilterObject?,
    private val sort: Comparator<Channel>,
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    /** The matching channels, again whenever the connected user changes. */
    val channels: LiveData<List<Channel>> = chatClient.clientState.user.map {
        // The list is queried only when the user changes, and a failed query gives an empty list;
        // the library's view model also pages, reports loading and errors, and follows channel
        // events.
        when (val result = chatClient.queryChannels(filter, sort).execute()) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList()
        }
    }.asLiveData()

    companion object {
        /** Most recently active channels first. */
        @JvmField
        val DEFAULT_SORT: Comparator<Channel> = compareByDescending<Channel> { it.lastMessageAt ?: Date(0) }
    }
}

class ChannelListViewModelFactory(
    private val filter: FilterObject?,
    private val sort: Comparator<Channel> = ChannelListViewModel.DEFAULT_SORT
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory cannot make $modelClass" }
        return ChannelListViewModel(filter, sort) as T
    }
}

object ChannelListViewModelBinding {
    @JvmStatic
    fun bind(viewModel: ChannelListViewModel, view: ChannelListView, lifecycleOwner: LifecycleOwner) {
        viewModel.channels.observe(lifecycleOwner) { view.setChannels(it) }
    }
}
