/*
 * Builds one grid row of casino game cards by reusing child views created once from the inflated
 * row layout. At construction each child is wrapped as an RNG or live view. Each bindData call
 * then releases and detaches all of them, claims a free view of the matching kind for each game,
 * and fills it through the RNG or live helper. It re-attaches the views in game order, pads the
 * remaining slots with hidden views, and taps report the game to the listener.
 */
package casino.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import casino.enums.CasinoCategoryType
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoLiveGameViewHolderHelper
import casino.helpers.CasinoRngGameViewHolderHelper
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.SharedElementView
import common.helpers.extensions.disappear
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGamesGridBinding
import gr.valdelor.sportsbook.databinding.RowCasinoLiveGameBinding

class GamesRowViewHolder(
    binding: RowCasinoGamesGridBinding,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val imageUtils: ImageUtilsIf,
    val listener: GamesRowViewHolderListener
): RecyclerView.ViewHolder(binding.root) {

    private val rootHolder = binding.root
    private val viewsPerRow: Int
    private val gameViews: List<GameView>

    init {
        val rowChildCount = rootHolder.childCount
        // Integer division: with 5 children viewsPerRow is 2, so indices 0 and 1 become RNG views
        // and 2 to 4 become live views.
        viewsPerRow = rowChildCount/2
        // The first half of the row's children are RNG game views, the second half live game views
        gameViews = (0 until rowChildCount).map { i ->
            val childAt = rootHolder.getChildAt(i)
            when (i < viewsPerRow) {
                true -> GameView.RngGameView(childAt)
                false -> GameView.LiveGameView(childAt)
            }
        }
    }

    /** Binds a row of the adapter's grid, [columns] games wide (at most the row's viewsPerRow). */
    fun bindData(gamesIn: List<CasinoGameViewModel>, rowIndex: Int, columns: Int) {
        // Games beyond columns are dropped, so a longer list never overflows the row.
        val games = gamesIn.take(columns)
        rootHolder.removeAllViews()
        // Views claimed in the previous bind are released here. gameViews still holds every child
        // detached by removeAllViews, so each one can be attached again.
        gameViews.forEach { it.isOccupied = false }

        // The game's position in the flattened list is columns * rowIndex + i. For example,
        // columns 3, rowIndex 2 and i 1 give 7.
        games.forEachIndexed { i, game ->
            game.indexInList = (columns * rowIndex + i)

            val gameView = findView(game.isLive)
            when (gameView) {
                is GameView.LiveGameView -> bindLiveGame(gameView, game)
                is GameView.RngGameView -> bindRngGame(gameView, game)
            }
            // Children are attached in the order of games, so a card's place in the row follows
            // the list, not its index in gameViews.
            rootHolder.addView(gameView.rootView)
        }
        // Pad with hidden views so the row always holds columns children. Any free view of
        // either type will do, and 2 * viewsPerRow views exist, so one is always free.
        while (rootHolder.childCount < columns) {
            val gameView = findView().rootView
            gameView.disappear()
            rootHolder.addView(gameView)
        }

    }

    /**
     * first throws NoSuchElementException when no free view of the requested kind remains. A row
     * can therefore bind at most viewsPerRow RNG games and rowChildCount minus viewsPerRow live
     * games.
     */
    private fun findView(isLive: Boolean): GameView = gameViews.first {
        return@first !it.isOccupied && it.isLive == isLive
    }.also { it.isOccupied = true }

    private fun findView(): GameView = gameViews.first {
        return@first !it.isOccupied
    }.also { it.isOccupied = true }

    private fun bindRngGame(gameView: GameView.RngGameView, game: CasinoGameViewModel) = gameView.binding.run {
        root.show()
        CasinoRngGameViewHolderHelper.setGameTitle(game.title, tvTitle, null)
        CasinoRngGameViewHolderHelper.setGameImage(game.imageUrl, game.fallbackImageUrl, ivGame, imageUtils)
        CasinoRngGameViewHolderHelper.setSubtitle(groupSubtitle, ivSubtitle, tvSubtitle, game, null)

        tvTitle.setSingleLine()
        tvSubtitle.setSingleLine()

        // Because of short-circuiting, the favourites list is consulted only when the feature is
        // enabled; otherwise the tag is always gone.
        val isFavourite = casinoFavouritesHelper.isFavouritesFunctionalityEnabled() && casinoFavouritesHelper.isInFavouriteGames(game)
        ivFavouriteTag.visibility = if (isFavourite) View.VISIBLE else View.GONE
        // The shared element is assigned at tap time, so it points at the view bound to this game
        // in the latest bindData call.
        root.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
            game.sharedElementView = SharedElementView(gameView.rootView)
            listener.onGameClicked(game)
        }
    }

    private fun bindLiveGame(gameView: GameView.LiveGameView, game: CasinoGameViewModel) = gameView.binding.run {
        root.show()
        // The dealer image is always requested with null here, whatever the game.
        CasinoLiveGameViewHolderHelper.setDealerImage(null, ivDealer, imageUtils)
        CasinoLiveGameViewHolderHelper.setSubtitle(groupDealer, ivChip, tvSubtitle, game, CasinoCategoryType.DEFAULT)
        CasinoLiveGameViewHolderHelper.setGameTitle(game.title, tvTitle, null)
        CasinoLiveGameViewHolderHelper.setBackgroundImage(game.imageUrl, game.fallbackImageUrl, ivBg, imageUtils)
        CasinoLiveGameViewHolderHelper.setValue(tvMinMaxBet, game.minBet, game.maxBet, groupMinMaxBet)

        tvTitle.setSingleLine()
        tvSubtitle.setSingleLine()
        tvMinMaxBet.setSingleLine()

        val isFavourite = casinoFavouritesHelper.isFavouritesFunctionalityEnabled() && casinoFavouritesHelper.isInFavouriteGames(game)
        ivFavouriteTag.visibility = if (isFavourite) View.VISIBLE else View.GONE
        root.setSafeOnClickListener(SAFE_CLICK_LISTENER_DELAY) {
            game.sharedElementView = SharedElementView(gameView.rootView)
            listener.onGameClicked(game)
        }
    }

    /**
     * isOccupied marks a view as claimed during the current bindData; isLive is what
     * findView(isLive) matches on.
     */
    sealed class GameView(val rootView: View, val isLive: Boolean, var isOccupied: Boolean) {

        class LiveGameView(rootView: View): GameView(rootView, true, false) {
            val binding = RowCasinoLiveGameBinding.bind(rootView)
        }

        class RngGameView(rootView: View): GameView(rootView,  false, false) {
            val binding = RowCasinoGameBinding.bind(rootView)
        }
    }

    interface GamesRowViewHolderListener {
        fun onGameClicked(game: CasinoGameViewModel?)
    }
    companion object {
        /**
         * Delay passed to every card's setSafeOnClickListener.
         */
        private const val SAFE_CLICK_LISTENER_DELAY = 500
    }

}
