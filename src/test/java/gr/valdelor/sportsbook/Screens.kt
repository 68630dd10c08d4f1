package gr.valdelor.sportsbook

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendData
import com.google.gson.JsonObject

/** What the screens show, read as a user reads them, and the sportsbook data set they show it from. */
object Screens {

    /** The texts of the visible text views under [view]. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first visible view under [root] that shows [text]. */
    fun find(root: View?, text: String): TextView? = when {
        root == null || root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps [text] under [root] as a finger does: the closest view that takes the click. */
    fun tap(root: View, text: String) {
        var view: View? = checkNotNull(find(root, text)) { "no \"$text\" on the screen" }
        while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
        AppRun.idle(500)
    }

    /** [activity] covered by another one that it started, then shown again once that one finished (onStop, then onRestart to onResume). */
    fun covered(activity: Activity, whileCovered: () -> Unit) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        whileCovered()
        instrumentation.callActivityOnRestart(activity)
        instrumentation.callActivityOnStart(activity)
        instrumentation.callActivityOnResume(activity)
        AppRun.idle(500)
    }

    /** The visible view under [list] that shows [text], the list scrolled down to it as a user scrolls, or null. */
    fun seek(list: RecyclerView, text: String): TextView? {
        find(list, text)?.let { return it }
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            AppRun.idle(100)
            find(list, text)?.let { return it }
        }
        return null
    }

    /** The texts under [root] with those of each list under it scrolled through, as a user reads a page to its end. */
    fun scrolled(root: View): Set<String> = texts(root).toSet() + lists(root).flatMap { listed(it) }

    /** The visible view under [root] that shows [text], its lists scrolled to it as a user scrolls, or null. */
    fun seekIn(root: View, text: String): TextView? = find(root, text) ?: lists(root).firstNotNullOfOrNull { seek(it, text) }

    private fun lists(view: View): List<RecyclerView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text of a list, scrolled through from its first item to its last. */
    fun listed(list: RecyclerView): Set<String> {
        val seen = LinkedHashSet<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            AppRun.idle(100)
            seen += texts(list)
        }
        list.scrollToPosition(0)
        return seen
    }

    /** The fragment of [type] that the activity shows, at any depth, or null. */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? {
        fun search(fragments: List<Fragment>): Fragment? = fragments.firstOrNull { type.isInstance(it) && it.isVisible }
            ?: fragments.firstNotNullOfOrNull { if (it.isAdded) search(it.childFragmentManager.fragments) else null }
        return search(activity.supportFragmentManager.fragments)?.let(type::cast)
    }

    /** The events of the backend's data set (stubs/backend/data/sportsbook.json). */
    val events: List<JsonObject> by lazy { BackendData.load()["sportsbook"].asJsonObject["events"].asJsonArray.map { it.asJsonObject } }

    fun teams(live: Boolean) = events.filter { it.has("live") == live }.flatMap { listOf(it["home"].asString, it["away"].asString) }
}
