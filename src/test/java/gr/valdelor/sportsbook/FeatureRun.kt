package gr.valdelor.sportsbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import common.activities.UnifiedOffersActivity
import gr.valdelor.sportsbook.activities.SbActivity
import org.robolectric.Shadows.shadowOf

/**
 * The feature jobs' steps as a user takes them, on top of [AppRun]: finding what a screen shows
 * (only what is visible counts) and tapping it, the shell's Explore tab and its offers page.
 */
object FeatureRun {

    /** The visible view of id [name] under [root], or null. */
    fun find(root: View, name: String): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return visible(root).firstOrNull { it.id == id }
    }

    fun view(root: View, name: String): View = checkNotNull(find(root, name)) { "no view $name on the screen" }

    /** The visible text view that shows [text], or null. */
    fun text(root: View, text: String): TextView? =
        visible(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().contains(text) }

    /** Taps what shows [text] (the nearest clickable view around it). */
    fun tap(root: View, text: String) {
        var v: View? = checkNotNull(text(root, text)) { "\"$text\" is not on the screen" }
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "nothing to tap around \"$text\"" }.performClick()
    }

    /** Taps the view [name] of the row (or card) that shows [text]. */
    fun tapInRow(root: View, text: String, name: String) {
        var row: View? = checkNotNull(text(root, text)) { "\"$text\" is not on the screen" }
        while (row != null) {
            find(row, name)?.let { it.performClick(); return }
            row = row.parent as? View
        }
        error("no $name around \"$text\"")
    }

    /** The fragments of [activity], those of their children included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
        return all(activity.supportFragmentManager)
    }

    /** The window of the dialog (or sheet) [type] that [activity] shows. */
    fun dialog(activity: FragmentActivity, type: Class<out DialogFragment>): View =
        checkNotNull(fragments(activity).filterIsInstance(type).firstOrNull()?.dialog?.window?.decorView) { "no ${type.simpleName} shown" }

    /** The shell's Explore tab (the hub). */
    fun explore(shell: SbActivity): View {
        // The shell settles first (a login rebuilds its tabs), as a user waits for it.
        AppRun.idle(3_000)
        shell.findViewById<View>(R.id.sb_tab_hub)!!.performClick()
        check(AppRun.idleUntil { find(shell.window.decorView, "rv_hub_content") != null }) { "the hub did not open" }
        AppRun.idle(2_000)
        return shell.window.decorView
    }

    /** From the hub to the offers page, with its offers shown. */
    fun offers(shell: SbActivity): UnifiedOffersActivity {
        offersButton(explore(shell)).performClick()
        val offers = checkNotNull(AppRun.nextActivity(UnifiedOffersActivity::class.java)) { "the offers page did not open" }
        check(AppRun.idleUntil { find(offers.window.decorView, "iv_main_image") != null }) { "no offers shown" }
        return offers
    }

    /** The hub's offers button, its list scrolled down to it as a user scrolls. */
    fun offersButton(hub: View): View = hubView(hub, "ll_unified_offers_button")

    /** The hub's view of id [name], its list scrolled down to it as a user scrolls. */
    fun hubView(hub: View, name: String): View {
        val list = view(hub, "rv_hub_content") as RecyclerView
        check(AppRun.idleUntil { (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); AppRun.idle(100); find(list, name) != null } }) { "no $name in the hub" }
        return view(list, name)
    }

    /**
     * Takes the offer titled [title] on [offers] (its image takes the tap): the offers page closes
     * with the offer's action, which Android hands back to [shell], the top screen again.
     */
    fun takeOffer(shell: SbActivity, offers: UnifiedOffersActivity, title: String) {
        check(AppRun.idleUntil { Screens.seekIn(offers.window.decorView, title) != null }) { "no offer \"$title\"" }
        (Screens.seekIn(offers.window.decorView, title)!!.parent as View).findViewById<View>(R.id.iv_main_image)!!.performClick()
        check(AppRun.idleUntil { offers.isFinishing }) { "the offers page did not close" }
        shadowOf(shell).receiveResult(offers.intent, shadowOf(offers).resultCode, shadowOf(offers).resultIntent)
        AccountRun.backTo(shell)
    }

    /**
     * The Compose nodes under [root] (the screens that Compose draws), with the text that each shows.
     * Compose may leave what changed to be measured when the view next draws, and this host draws
     * no frames: each Compose view already laid out is measured first, as a device's draw does (a
     * list row bound anew with its data would otherwise keep its old size and show none of it).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(root: View): List<Pair<SemanticsNode, String>> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return visible(root).filterIsInstance<ViewRootForTest>().toList().onEach { if (it.view.isLaidOut) it.measureAndLayoutForTest() }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .map { node -> node to node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") }
    }

    /** The texts that Compose shows under [root]. */
    fun composeTexts(root: View): List<String> = composeNodes(root).map { it.second }.filter { it.isNotEmpty() }

    /** Taps the Compose node that shows [text] (the nearest one around it that takes a click). */
    fun composeTap(root: View, text: String) {
        var node: SemanticsNode? = checkNotNull(composeNodes(root).firstOrNull { it.second.contains(text) }?.first) { "\"$text\" is not on the screen" }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing to tap around \"$text\"" }.invoke()
    }

    private fun visible(root: View): Sequence<View> = sequence {
        if (root.visibility != View.VISIBLE) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(visible(root.getChildAt(i)))
    }
}
