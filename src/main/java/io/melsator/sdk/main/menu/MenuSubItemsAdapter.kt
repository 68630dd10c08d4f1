/*
 * Keeps its own copy of the menu entries; setItems replaces them all and redraws every row, and
 * each row gets its icon, label visibility and tap handling when it is bound.
 */
package io.melsator.sdk.main.menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.loadUrl
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.databinding.SlrItemMenuBinding
import io.melsator.sdk.model.sdksettings.SdkOverlay

/**
 * The items of the SDK menu: each overlay's icon and, unless labels are turned off in portrait,
 * its name. A tap opens the overlay and closes the menu.
 */
internal class MenuSubItemsAdapter(
    private var isMenuLabelsPortraitVisible: Boolean,
    private val onMenuItemClick: (SdkOverlay) -> Unit,
    private val hideMenuItems: () -> Unit,
) : RecyclerView.Adapter<MenuSubItemsAdapter.ViewHolder>() {

    private val items = mutableListOf<MenuItem>()

    /**
     * Does not notify the list, so rows already on screen keep their label state until they are
     * bound again, for example after the next setItems.
     */
    fun setMenuLabelsPortraitVisible(visible: Boolean) {
        isMenuLabelsPortraitVisible = visible
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<MenuItem>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SlrItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position].overlay)
    }

    inner class ViewHolder(private val binding: SlrItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(overlay: SdkOverlay) {
            // An icon that fails to load shows the SDK logo instead.
            binding.slrMenuIcon.loadUrl(overlay.icon, errorResId = R.drawable.slr_ic_logo)
            binding.slrMenuLabel.text = overlay.name
            // Portrait with the flag off hides the label; landscape always shows it, whatever the
            // flag.
            binding.slrMenuLabel.visibleIf(
                isMenuLabelsPortraitVisible || !binding.root.context.isScreenPortrait
            )
            // The overlay is opened before the menu is hidden.
            binding.root.setOnClickListener {
                onMenuItemClick(overlay)
                hideMenuItems()
            }
        }
    }
}
