/*
 * Shows the casino mini games passed in the arguments bundle as a vertical list inside a bottom
 * sheet dialog, and reports game clicks and dismissals to a listener. In onViewCreated the binding
 * is set, then a presenter is built from the bundle's game list and title. The presenter calls
 * back through the View methods here to show or hide the title, fill the list, launch a game or
 * close the drawer. Item clicks go from the adapter to the presenter rather than straight to the
 * listener.
 */
package stories.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.models.GameDto
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryBottomSheetDrawerBinding
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import javax.inject.Inject
import stories.adapter.StoryBottomSheetAdapter
import stories.contract.StoryBottomSheetContract
import stories.presenter.StoryBottomSheetPresenter

class StoryBottomSheetFragment : BottomSheetDialogFragment(), StoryBottomSheetContract.View {

    /**
     * Set only by newInstance and not stored in the bundle, so a fragment recreated by the system
     * has no listener; every use checks isInitialized first.
     */
    private lateinit var listener: StoryBottomSheetFragmentListener
    private var presenter: StoryBottomSheetContract.Presenter? = null
    private var bottomSheetAdapter: StoryBottomSheetAdapter<KaizenComparableModel>? = null
    private var binding: StoryBottomSheetDrawerBinding? = null
    /**
     * Assigned only inside the show listener, so it is unset until the dialog first appears.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.story_bottom_sheet_drawer, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                // The sheet's internal container view is looked up only once the dialog is shown.
                setOnShowListener { dialog ->
                    bottomSheetDialog = dialog as BottomSheetDialog
                    val bottomSheetInternal =
                        bottomSheetDialog.findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
                    // Clears the container's background so only the inflated layout's own
                    // background is drawn.
                    bottomSheetInternal?.setBackgroundResource(android.R.color.transparent)
                    bottomSheetInternal?.let { BottomSheetBehavior.from(it) }?.apply {
                        // Dragging down hides the sheet outright instead of stopping at the
                        // collapsed height.
                        skipCollapsed = true
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must exist before the presenter runs, because the presenter's calls into
        // showDrawerTitle or initCasinoMiniGames write through it.
        binding = StoryBottomSheetDrawerBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        initPresenter()
        presenter?.onViewCreated()
    }

    override fun hideDrawerTitle() {
        binding?.title?.hide()
    }

    override fun launchCasinoMiniGame(game: GameDto, position: Int) {
        if (::listener.isInitialized) listener.launchCasinoMiniGameClicked(game, position)
    }

    override fun dismissDrawer() {
        if (::listener.isInitialized) listener.onFragmentDismiss()
    }

    override fun removeBinding() {
        binding = null
    }

    override fun initCasinoMiniGames(casinoGames: List<GameDto>) {
        initAdapter(casinoGames)
    }

    override fun showDrawerTitle(title: String) {
        binding?.title?.text = title
        binding?.title?.show()
    }

    private fun initPresenter() {
        // With no arguments the list is empty and the title is the empty string.
        val casinoGames = arguments?.getParcelableArrayList<GameDto>(CASINO_MINI_GAMES) ?: arrayListOf()
        val drawerTitle = arguments?.getString(DRAWER_TITLE) ?: ""
        presenter = StoryBottomSheetPresenter(this, casinoGames, drawerTitle)
    }

    private fun initAdapter(casinoGames: List<GameDto>) {
        // Clicks go through the presenter, which decides whether launchCasinoMiniGame is reached.
        bottomSheetAdapter = StoryBottomSheetAdapter(imageUtils, { game, position ->
            presenter?.onGameClick(game, position)
        })
        bottomSheetAdapter?.submitList(casinoGames)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.storyDrawerRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.storyDrawerRecyclerView?.adapter = bottomSheetAdapter
    }

    override fun onStop() {
        super.onStop()
        // A stop while the fragment is no longer visible is reported as a dismissal; a stop while
        // isVisible is still true sends nothing.
        if (!isVisible && ::listener.isInitialized) {
            listener.onFragmentDismiss()
        }
    }

    override fun onDestroyView() {
        // The presenter is notified while the view still exists.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val CASINO_MINI_GAMES = "CASINO_MINI_GAMES"
        private const val DRAWER_TITLE = "DRAWER_TITLE"

        fun newInstance(
            data: List<GameDto>?,
            title: String,
            listener: StoryBottomSheetFragmentListener
        ): StoryBottomSheetFragment =
            StoryBottomSheetFragment().apply {
                // A null data list is stored as is; initPresenter then falls back to an empty
                // list.
                arguments = bundleOf(
                    CASINO_MINI_GAMES to data,
                    DRAWER_TITLE to title
                )

                this.listener = listener
            }
    }

    interface StoryBottomSheetFragmentListener {
        fun launchCasinoMiniGameClicked(gameDto: GameDto, position: Int)
        fun onFragmentDismiss()
    }

    /**
     * imageUtils is set only when the host activity is a DiActivityComponent; initAdapter reads it
     * later, so the host must provide that component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }
}
