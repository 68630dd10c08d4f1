/*
 * Shows a titled grid of casino games in a modal and reports game taps and close taps to a
 * listener. It must be created through newInstance, which puts the title in the arguments but
 * keeps the games and listener only as in-memory fields. onAttach injects the image and favourites
 * helpers through the host activity's component, and onCreateView then passes them to a
 * CasinoCategoryAdapter built over the games list. Rotating the screen swaps the grid between two
 * and three columns.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoGameViewModel
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.AllGamesModalLayoutBinding
import javax.inject.Inject

class AllCasinoGamesModalFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so every access goes through a null-safe
     * call.
     */
    private var binding: AllGamesModalLayoutBinding? = null

    /**
     * Set by newInstance and not stored in the Bundle, so it is null after the system recreates
     * the fragment.
     */
    var mListener: AllGamesListener? = null

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Filled by newInstance and handed to the adapter; like mListener, it is not restored after
     * recreation.
     */
    val games = arrayListOf<CasinoGameViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AllGamesModalLayoutBinding.inflate(layoutInflater)
        mTitle = "AllCasinoGamesModal"
        // Recreated by the system, the modal has neither its games nor its listener, so it closes.
        if (mListener == null) parentFragmentManager.beginTransaction().remove(this).commit()

        binding?.allGamesTitle?.text = arguments?.getString(PARAM_TITLE)
        binding?.allGamesClose?.setOnClickListener {
            mListener?.onCloseClicked()
        }

        setupRecyclerViewAndData()

        return binding?.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    private fun setupRecyclerViewAndData() {
        // The grid always starts with two columns; only onConfigurationChanged switches it to
        // three.
        binding?.allGamesRecyclerView?.layoutManager = GridLayoutManager(context, 2)
        val spaceInPixels = resources.getDimensionPixelSize(R.dimen.generic_margin_large)
        binding?.allGamesRecyclerView?.addItemDecoration(GridItemSpacingDecorator(spaceInPixels))

        val allGamesAdapter = CasinoCategoryAdapter(imageUtils, casinoFavouritesHelper, games, CasinoCategoryAdapter.CasinoCategoryListType.GRID)
        allGamesAdapter.setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                mListener?.onGameClicked(game)
            }
        })
        binding?.allGamesRecyclerView?.adapter = allGamesAdapter
        allGamesAdapter.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.allGamesRecyclerView?.apply {
            // Replaces the whole layout manager; landscape gives three columns and any other
            // orientation gives two.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutManager = GridLayoutManager(this@AllCasinoGamesModalFragment.context, 3)
            } else {
                layoutManager = GridLayoutManager(this@AllCasinoGamesModalFragment.context, 2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the fragment instance does not keep the destroyed view
        // hierarchy.
        binding = null
    }

    /**
     * The caller implements this, and closing the modal is left to the caller, because the close
     * button only forwards the tap.
     */
    interface AllGamesListener {
        fun onGameClicked(game: CasinoGameViewModel)
        fun onCloseClicked()
    }

    companion object {
        private const val PARAM_TITLE = "title"

        /**
         * The title survives recreation through the arguments. The games are copied into the
         * fragment's list, and the listener is stored directly.
         */
        fun newInstance(games: List<CasinoGameViewModel>, title: String, listener: AllGamesListener): AllCasinoGamesModalFragment {
            val fragment = AllCasinoGamesModalFragment()
            val args = Bundle()
            args.putString(PARAM_TITLE, title)
            fragment.games.addAll(games)
            fragment.mListener = listener
            fragment.arguments = args
            return fragment
        }
    }
}
