/*
 * Base fragment that inflates a view binding, lets subclasses build the layout and observe their
 * view model, and turns the view model's error and unauthorized flows into dialogs, toasts or a
 * logout. onCreateView inflates the binding and calls initLayout, then onViewCreated calls
 * observeViewModel and starts both collectors inside repeatWithLifecycle with
 * Lifecycle.State.STARTED. The binding is cleared in onDestroyView, so it may only be read between
 * these callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import common.helpers.H
import common.helpers.extensions.repeatWithLifecycle

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.RewardsError
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class SeriBaseFragment<VM : SeriAbstractViewModel, VB : ViewBinding> : Fragment() {
    abstract val viewModel: VM?
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: ViewBinding? = null
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the returned root to the fragment manager.
        _binding = bindingInflater(inflater, container, false)
        // Runs after inflation, so subclasses can already use binding here.
        initLayout()
        return requireNotNull(_binding).root
    }

    abstract fun initLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectError(this)
            collectUnauthorized(this)
        }
    }

    abstract fun observeViewModel()

    /**
     * Shows a dialog for server errors and a toast for connectivity errors (null value).
     */
    private fun collectError(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // If viewModel is null, nothing is collected and the coroutine ends at once.
            viewModel?.error?.collect {
                if (it != null) {
                    createDialog(it)
                } else {
                    H.showToast(H.getString(R.string.generic___error_connectivity))
                }
            }
        }
    }

    private fun collectUnauthorized(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Requires the host activity to be a SeriActivity, or the cast throws.
            viewModel?.unauthorized?.collect {
                (activity as SeriActivity).loggedOutActions()
            }
        }
    }

    private fun createDialog(rewardsErrorDto: RewardsError) {
        showError(rewardsErrorDto.message, {
            // Only DISMISS errors finish the activity when OK is pressed; other types run nothing.
            if(rewardsErrorDto.type == RewardsError.ErrorType.DISMISS) {
                requireActivity().finish()
            }
        })
    }

    private fun showError(message: String?, actions: () -> Unit) {
        H.showDialog(
            requireActivity(),
            null,
            message,
            getString(R.string.generic___ok_caps),
            null,
            { actions.invoke() },
            null,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
