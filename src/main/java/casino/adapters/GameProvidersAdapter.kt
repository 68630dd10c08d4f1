/*
 * RecyclerView adapter that lists casino game providers, or a fixed number of skeleton placeholder
 * rows while they are loading. setGameProviders replaces the shared gameProviders list and turns
 * skeletons off. It then calls updateItemListAndSubmit, which rebuilds listItemList through the
 * updateItemList override here. onCreateViewHolder picks a holder by view type, and only provider
 * rows get bound with data. Taps on a row go to the optional listener.
 */
package casino.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.GameProvider
import common.adapters.BaseAdapter
import common.adapters.BaseDifferAdapter
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.RowCasinoGameProviderBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGameProviderSkeletonBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

@StabilityInferred(parameters = 0)
@SuppressLint("NotifyDataSetChanged")
class GameProvidersAdapter(
    private val imageUtils: ImageUtilsIf,
    private val adapterType: AdapterType = AdapterType.DEFAULT,
    initWithSkeletons: Boolean = false
) : BaseDifferAdapter<GameProvidersAdapter.ListItemCustom>() {

    enum class AdapterType {
        DEFAULT,
        GRID
    }

    var listener: GameProvidersListener? = null

    private val gameProviders: MutableList<GameProvider> = mutableListOf()

    /**
     * Starts from the constructor flag and is only ever set to false afterwards, so skeletons
     * cannot come back once real data has been set.
     */
    private var showSkeletons = initWithSkeletons

    class ListItem(
        type: Int = -1,
        val gameProvider: GameProvider? = null
    ) : BaseAdapter.ListItem(type)

    /**
     * DiffUtil compares rows in two ways: provider id decides whether two rows are the same item,
     * and full GameProvider equality decides whether the content changed.
     */
    sealed class ListItemCustom(type: Int = -1) : BaseDifferAdapter.ListItem(type), DiffUtilModel {

        class GameProviderItem(
            val gameProvider: GameProvider
        ) : ListItemCustom(TYPE_GAME_PROVIDER) {

            override fun equalsContent(obj: DiffUtilModel): Boolean =
                obj is GameProviderItem && this.gameProvider == obj.gameProvider

            /**
             * For example, a provider with the same id but a new numberOfGames counts as the same
             * item with changed content, so its row is rebound rather than replaced.
             */
            override fun equalsItem(obj: DiffUtilModel): Boolean =
                obj is GameProviderItem && this.gameProvider.id == obj.gameProvider.id
        }

        class Skeleton() : ListItemCustom(TYPE_SKELETON) {
            override fun equalsContent(obj: DiffUtilModel): Boolean = obj is Skeleton

            override fun equalsItem(obj: DiffUtilModel): Boolean = obj is Skeleton
        }
    }

    /**
     * Without the flag, no rows exist until setGameProviders is first called.
     */
    init {
        if (initWithSkeletons) {
            updateItemListAndSubmit()
        }
    }

    /**
     * A null list is treated like an empty one. commitRunnable is passed on to the submit step
     * unchanged.
     */
    fun setGameProviders(gameProvidersIn: List<GameProvider>?, commitRunnable: Runnable? = null) {
        showSkeletons = false
        gameProviders.clear()
        gameProvidersIn?.let { gameProviders.addAll(it) }

        updateItemListAndSubmit(commitRunnable)
    }

    override fun updateItemList() {
        listItemList.clear()

        // With initWithSkeletons true and no data yet, this yields 12 skeleton rows. After
        // setGameProviders(emptyList()), showSkeletons is false, so the list ends up empty.
        if (gameProviders.isEmpty() && showSkeletons) {
            repeat(SKELETON_VIEWS_TO_SHOW_WHILE_LOADING) {
                listItemList.add(ListItemCustom.Skeleton())
            }
            return
        }

        gameProviders.forEach { gameProvider ->
            listItemList.add(ListItemCustom.GameProviderItem(gameProvider))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types built by updateItemList are expected; any other type throws.
        val holder = when (viewType) {
            TYPE_SKELETON -> SkeletonViewHolder(
                RowCasinoGameProviderSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
            TYPE_GAME_PROVIDER -> ProviderViewHolder(
                RowCasinoGameProviderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                imageUtils
            )
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }

        // In GRID mode each row stretches to the parent's width instead of keeping the width from
        // its layout.
        holder.handleHolderSize()

        return holder
    }

    private fun RecyclerView.ViewHolder.handleHolderSize() {
        if (adapterType == AdapterType.GRID) {
            this.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProviderViewHolder -> {
                // The cast relies on updateItemList putting only GameProviderItem rows behind
                // ProviderViewHolder. Skeleton holders need no binding.
                val listItem = getCurrentListItemAtPosition(position) as ListItemCustom.GameProviderItem
                holder.bind(listItem.gameProvider, position)
            }
        }
    }

    inner class ProviderViewHolder(
        private val binding: RowCasinoGameProviderBinding,
        private val imageUtils: ImageUtilsIf
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the most recently bound provider so the click handler, set once in init, reports
         * the row's current data.
         */
        private var gameProvider: GameProvider? = null
        private var positionInList: Int = -1

        init {
            binding.root.setSafeOnClickListener {
                gameProvider?.let { gameProvider ->
                    listener?.onGameProviderClicked(gameProvider, bindingAdapterPosition)
                }
            }
        }

        private val activeProviderAlpha = 1.0f
        private val inactiveProviderAlpha = 0.38f

        fun bind(gameProvider: GameProvider, position: Int) {
            this.gameProvider = gameProvider
            this.positionInList = position

            bindProviderLogoAndName(gameProvider)

            // Inactive providers are dimmed to 0.38 alpha and made non-clickable, so they cannot
            // reach the listener.
            binding.root.isClickable = gameProvider.isActive
            binding.root.alpha = if (gameProvider.isActive) activeProviderAlpha else inactiveProviderAlpha

            binding.tvNumOfGames.text = gameProvider.numberOfGames.toString()
        }

        private fun bindProviderLogoAndName(gameProvider: GameProvider) {
            // An empty image string falls back to showing the provider's name as text, and the
            // logo view is hidden.
            if (gameProvider.image.isNotEmpty()) {
                binding.tvProviderName.hide()
                binding.ivProviderLogo.show()

                val ivProviderLogo = binding.ivProviderLogo

                imageUtils.loadImage(
                    ivProviderLogo.context,
                    ivProviderLogo,
                    ImageUtilsInput.Builder(gameProvider.image)
                        .setTransformation(ImageUtilsIf.Transformation.FitCenter)
                        .build()
                )
            } else {
                binding.tvProviderName.show()
                binding.tvProviderName.text = gameProvider.name

                binding.ivProviderLogo.hide()
            }
        }
    }

    private class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface GameProvidersListener {
        fun onGameProviderClicked(gameProvider: GameProvider, position: Int)
    }

    companion object {
        private const val TYPE_GAME_PROVIDER = 1
        private const val TYPE_SKELETON = 0
        private const val SKELETON_VIEWS_TO_SHOW_WHILE_LOADING = 12
    }

}
