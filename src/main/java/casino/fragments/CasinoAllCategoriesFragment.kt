/*
 * Shows casino category shortcuts in a bottom sheet as a wrapping grid and passes the tapped
 * shortcut to a listener before closing. newInstance puts the title and shortcuts in the arguments
 * bundle and sets the listener on the instance. onCreate reads the arguments back and closes an
 * empty sheet, and onCreateView fills the header and the adapter. When the dialog shows, its peek
 * height is set to 66% of one screen side. A configuration change re-applies the paddings,
 * re-attaches the adapter and, while collapsed, resets the peek height; orientation tracking is
 * forwarded to a helper.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoNavigationShortcutsAdapter
import casino.enums.Orientation
import casino.viewModels.NavigationShortcut
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.AnalyticsEvent
import common.helpers.AppProperties
import common.helpers.H
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetAllCasinoCategoriesBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject

class CasinoAllCategoriesFragment : BaseBottomSheetFragment(), OrientationTracker {

    private var _binding: BottomSheetAllCasinoCategoriesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so recyclerView, closeButton and
     * getPeekHeight's fallback need the view to exist.
     */
    private val binding get() = _binding!!

    private val recyclerView get() = binding.recyclerView
    private val closeButton get() = binding.cvClose

    private var title: String = ""
    private var categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory> = emptyList()
    /**
     * Set only by newInstance and not stored in the arguments; when it is null, tapping a shortcut
     * only dismisses the sheet.
     */
    private var listener: CasinoAllCategoriesFragmentListener? = null

    interface CasinoAllCategoriesFragmentListener {
        fun onCategoryShortcutSelected(categoryShortcut: NavigationShortcut)
    }

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    private lateinit var navigationShortcutsAdapter: CasinoNavigationShortcutsAdapter

    /**
     * Assigned in the show listener, so it stays null until the dialog is first shown and
     * adaptUiAfterOrientationChange skips the peek update before then.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // Finds the sheet container around the inflated content and clears its background, so
            // only the content's own background is drawn.
            val parentSheet = bottomSheetDialog.findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
            parentSheet?.setBackgroundResource(android.R.color.transparent)
            parentSheet?.let {
                behavior = BottomSheetBehavior.from(it).apply {
                    peekHeight = getPeekHeight(if (H.isPortrait()) Orientation.PORTRAIT else Orientation.LANDSCAPE)
                    // With skipCollapsed, a sheet that is hiding from the expanded state goes
                    // straight to hidden without stopping at the peek height.
                    skipCollapsed = true
                }
            }
        }
        // The cast throws ClassCastException if the base class returns any other Dialog type.
        return dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33+ uses the type-checked getter and older versions use the deprecated one; missing
        // arguments or a missing key both give an empty list.
        categoryShortcuts = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    BUNDLE_KEY_CATEGORY_SHORTCUTS,
                    NavigationShortcut.NavigationShortcutCategory::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList(BUNDLE_KEY_CATEGORY_SHORTCUTS)
            } ?: emptyList()
        } ?: emptyList()

        // A missing title becomes an empty header, not null.
        title = arguments?.getString(BUNDLE_KEY_TITLE, "") ?: ""

        // With no shortcuts there is nothing to choose, so the sheet closes at once.
        if (categoryShortcuts.isEmpty()) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without the container, so the returned root is not attached here.
        _binding = BottomSheetAllCasinoCategoriesBinding.inflate(layoutInflater)

        setUpViews()
        setupRecyclerView()

        // setupRecyclerView must run first, because it creates the lateinit adapter used here.
        navigationShortcutsAdapter.setNavigationShortcuts(categoryShortcuts)
        return binding.root
    }

    private fun setUpViews() {
        binding.tvHeader.text = title
        closeButton.setSafeOnClickListener { dismiss() }
        // A tap on the spacer view closes the sheet, the same as the close button.
        binding.vSpace.setSafeOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        val navigationShortcutsListener = object : CasinoNavigationShortcutsAdapter.NavigationShortcutsAdapterListener {
            override fun onNavigationShortcutClicked(navigationShortcut: NavigationShortcut) {
                // The listener is told before dismiss, so it receives the choice while the
                // fragment is still attached.
                listener?.onCategoryShortcutSelected(navigationShortcut)
                dismiss()
            }

            // This sheet never shows tooltips for new shortcuts, so the callback is left empty.
            override fun showNewShortcutTooltip(
                shortcut: NavigationShortcut.NavigationShortcutLocalRedirection,
                anchorView: View
            ) {
            } // do nothing
        }
        navigationShortcutsAdapter =
            CasinoNavigationShortcutsAdapter(imageUtils, navigationShortcutsListener, true)

        recyclerView.apply {
            // Items flow in rows and wrap onto a new line when a row is full, which gives the grid
            // look.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            itemAnimator = RecyclerViewAnimator(false)
            addItemDecoration(CustomItemDecorator())
            adapter = navigationShortcutsAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Every value other than landscape, including undefined, is treated as portrait.
        val newOrientation =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.LANDSCAPE else Orientation.PORTRAIT

        adaptUiAfterOrientationChange(newOrientation)
    }

    private fun adaptUiAfterOrientationChange(newOrientation: Orientation) {
        // Only a collapsed sheet needs a new peek height; the update is posted to the root view's
        // queue, so it runs after the work already waiting there.
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.root.post {
                behavior?.peekHeight = getPeekHeight(newOrientation)
            }
        }

        // Reads the paddings again from dimension resources after the configuration change and
        // applies them to the list.
        val paddingStart = H.getDimension(gr.valdelor.sportsbook.R.dimen.casino__all_categories_dialog_start_padding).toInt()
        val paddingEnd = H.getDimension(gr.valdelor.sportsbook.R.dimen.casino__all_categories_dialog_end_padding).toInt()
        val paddingTop = H.getDimension(gr.valdelor.sportsbook.R.dimen.casino__all_categories_dialog_top_padding).toInt()
        val paddingBottom = H.getDimension(gr.valdelor.sportsbook.R.dimen.casino__all_categories_dialog_bottom_padding).toInt()
        recyclerView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

        // Detaching and re-attaching the same adapter makes RecyclerView drop its views and bind
        // them again, which runs the item decoration again for each item.
        recyclerView.adapter = null
        recyclerView.adapter = navigationShortcutsAdapter
    }

    private fun getPeekHeight(orientation: Orientation): Int {
        // Uses the top activity when detached. Example: a 1080x2400 screen gives 2400 × 0.66 =
        // 1584 px in portrait and 1080 × 0.66 = 712.8, truncated to 712 px, in landscape; an empty
        // dimension list falls back to the root view's height.
        val screenDimensions = H.getScreenDimensions(activity ?: AppProperties.getInstance().topActivity)
        val availableDimension = if (orientation == Orientation.PORTRAIT) {
            screenDimensions.maxOrNull() ?: binding.root.height
        } else {
            screenDimensions.minOrNull() ?: binding.root.height
        }

        return (availableDimension * PEEK_RATIO).toInt()
    }

    /**
     * Clears the horizontal margins of every item and applies right and bottom spacing
     * to every adapter item after the first one. The first item gets no offsets.
     */
    private class CustomItemDecorator : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The cast throws if the item's layout params are not MarginLayoutParams. Both
            // horizontal margins are zeroed so that only the offsets below space the items.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = 0
            layoutParams.leftMargin = 0
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0

            // The first adapter item gets no offsets. Any other position gets right and bottom
            // spacing; for example, a spacing of 8 px gives right = 8 and bottom = 8, with top and
            // left at 0.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = 0
                outRect.top = 0
                outRect.right = 0
                outRect.left = 0
            } else {
                val marginDimension = H.getDimension(gr.valdelor.sportsbook.R.dimen.casino__all_categories_dialog_item_spacing).toInt()
                outRect.bottom = marginDimension
                outRect.top = 0
                outRect.right = marginDimension
                outRect.left = 0
            }
        }
    }

    /**
     * OrientationTracker implementation, by delegating the implementation to the helper
     */
    private val orientationTrackingDelegate =
        OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.AllCategories())


    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent {
        return orientationTrackingDelegate.getOrientationTrackingAnalyticEvent(orientation)
    }

    override fun orientationChanged(orientation: Int): Boolean {
        return orientationTrackingDelegate.orientationChanged(orientation)
    }

    companion object {
        private const val BUNDLE_KEY_TITLE = "title"
        private const val BUNDLE_KEY_CATEGORY_SHORTCUTS = "category_shortcuts"

        /**
         * The fraction of the chosen screen side used as the peek height.
         */
        private const val PEEK_RATIO = 0.66f

        fun newInstance(
            title: String,
            categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
            listener: CasinoAllCategoriesFragmentListener
        ): CasinoAllCategoriesFragment {
            val fragment = CasinoAllCategoriesFragment().apply {
                this.listener = listener
            }

            val args = Bundle()
            // putParcelableArrayList accepts only an ArrayList, so the list is copied into one.
            val categoryShortcutsArrayList = ArrayList<NavigationShortcut.NavigationShortcutCategory>(categoryShortcuts)
            args.putString(BUNDLE_KEY_TITLE, title)
            args.putParcelableArrayList(BUNDLE_KEY_CATEGORY_SHORTCUTS, categoryShortcutsArrayList)

            fragment.arguments = args

            return fragment
        }
    }
}
