package io.melsator.sdk.publicchat

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModelBinding
import io.getstream.chat.android.ui.viewmodel.channels.ChannelListViewModelFactory
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentPublicChatsBinding
import io.melsator.sdk.main.requireUserNames
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.setupToolbarWithNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.getstream.chat.android.models.Channel
import io.melsator.sdk.model.sdksettings.GetStreamChannel
import io.melsator.sdk.model.sdksettings.GetStreamChannelType

internal class PublicChatsFragment : OverlayFragment(
    R.layout.slr_fragment_public_chats,
    SlrFragmentPublicChatsBinding::bind
) {

    private val binding: SlrFragmentPublicChatsBinding get() = viewBinding as SlrFragmentPublicChatsBinding

    private val viewModel by viewModel<PublicChatsViewModel>()

    /**
     * This factory runs only when channelListViewModel is first accessed, which happens in
     * setupUI, and the nav args are read at that point. An empty id list gives a null filter
     * rather than an empty "in" filter.
     */
    private val channelListViewModel by viewModels<ChannelListViewModel> {
        val args = navArgs<PublicChatsFragmentArgs>()
        val channels = args.value.channels
        val channelIds = channels.map { it.id }
        val filter: FilterObject? = if (channelIds.isEmpty()) null
        else Filters.`in`("id", channelIds)
        ChannelListViewModelFactory(filter, ChannelListViewModel.DEFAULT_SORT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val needInputNames = requireUserNames(session)
        if (!needInputNames) {
            if (viewModel.isInitialized) {
                navigate()
            } else {
                findSdkHost()?.hideOverlay()
            }
        }
    }

    private fun navigate() {
        val channels = navArgs<PublicChatsFragmentArgs>().value.channels
        // With exactly one channel the list is skipped. Popping to fragmentHome (not inclusive)
        // keeps home on the back stack, so Back from the chat lands there instead of here. With
        // zero or several channels the list is shown.
        if (channels.size == 1) {
            findSdkHost()?.navigator?.navigate(
                directions = PublicChatsFragmentDirections.actionFragmentPublicChatsToFragmentPublicChat(
                    channels.first()
                ),
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.fragmentHome, false)
                    .build()
            )
        } else {
            setupUI()
        }
    }

    private fun setupUI() {
        setupToolbarWithNavController(
            backIconResId = R.drawable.slr_ic_chat_members,
            iconUrl = findSdkHost()?.currentOverlayIconUrl,
            titleResId = resoleAttributeResId(binding.root.context, R.attr.slrToolbarTitle, R.string.slr_public_chat),
            showBackButton = false,
        )
        binding.slChannelListView.recyclerView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.slr_white_transparent)
        )
        binding.slChannelListView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.slr_white_transparent)
        )
        // The binding is tied to viewLifecycleOwner, so it ends with the view and is set up again
        // on each onViewCreated.
        ChannelListViewModelBinding.bind(channelListViewModel, binding.slChannelListView, viewLifecycleOwner)
        binding.slChannelListView.setChannelItemClickListener { channel ->
            channel.toDomain()?.let {
                findSdkHost()?.navigator?.navigate(
                    directions = PublicChatsFragmentDirections.actionFragmentPublicChatsToFragmentPublicChat(
                        it
                    )
                )
            }
        }
    }
}

/**
 * For example, id "abc" with a constant named X gives "x:abc".
 */
fun getChannelCid(channelId: String, type: GetStreamChannelType) =
    "${type.name.lowercase()}:$channelId"

fun Channel.toDomain(): GetStreamChannel? {
    // The first constant whose lowercased name equals the channel's type string wins. This undoes
    // the prefix that getChannelCid builds.
    for (value in GetStreamChannelType.values()) {
        if (type == value.name.lowercase()) {
            return GetStreamChannel(id, value)
        }
    }

    return null
}
