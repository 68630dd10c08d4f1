/*
 * Shows an informational bottom sheet whose only control is a button that dismisses it. onAttach
 * injects dependencies through the host activity's component, onCreateView inflates the binding,
 * onCreateDialog adjusts the sheet once it is displayed, and onViewCreated wires the button. The
 * binding lives only between onCreateView and onDestroyView.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltalin.navigation.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.databinding.HotColdGamesInfoBottomSheetDrawerBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject

class HotColdGamesInfoBottomSheetFragment: BaseBottomSheetFragment() {

    /**
     * Nullable so onDestroyView can release it; it is null before onCreateView and after
     * onDestroyView.
     */
    private var binding: HotColdGamesInfoBottomSheetDrawerBinding? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container, since the
        // dialog hosts the returned root.
        binding = HotColdGamesInfoBottomSheetDrawerBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs after the dialog is shown, when the design_bottom_sheet container exists and can be
        // found.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
                bottomSheetView.setBackgroundResource(android.R.color.transparent)

                val behavior = BottomSheetBehavior.from(bottomSheetView)
                // Dragging down hides the sheet directly instead of stopping at a collapsed
                // height.
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Safe call because the binding exposes buttonPrimary as nullable.
            buttonPrimary?.setSafeOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): HotColdGamesInfoBottomSheetFragment {
            return HotColdGamesInfoBottomSheetFragment()
        }
    }
}
