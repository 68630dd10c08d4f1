/*
 * Shows a list of bets to share and lets the user share them as a PNG screenshot, as a link or as
 * a generated booking code. `newInstance` packs the serialized bets, ids, URL, settled flag and
 * tab id into arguments. `onViewCreated` reads them back into `ShareBetViewModel`, which produces
 * the list. Two coroutines collect the view model's list state and action state while the view is
 * STARTED. Each action is routed to a method that either switches the code area between button,
 * loading and code, or opens a share chooser. `binding` exists only between `onCreateView` and
 * `onDestroyView`, so every UI helper goes through `binding?` and does nothing once the view is
 * gone.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.copyToClipboard as copyToClipboardExt
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.serializers.SerializerHelper
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.ShareBetAdapter
import gr.valdelor.sportsbook.databinding.FragmentShareBetBinding
import gr.valdelor.sportsbook.helpers.RecyclerViewScreenshotHelper
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.ShareBetViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShareBetFragment : BaseFragment() {
    /**
     * Read once, on first use; false when there are no arguments or the key is absent. When true,
     * the link and booking-code options are hidden and their listeners are never set.
     */
    private val isBetFullySettled by lazy {
        arguments?.getBoolean(IS_BET_FULLY_SETTLED_KEY) ?: false
    }

    @Inject
    lateinit var shareBetViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in `onViewCreated`; reading it earlier throws, so the collectors and click
     * listeners must not run before that point.
     */
    private lateinit var shareBetViewModel: ShareBetViewModel

    @Inject
    lateinit var shareBetAdapter: ShareBetAdapter

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var shareBetCodePromoHelper: ShareBetCodePromoHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    /**
     * The injected fields are filled here, before `onCreateView` and `onViewCreated` read them. If
     * the activity is not a `DiActivityComponent`, nothing is injected and the first use of a
     * lateinit field throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
            ?.activityDiComponent
            ?.inject(this)
    }

    /**
     * Non-null only from `onCreateView` until `onDestroyView`; callbacks that arrive outside that
     * window see null and skip their UI work.
     */
    private var binding: FragmentShareBetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareBetBinding.inflate(inflater)
        // Must follow the inflate, because `setCloseListeners` reads `binding`.
        setCloseListeners()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; any later action
        // handled by the collectors becomes a no-op.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keyed to the fragment, so the same view model instance survives view re-creation while
        // the fragment lives.
        shareBetViewModel = ViewModelProvider(this, shareBetViewModelFactory)[ShareBetViewModel::class.java]

        binding?.run {
            rvShareBet.layoutManager = LinearLayoutManager(context)
            rvShareBet.adapter = shareBetAdapter
            swHideAmountsToggle.setOnCheckedChangeListener { _, isChecked ->
                shareBetViewModel.hideAmounts = isChecked
            }
            flShareScreenshot.setSafeOnClickListener {
                shareBetViewModel.shareScreenshotClick()
            }

            // The code button is kept only when the server config enables it and the bet is not
            // settled; otherwise its container is hidden. The promo badge follows
            // `shouldShowPromo`.
            if (localConfiguration.serverConfiguration.shareBookingCodeConfig?.enabled == true && !isBetFullySettled) {
                flShareBetButton.ivShareBetBadge.visibility = if (shareBetCodePromoHelper.shouldShowPromo()) View.VISIBLE else View.GONE
            } else {
                flShareBetCodeContainer.hide()
            }

            // For a settled bet only the screenshot option remains, and its label is widened to
            // WRAP_CONTENT. The cast assumes the label sits in a FrameLayout and throws otherwise.
            if (isBetFullySettled) {
                flShareLink?.hide()
                flShareBetCodeContainer?.hide()
                tvShareScreenshot?.let {
                    val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    it.layoutParams = layoutParams
                }
            } else {
                flShareLink.setSafeOnClickListener {
                    shareBetViewModel.shareUrlClick()
                }
                // The promo badge is hidden at once on tap, before the view model starts
                // generating the code.
                flShareBetButton.flGenerateBetCode.setSafeOnClickListener {
                    flShareBetButton.ivShareBetBadge.visibility = View.GONE
                    shareBetViewModel.generateBetCode()
                }

                clCopyBetCode.tvBetCodeText.setSafeOnClickListener { shareBetViewModel.copyBetCodeToClipboard() }
                clCopyBetCode.ivShareBetCode.setSafeOnClickListener { shareBetViewModel.shareBetCode() }
            }
        }

        // Bound to the view lifecycle: both collectors are cancelled when the view drops below
        // STARTED and relaunched when it returns, so each resubscription sees the flows' current
        // values again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeListChanges() }
                launch { observeShareBetActions() }
            }
        }

        // Either array may be null if the caller passed null ids; the 150 ms constant is passed
        // through unchanged.
        arguments?.let {
            shareBetViewModel.setShareBetList(
                it.getStringArray(SHARE_BET_KEY),
                it.getStringArray(SHARE_BET_IDS_KEY),
                UI_DELAY_NO_FREEZE
            )
        }
        shareBetViewModel.shareUrl = arguments?.getString(SHARE_URL_KEY)
        // Falls back to -1 (`NO_TAB`) when `newInstance` received a null `tabId` and so stored no
        // key.
        shareBetViewModel.tabId = arguments?.getInt(TAB_ID_KEY, NO_TAB) ?: NO_TAB
    }

    private suspend fun observeShareBetActions() {
        shareBetViewModel.shareBetActionsStateFlow.collect { action ->
            when (action) {
                is ShareBetViewModel.ShareBetActions.ShareBetNop -> if (action.resetUI) resetShareBookCodeButton()
                is ShareBetViewModel.ShareBetActions.ShareBetScreenShot -> shareScreenshot(action.fileName)
                // `ShareBetCodeLoading` is matched by equality, without `is`, because it has no
                // fields to read.
                ShareBetViewModel.ShareBetActions.ShareBetCodeLoading -> showBetCodeLoading()
                is ShareBetViewModel.ShareBetActions.ShareBetUrl -> shareUrl(action.url)
                is ShareBetViewModel.ShareBetActions.ShareBetCode -> shareBetCode(action.betCode)
                is ShareBetViewModel.ShareBetActions.ShareBetCodeShow -> showBetCode(action.betCode)
                is ShareBetViewModel.ShareBetActions.ShareBetCodeCopyToClipboard -> copyToClipboard(action.betCode)
                is ShareBetViewModel.ShareBetActions.ShareBetCodeError -> {
                    // After the toast the code area returns to the generate button, so a failed
                    // request leaves no spinner on screen.
                    H.showToast(action.error)
                    resetShareBookCodeButton()
                }
            }
        }
    }

    /**
     * The three code-area states show exactly one of button, spinner or copy row.
     * `showBetCodeLoading` does not hide the copy row, so it relies on that row already being
     * hidden.
     */
    private fun resetShareBookCodeButton() = binding?.run {
        flShareBetButton.root.show()
        clShareBetCodeLoading.root.hide()
        clCopyBetCode.root.hide()
    }

    private fun showBetCode(betCode: String?) = binding?.run {
        flShareBetButton.root.hide()
        clShareBetCodeLoading.root.hide()
        clCopyBetCode.root.show()
        clCopyBetCode.tvBetCodeText.text = betCode
    }

    private fun showBetCodeLoading() = binding?.run {
        flShareBetButton.root.hide()
        clShareBetCodeLoading.root.show()
    }

    private fun shareScreenshot(fileName: String?) {
        // Yields null when the view is gone, and then nothing is shared.
        val bitmap = binding?.let { getScreenshotFromRecyclerView(it.rvShareBet, it.clShareBetListContainer) }
        bitmap?.let { shareBitmap(it, fileName) }
    }

    private fun shareBitmap(bitmap: Bitmap, fileName: String?) {
        // Check for null init of activity();
        if (activity == null || !isAdded) return
        // Save bitmap to a temp file.
        var out: FileOutputStream? = null
        try {
            val f = File(requireContext().externalCacheDir, fileName)
            // Marks the cached file readable by everyone, not only its owner.
            f.setReadable(true, false)
            out = FileOutputStream(f)
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            // The authority passed is the package name, so a FileProvider with that exact
            // authority must be declared for this to succeed.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                H.getPackageManager().packageName, f
            )
            uri ?: return

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, null))
            // Reached only when the chooser starts; on an exception the action is not reset.
            shareBetViewModel.resetAction(false)
        } catch (e: Exception) {
            H.Log("Error", "Bet screenshot error $e")
            H.handleEx(e)
        } finally {
            // The stream is closed whether writing or sharing succeeded or failed; a failure to
            // close is only logged.
            try {
                out?.close()
            } catch (e: Exception) {
                H.Log("Error", "Bet screenshot error $e")
            }
        }
    }

    private fun copyToClipboard(text: CharSequence) {
        // After copying, the code text's end drawable becomes the won icon. Tint mode DST keeps
        // the drawable's own pixels, so any tint on it is ignored. Index 2 is the right drawable
        // just set.
        context?.copyToClipboardExt(text, text) {
            binding?.clCopyBetCode?.tvBetCodeText?.also {
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bet_won, 0)
                (DrawableCompat.setTintMode(it.compoundDrawables[2], PorterDuff.Mode.DST))
            }
        }
    }

    private fun getScreenshotFromRecyclerView(
        recyclerView: RecyclerView,
        rootView: ViewGroup
    ): Bitmap? = binding?.run {
        // The offset for the list is the logo's measured height plus its top margin plus the
        // RecyclerView's top margin. For example, a 120 px logo, 16 px margin and 24 px margin
        // give 160. A missing MarginLayoutParams counts as 0.
        var adapterHeight = ivShareBetLogo.measuredHeight + ((ivShareBetLogo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.takeIf { it != null } ?: 0)
        adapterHeight += (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.takeIf { it != null } ?: 0
        // The same xlarge margin is given to the helper for both of its last two arguments.
        val extraBottomSpace = H.getDimension(R.dimen.generic_margin_xlarge).toInt()
        val recyclerViewScreenshotHelper =
            RecyclerViewScreenshotHelper(
                rootView.measuredWidth,
                adapterHeight,
                extraBottomSpace,
                extraBottomSpace
            )

        // The lambda paints the background layers onto the helper's canvas through
        // `drawBackground`.
        recyclerViewScreenshotHelper.takeRecyclerViewScreenshot(recyclerView) {
            drawBackground(it)
        }
    }

    /**
     * Layers are drawn in order: the container's solid colour if it is a `ColorDrawable`, then the
     * background image at the origin, then the logo on top. Each later layer covers the earlier
     * ones.
     */
    private fun drawBackground(bigCanvas: Canvas) {
        binding?.run {
            val bg = clShareBetListContainer.background
            (bg as? ColorDrawable)?.also { bigCanvas.drawColor(it.color) }
            bigCanvas.drawBitmap(
                ivShareBetBackgroundview.drawToBitmap(),
                0f,
                0f,
                Paint()
            )

            val top = (ivShareBetLogo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.takeIf { it != null } ?: 0
            // Centres the logo horizontally; for example, a 1080 px canvas and a 300 px logo give
            // left = 390.
            val left = ((bigCanvas.width) - (ivShareBetLogo.width)) / 2f
            bigCanvas.drawBitmap(
                ivShareBetLogo.drawToBitmap(),
                left.toFloat(),
                top.toFloat(),
                null
            )
        }
    }

    private fun setCloseListeners() {
        // Tapping the outer container or the close icon both navigate back.
        binding?.clShareBetContainer?.setOnClickListener { closeShare() }
        binding?.ivCloseShareBet?.setOnClickListener { closeShare() }
    }

    /**
     * Loading shows the spinner, and a non-empty list refreshes the adapter and hides it. An empty
     * list changes nothing, so the spinner stays visible.
     */
    private suspend fun observeListChanges() {
        shareBetViewModel.shareBetListStateFlow.collect {
            if (it == ShareBetViewModel.ShareListState.Loading) {
                binding?.pbShareBet?.show()
            } else if (it is ShareBetViewModel.ShareListState.ShareBetList) {
                if (it.list.isNotEmpty()) {
                    shareBetAdapter.refreshShareBets(it.list)
                    binding?.pbShareBet?.hide()
                }
            }
        }
    }

    private fun closeShare() {
        sportsbookFlow.navigateBack()
    }

    private fun shareUrl(url: String?) {
        // Check for null init of activity();
        if (activity == null || !isAdded) return
        // A null or empty URL opens no chooser and leaves the action unreset.
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(
                Intent.createChooser(
                    intent,
                    H.getString(R.string.bets___share_body)
                )
            )

            shareBetViewModel.resetAction(false)
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    private fun shareBetCode(betCode: String?) {
        // Check for null init of activity();
        if (activity == null || !isAdded) return
        if (betCode.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The text is built from the application label and the code, and is reused as the
            // chooser title. It is null if the context is gone, which the attach check above
            // normally prevents.
            val shareMessage = context?.getString(
                R.string.bets___book_code_load_share,
                H.getApplicationLabel(),
                betCode
            )
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(
                Intent.createChooser(
                    intent,
                    shareMessage
                )
            )

            shareBetViewModel.resetAction(false)
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    /**
     * These keys are shared by `newInstance`, which writes them, and `onViewCreated` and the lazy
     * flag, which read them.
     */
    companion object {
        private const val IS_BET_FULLY_SETTLED_KEY = "bet_fully_settled"
        private const val SHARE_BET_KEY = "share_bets"
        private const val TAB_ID_KEY = "tab_id"
        private const val NO_TAB = -1
        private const val SHARE_URL_KEY = "share_url"
        private const val SHARE_BET_IDS_KEY = "share_bet_ids"
        private const val UI_DELAY_NO_FREEZE = 150L

        /**
         * Each bet is serialized to a string so the bundle holds only string arrays. The tab id
         * key is written only when `tabId` is non-null, and null `betIds` are stored as a null
         * array.
         */
        fun newInstance(
            bets: List<BetDto>,
            betIds: List<String>?,
            shareUrl: String?,
            isBetFullySettled: Boolean,
            tabId: Int?
        ) = ShareBetFragment().apply {
            val bundle = Bundle()
            val list = Array(bets.size) {
                SerializerHelper.getInstance().serialize(bets[it])
            }
            bundle.putStringArray(SHARE_BET_KEY, list)
            tabId?.let {
                bundle.putInt(TAB_ID_KEY, tabId)
            }
            bundle.putString(SHARE_URL_KEY, shareUrl)
            bundle.putStringArray(SHARE_BET_IDS_KEY, betIds?.toTypedArray())
            bundle.putBoolean(IS_BET_FULLY_SETTLED_KEY, isBetFullySettled)
            arguments = bundle
        }
    }
}
