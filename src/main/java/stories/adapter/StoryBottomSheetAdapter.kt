/*
 * Shows a list of models as casino mini-game rows for GameDto items and as an empty placeholder
 * for anything else. getItemViewType returns a layout resource id, and onCreateViewHolder reads
 * that id back to pick the holder. onBindViewHolder fills in only the game rows, passing each one
 * its item and position. Items arrive through ListAdapter submissions and are diffed with
 * DiffUtilClass.
 */
package stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import casino.models.GameDto
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.DiffUtilClass
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameRowBinding
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import stories.viewholder.EmptyViewHolder
import stories.viewholder.StoryCasinoMiniGameViewHolder

class StoryBottomSheetAdapter<T : KaizenComparableModel>(
    private val imageUtils: ImageUtilsIf,
    private var onCasinoMiniGameClick: (gameDto: GameDto, position: Int) -> Unit
) : ListAdapter<T, ViewHolder>(DiffUtilClass()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Any other view type inflates the id it was given. With getItemViewType as written, that
        // is always the empty story holder layout.
        return if (viewType == R.layout.story_casino_mini_game_row) {
            val binding = StoryCasinoMiniGameRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StoryCasinoMiniGameViewHolder(binding, onCasinoMiniGameClick, imageUtils)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is StoryCasinoMiniGameViewHolder -> {
                // The item is checked for GameDto again before binding. Empty holders get no
                // binding at all.
                if (getItem(position) is GameDto) {
                    (holder as? StoryCasinoMiniGameViewHolder)?.onBind(getItem(position) as? GameDto, position)
                }
            }
        }
    }

    /**
     * A GameDto at position 0 yields R.layout.story_casino_mini_game_row, which then doubles as
     * the inflation target.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GameDto -> {
                R.layout.story_casino_mini_game_row
            }

            else -> {
                R.layout.empty_story_holder
            }
        }
    }
}
