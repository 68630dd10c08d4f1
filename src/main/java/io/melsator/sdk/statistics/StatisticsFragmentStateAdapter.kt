package io.melsator.sdk.statistics

import android.util.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.melsator.sdk.R
import kotlin.reflect.KClass

/** The tabs of the statistics screen; a tab is identified by its type, so tabs can be hidden. */
internal class StatisticsFragmentStateAdapter(
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /** All tabs of the sport, as first set; setItems may show fewer of them. */
    var tabs: List<Pair<StatisticsTabType, KClass<out Fragment>>>? = null
        private set

    private var items: List<Pair<StatisticsTabType, KClass<out Fragment>>> = emptyList()

    private val fragments = LongSparseArray<Fragment>()

    fun setItems(items: MutableList<Pair<StatisticsTabType, KClass<out Fragment>>>) {
        if (tabs == null) tabs = items.toList()
        this.items = items
        notifyDataSetChanged()
    }

    /** The tab fragments created so far, by item id. */
    fun getFragmentInstances(): LongSparseArray<Fragment> = fragments

    fun getPageTitle(position: Int): String = fragment.getString(
        when (items[position].first) {
            StatisticsTabType.SUMMARY -> R.string.slr_statistics_summary
            StatisticsTabType.BOX_SCORE -> R.string.slr_statistics_box_score
            StatisticsTabType.SCORES -> R.string.slr_statistics_scores
            StatisticsTabType.PLAY_BY_PLAY -> R.string.slr_statistics_play_by_play
            StatisticsTabType.STANDINGS -> R.string.slr_statistics_standings
            StatisticsTabType.LINE_UPS -> R.string.slr_statistics_line_ups
            StatisticsTabType.TIMELINE -> R.string.slr_statistics_timeline
        }
    )

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].first.ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.first.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        items[position].second.java.getDeclaredConstructor().newInstance()
            .also { fragments.put(getItemId(position), it) }
}
