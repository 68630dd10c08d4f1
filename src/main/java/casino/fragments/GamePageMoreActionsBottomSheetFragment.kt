/*
 * Shows a bottom sheet with one button for each game page action and reports which one the user
 * taps. newInstance puts the actions into the arguments as parcelables and sets the listener field
 * directly. onCreate reads the actions back, and it dismisses at once if there are none.
 * onCreateView builds the buttons and lists their ids in the layout's Flow, while onCreateDialog
 * makes the sheet transparent and never collapsed. A tap runs the action's own click handler,
 * closes the sheet and then tells the listener.
 */
package casino.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import casino.enums.GamePageMainAction
import com.jaltalin.navigation.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.databinding.GamePageMoreActionsBottomSheetDrawerBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject

class GamePageMoreActionsBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * This is called after the action's own onClick has run and the sheet has been dismissed.
     */
    interface GamePageMoreOptionsBottomSheetFragmentListener {
        fun onActionSelected(option: GamePageMainAction)
    }

    companion object {
        private const val OPTIONS_LIST_KEY = "options_list"
        /**
         * Both sizes are in dp and are converted to pixels for each button.
         */
        private const val BUTTON_MAX_WIDTH_DP = 126
        private const val BUTTON_HEIGHT_DP = 56

        fun newInstance(actions: List<GamePageMainAction>, listener: GamePageMoreOptionsBottomSheetFragmentListener?): GamePageMoreActionsBottomSheetFragment {
            return GamePageMoreActionsBottomSheetFragment().apply {
                fragmentListener = listener
                arguments = Bundle().apply {
                    // A copy is made because putParcelableArrayList accepts only an ArrayList.
                    putParcelableArrayList(OPTIONS_LIST_KEY, ArrayList(actions))
                }
            }
        }
    }

    var fragmentListener: GamePageMoreOptionsBottomSheetFragmentListener? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * It is cleared in onDestroyView so that the views are not held after they are destroyed.
     */
    private var binding: GamePageMoreActionsBottomSheetDrawerBinding? = null
    private var actions: List<GamePageMainAction> = listOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actions = arguments?.let {
            // API 33 and later use the typed getter, and older versions use the deprecated one. In
            // both cases a missing list becomes an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(OPTIONS_LIST_KEY, GamePageMainAction::class.java) ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<GamePageMainAction>(OPTIONS_LIST_KEY)
            }
        } ?: emptyList()

        // An empty list has nothing to show, so the sheet closes straight away.
        if (actions.isEmpty()) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GamePageMoreActionsBottomSheetDrawerBinding.inflate(layoutInflater)
        // The buttons are added in the same order as the action list.
        initializeActionButtons(binding!!, actions)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // This lets the inflated layout's own background show through.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // With this set, dragging down hides the sheet and does not stop at a collapsed
                // height.
                bottomSheetBehavior.skipCollapsed = true // prevent from COLLAPSED state
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initializeActionButtons(binding: GamePageMoreActionsBottomSheetDrawerBinding, actions: List<GamePageMainAction>) {
        val actionButtonIds = mutableListOf<Int>()
        val parent: ViewGroup = binding.root

        actions.forEach {
            val button = getNewActionButton(it, parent)
            parent.addView(button)
            actionButtonIds.add(button.id)
        }

        // Flow only arranges views whose ids are in referencedIds, which is why each button gets a
        // generated id.
        binding.flow.referencedIds = actionButtonIds.toIntArray()
    }

    private fun getNewActionButton(actions: GamePageMainAction, parent: ViewGroup): View {
        return actions.inflateAndInitialize(layoutInflater, parent).apply {
            id = ViewCompat.generateViewId()

            (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxWidth = H.getPx(BUTTON_MAX_WIDTH_DP)
                // A width of 0 means match-constraint, so the Flow sizes each button, up to 126
                // dp.
                width = 0
                height = H.getPx(BUTTON_HEIGHT_DP)
            }

            // The order is the action's handler first, then dismiss, then the listener.
            this.setOnClickListener {
                actions.onClick(it)
                this@GamePageMoreActionsBottomSheetFragment.dismiss()
                this@GamePageMoreActionsBottomSheetFragment.fragmentListener?.onActionSelected(actions)
            }
        }
    }
}
