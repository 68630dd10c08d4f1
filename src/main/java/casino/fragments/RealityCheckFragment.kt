/*
 * Shows a reality-check popup built from a DTO passed in the fragment arguments: title and body
 * texts, an optional profit/loss value, one button per DTO button entry, and an image. Tapping a
 * button reports its type to the network controller and then navigates back. On success, the exit
 * type also clears the back stack first, and the caller's callback runs. newInstance supplies the
 * arguments and callback, onCreate reads the DTO, and onAttach injects the dependencies that
 * onCreateView uses.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.RealityCheckPopupContentDto
import casino.navigation.CasinoFlow
import com.google.android.material.button.MaterialButton
import common.helpers.AppProperties
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentRealityCheckBinding
import javax.inject.Inject

private const val ARG_CONTENT = "content"

/**
 * Button type that clears the back stack for the current page before navigating back, but only
 * after a successful report.
 */
private const val EXIT_ACTION = 3

class RealityCheckFragment : BaseFragment() {

    /**
     * Null when no arguments were set, which leaves the texts empty and adds no buttons.
     */
    private var realityCheckPopupContentDto: RealityCheckPopupContentDto? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentRealityCheckBinding? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var casinoFlow: CasinoFlow

    /**
     * Assigned only by newInstance; the success callback below invokes it only when set.
     */
    lateinit var actionSelected: (Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "RealityCheckFragment"
        realityCheckPopupContentDto = arguments?.getParcelable(ARG_CONTENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.let {
            // Injection only happens when the host activity implements DiActivityComponent and
            // exposes a component; otherwise the lateinit fields throw when onCreateView reads
            // them.
            it.activityDiComponent?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = FragmentRealityCheckBinding.inflate(layoutInflater).also {binding ->
        this.binding = binding
        binding.realityCheckTitle.text = realityCheckPopupContentDto?.title
        binding.realityCheckIntroBody.text = realityCheckPopupContentDto?.introBody
        binding.realityCheckBody.text = realityCheckPopupContentDto?.mainBody

        // The profit/loss row is filled only for a non-empty pnl; otherwise its views keep their
        // layout defaults.
        if (!realityCheckPopupContentDto?.pnl.isNullOrEmpty()) {
            val pnlValue = realityCheckPopupContentDto?.pnl ?: "0.0"
            val floatPnlValue = formatPnlValue(pnlValue)
            binding.realityCheckPnlTitle.text = H.getString(R.string.reality_check___popup_pnl)
            // A parsed value is shown formatted, green for zero or above and red below zero; an
            // unparseable one is shown as the raw string with a currency symbol, in black.
            if (floatPnlValue != null) {
                binding.realityCheckPnlValue.text = ConfigurableCurrencyFormatter.getFormattedAmount(floatPnlValue)
                binding.realityCheckPnlValue.setTextColor(if (floatPnlValue >= 0) resources.getColor(R.color.acceptGreenColor) else resources.getColor(R.color.torchRed))
            } else {
                binding.realityCheckPnlValue.text = ConfigurableCurrencyFormatter.addCurrencySymbolToStringAmount(realityCheckPopupContentDto?.pnl ?: "0.0")
                binding.realityCheckPnlValue.setTextColor(resources.getColor(R.color.black))
            }
        }

        // Null entries are skipped, and each remaining entry adds a new button to the container in
        // list order.
        realityCheckPopupContentDto?.buttons?.filterNotNull().orEmpty().forEach {btnContent ->
            MaterialButton(requireContext()).apply {
                text = btnContent.text
                setOnClickListener {
                    // Unblocked before the request, so it applies whether the request succeeds or
                    // fails.
                    AppProperties.getInstance().isAppBlocked = false
                    casinoNetworkServiceController.setRealityCheckPopupAction(btnContent.type, onSuccess = {
                        if (btnContent.type == EXIT_ACTION) {
                            casinoFlow.clearBackStackForCurrentPage()
                        }
                        casinoFlow.navigateBack()
                        if (::actionSelected.isInitialized) actionSelected.invoke(btnContent.type)
                    }, onError = {
                        casinoFlow.navigateBack()
                    })
                }
                // Non-primary buttons keep the default tint.
                if (btnContent.primary) {
                    backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.acceptGreenColor)
                }
                binding.realityCheckButtonsLl.addView(this)
            }
        }
        imageUtils.loadImage(requireContext(), realityCheckPopupContentDto?.imageUrl, binding.realityCheckImage)
    }.root

    /**
     * Treats the last comma as the decimal separator when there are two commas: "1,234,50" becomes
     * "1234.50", which gives 1234.5. A single comma always becomes a decimal point, so "1,234"
     * gives 1.234. "1.234,50" becomes "1.234.50", fails to parse and returns null.
     */
    fun formatPnlValue(valToFormat: String): Float? {
        try {
            val commaCountInString = valToFormat.count { it == ',' }
            return if (commaCountInString > 1) {
                valToFormat.replaceFirst(",", "").replace(",", ".").toFloat()
            } else {
                valToFormat.replace(",", ".").toFloat()
            }
        } catch (e: NumberFormatException) {
            H.Log("Invalid pnl number string $valToFormat")
            return null
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(realityCheckPopupContentDto: RealityCheckPopupContentDto, actionSelected: (Int) -> Unit): RealityCheckFragment = RealityCheckFragment().apply {
            this.actionSelected = actionSelected
            arguments = Bundle().apply { putParcelable(ARG_CONTENT, realityCheckPopupContentDto) }
        }
    }
}
