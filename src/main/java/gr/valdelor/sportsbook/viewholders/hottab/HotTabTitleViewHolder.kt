/*
 * Binds a Hot tab section header with a steel-tinted icon, a title, an optional subtitle and a
 * redirection link whose click forwards the bound model's redirectTab to the host callback.
 * Visibility is set again on every bind because a recycled holder keeps the previous item's state.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.hide
import common.helpers.extensions.isNotEmptyOrBlank
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RegularTitleWithViewAllBinding
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel

class HotTabTitleViewHolder(
    private val binding: RegularTitleWithViewAllBinding,
    private val onViewAllClickedCallback: ((targetTab: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private var titleUIModel: HotTabTitleUIModel? = null
    init {
        // The listener is set once and reads titleUIModel when clicked, so it uses the most
        // recently stored model; nothing happens if that model, its redirectTab or the callback is
        // null.
        binding.tvRedirection.setOnClickListener {
            titleUIModel?.let { titleUIModel ->
                titleUIModel.redirectTab?.let { redirectTab ->
                    onViewAllClickedCallback?.invoke(redirectTab)
                }
            }
        }
    }

    fun bind(titleModel: HotTabTitleUIModel?) {
        titleModel ?: return

        // Hidden first so a subtitle from an earlier item does not stay visible; it is shown again
        // only for a non-blank subtitle.
        binding.subtitleContainer.root.hide()

        if (titleModel.shouldHideTitle) {
            binding.clRegularTitleContainer.hide()
            return
        }

        if (titleModel.subtitle.isNotEmptyOrBlank()) {
            binding.subtitleContainer.root.show()
            binding.subtitleContainer.tvFilter.text = titleModel.subtitle
        }

        binding.clRegularTitleContainer.show()
        binding.imgTitle.apply {
            setImageResource(titleModel.iconResId)
            setColorFilter(ContextCompat.getColor(itemView.context, R.color.steel))
        }

        binding.tvTitle.setText(titleModel.titleResId)
        // redirectTextVisibility is applied as a View visibility value, so the model decides
        // whether the link can be seen.
        binding.tvRedirection.visibility = titleModel.redirectTextVisibility

        this.titleUIModel = titleModel
    }
}
