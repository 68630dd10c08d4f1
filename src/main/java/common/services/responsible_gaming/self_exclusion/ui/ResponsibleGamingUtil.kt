/*
 * Extensions that put a SelfExclusionView into a view's panic_button_container frame, or hide that
 * frame. The choice depends on the panic-button flag and on whether the last saved territory's
 * country is DE. Outside DE the Legacy placement is used; for DE the header placement is used
 * instead. setupSelfExclusion sets the container's visibility from the flag and adds the view only
 * when the flag is on.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide

import gr.valdelor.sportsbook.R

fun View.attachSelfExclusionLayoutIfEnabled(
    context: Context,
    layout: Layout.UI = Layout.UI.Legacy
) {
    findViewById<FrameLayout>(R.id.panic_button_container)?.also {
        it.setupSelfExclusion(context, layout)
    }
}

/**
 * A call that passes only context resolves to this overload instead of the defaulted one, so this
 * DE check applies to such calls.
 */
fun View.attachSelfExclusionLayoutIfEnabled(
    context: Context
) {
    if (isInGermany()) return
    attachSelfExclusionLayoutIfEnabled(context, Layout.UI.Legacy)
}

fun View.attachSelfExclusionLayoutInHeaderIfEnabled(
    context: Context
) {
    if (isInGermany()) {
        attachSelfExclusionLayoutIfEnabled(context, Layout.UI.Header)
    }
}

fun View.removeSelfExclusionLayoutInHeaderIfEnabled() {
    if (isInGermany()) {
        findViewById<FrameLayout>(R.id.panic_button_container)?.also {
            it.hide()
        }
    }
}

private fun FrameLayout.setupSelfExclusion(
    context: Context,
    layout: Layout.UI,
) {
    val shouldRenderSelfExclusionView = getShouldRenderSelfExclusionView()
    visibility = if (shouldRenderSelfExclusionView) View.VISIBLE else View.GONE

    if (!shouldRenderSelfExclusionView) return

    SelfExclusionView(context).apply {
        this@setupSelfExclusion.addView(this)
        setup(uiLayout = layout)
    }
}

private fun getShouldRenderSelfExclusionView() =
    LocalConfiguration.getInstance().serverConfiguration.panicButtonConfiguration.isEnabled

private fun getShouldRenderActiveSessionView() =
    LocalConfiguration.getInstance().serverConfiguration.dePlayerStatusConfig?.enabled == true

/**
 * True only for a logged-in user who has either the active-session feature or the panic-button
 * feature enabled.
 */
val shouldShowResponsibleGamingView get() =
    SbCasinoUserHelper.getInstance().isLoggedIn() &&
        (getShouldRenderActiveSessionView() || getShouldRenderSelfExclusionView())

private fun isInGermany() =
    LocalConfiguration.getInstance().lastSavedTerritory.country == "DE"
