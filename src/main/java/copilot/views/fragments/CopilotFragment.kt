package copilot.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.interfaces.DiActivityComponent
import copilot.views.chat.CopilotChatScreen
import copilot.views.chat.CopilotContract
import copilot.views.chat.CopilotViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The copilot chat sheet: hosts CopilotChatScreen and hands the links and games that the user
 * clicks in the chat to its listener, which opens them.
 */
class CopilotFragment : BaseBottomSheetFragment() {

    interface CopilotBottomSheetFragmentListener {
        fun onCLickedGameDeeplink(url: String)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: CopilotViewModel
    private var listener: CopilotBottomSheetFragmentListener? = null

    fun addListener(listener: CopilotBottomSheetFragmentListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)[CopilotViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // The chat draws light words and dark bubbles on a dark sheet.
            setBackgroundResource(R.color.copilot_sheet_background)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CopilotChatScreen(viewModel = viewModel, imageLoader = imageLoader)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The chat takes the sheet's whole height, its input at the foot: the sheet opens all the way.
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect().collect { effect ->
                    when (effect) {
                        is CopilotContract.Effect.NavigateToLink -> listener?.onCLickedGameDeeplink(effect.link)
                        is CopilotContract.Effect.OpenGameEffect ->
                            effect.game.gameUrl?.let { listener?.onCLickedGameDeeplink(it) }
                    }
                }
            }
        }
    }
}
