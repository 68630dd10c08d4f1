/*
 * Decides on entry what the profile screen does. A signed-out user goes to phone verification. A
 * signed-in user launched with the close flag finishes the activity and passes any invite to
 * MelsaTor.handleInvite. A user missing a name or a public name goes to the matching username
 * step. Only a fully named user sees the profile UI: setupUI wires the buttons, and bind collects
 * the user and one-off events from a view model shared through the parent fragment. Back presses
 * finish the whole activity instead of popping the stack.
 */
package io.melsator.auth.ui.content

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import io.melsator.auth.ui.closeWhenAuthorized
import io.melsator.auth.ui.getInviteData
import io.melsator.auth.ui.overrideBackPress
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.hideKeyboard
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.toast
import io.melsator.common.extensions.visible
import io.melsator.common.extensions.visibleIf
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.views.SLRAcronymDrawable
import io.melsator.sdk.R
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.databinding.SlrFragmentAuthProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthProfileFragment : SLRBaseFragment(R.layout.slr_fragment_auth_profile, SlrFragmentAuthProfileBinding::bind) {

    /**
     * The view model is scoped to the parent fragment, so sibling fragments under the same parent
     * share this instance. requireParentFragment throws if there is no parent.
     */
    private val viewModel by viewModel<AuthProfileViewModel>(ownerProducer = { requireParentFragment() })

    private val binding get() = viewBinding as SlrFragmentAuthProfileBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replaces the default pop-back-stack handler of overrideBackPress, so back on this
        // screen finishes the activity.
        overrideBackPress(view) { handleBackPress() }
        when {
            viewModel.isLoggedIn() -> {
                val activity = requireActivity()
                when {
                    activity.closeWhenAuthorized() -> {
                        // The view is hidden before finishing so the profile never flashes.
                        // handleInvite still runs with the activity because finish only takes
                        // effect later.
                        view.gone()
                        handleBackPress()
                        activity.getInviteData()?.let {
                            MelsaTor.handleInvite(it, activity)
                        }
                    }
                    else -> {
                        view.visible()
                        when {
                            // The checks run in order, so a missing name is handled before a
                            // missing public name. setupUI and bind run only when both exist.
                            !viewModel.hasName() -> view.findNavController().navigate(AuthProfileFragmentDirections.actionFragmentProfileToFragmentAuthUsername())
                            !viewModel.hasPublicName() -> view.findNavController().navigate(AuthProfileFragmentDirections.actionFragmentProfileToFragmentAuthPublicUsername())
                            else -> {
                                setupUI()
                                bind()
                            }
                        }
                    }
                }
            }
            else -> view.findNavController().navigate(AuthProfileFragmentDirections.actionFragmentProfileToFragmentAuthVerifyPhone())
        }
    }

    private fun setupUI() {
        binding.slContainerView.visible()
        binding.toolbar.root.visible()
        binding.toolbar.toolbarTitle.setText(R.string.slr_profile)
        binding.toolbar.toolbarNavButton.setOnClickListener { handleBackPress() }
        binding.editView.setOnClickListener { view?.findNavController()?.navigate(AuthProfileFragmentDirections.actionFragmentProfileToFragmentEditProfile()) }
        // runCatching swallows the exception thrown when no installed app can handle the view
        // intent.
        binding.policyView.setOnClickListener { runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/privacy-policy"))) } }
        binding.logoutView.setOnClickListener { viewModel.logout() }
    }

    private fun handleBackPress() {
        view?.hideKeyboard()
        requireActivity().finish()
    }

    private fun bind() {

        // Each non-null user updates the name, avatar and logout visibility. A null emission
        // leaves the previous values on screen.
        collectWhenStarted(viewModel.user) { user ->
            user?.let {
                binding.profileName.text = user.name
                val profileAvatar = binding.profileAvatar
                val loader = profileAvatar.context.imageLoader()
                val request = ImageRequest.Builder(profileAvatar.context)
                    .data(user.avatar)
                    .target(profileAvatar)
                    .apply {
                        // When the avatar load fails, an acronym drawable built from the name is
                        // shown instead, using an empty string when the name is null.
                        error(SLRAcronymDrawable(user.name ?: "", requireContext()))
                        transformations(CircleCropTransformation())
                    }
                loader.enqueue(request.build())
                // Anonymous users get no logout option.
                binding.logoutView.visibleIf(!user.isAnonymous)
            }
        }

        // Events are handled only while resumed. A LogoutEvent returns the user to phone
        // verification.
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is SLRShowError -> toast(event.message)
                is LogoutEvent -> view?.findNavController()?.navigate(AuthProfileFragmentDirections.actionFragmentProfileToFragmentAuthVerifyPhone())
            }
        }

    }

}
