/*
 * A view that lets a logged-in user start self-exclusion and reflects the result. It does nothing
 * unless the self-exclusion feature flag is enabled. setup picks a layout variant from the flag's
 * configuration. onAttachedToWindow then supplies a lifecycle scope, which starts collection of
 * the shared service's state and effects. State changes switch the layout between the excluded and
 * available looks. Effects open dialogs or navigation, and some dialog buttons send events back to
 * the service, so the service, not the view, owns the self-exclusion flow.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import common.activities.CommonActivity
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.navigation.CommonFlow
import common.services.responsible_gaming.isNullOrFinishing
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.R
import kotlin.properties.Delegates
import loyalty.extensions.ifNullOrEmpty

class SelfExclusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The flag is read once, when the view is constructed, so later flag changes are not seen by
     * this instance.
     */
    private val selfExclusionFeatureFlagState = SelfExclusionFeatureFlagUseCase().invoke()

    /**
     * Holds the configuration only for the Enabled state; it is null otherwise, which makes setup
     * build no layout.
     */
    private val configuration: SelfExclusionConfiguration? by lazy {
        val state = selfExclusionFeatureFlagState
        if (state is SelfExclusionFeatureFlagUseCase.State.Enabled) state.configuration else null
    }

    /**
     * Stays null until setup builds a variant, so every state or effect that arrives earlier
     * becomes a no-op through the null-safe calls.
     */
    private var layout: Layout? = null
    /**
     * Casts the application context directly, so a host application that is not a BetApplication
     * throws ClassCastException on first access.
     */
    private val responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService by lazy {
        ((context.applicationContext as Application) as BetApplication).responsibleGamingSelfExclusionService
    }

    /**
     * Null when the view is not hosted in a CommonActivity; the navigation effects are then
     * silently dropped.
     */
    private val commonFlow: CommonFlow? by lazy {
        (context as? CommonActivity)?.commonFlow
    }

    // Subscribes to state and effects once the first lifecycle scope becomes available.
    private var lifecycleCoroutineScope by Delegates.observable<LifecycleCoroutineScope?>(null) { _, oldValue, newValue ->
        if (oldValue == null && newValue != null) {
            // Only the first non-null scope subscribes. A later attach that assigns a different
            // scope does not resubscribe, while a null result leaves room for a later attach to
            // try again.
            subscribeToState(newValue)
            subscribeToEffects(newValue)
        }
    }

    /**
     * Recomputed on every read, so login is checked each time, while the flag part is fixed from
     * construction.
     */
    private val shouldRenderView: Boolean
        get() {
            if (!SbCasinoUserHelper.getInstance().isLoggedIn())
                return false

            return when (selfExclusionFeatureFlagState) {
                SelfExclusionFeatureFlagUseCase.State.Disabled -> false
                is SelfExclusionFeatureFlagUseCase.State.Enabled -> true
            }
        }

    /**
     * Returns without building anything when the view should not render or there is no
     * configuration; calling it again replaces the current layout.
     */
    fun setup(uiLayout: Layout.UI) {
        if (!shouldRenderView)
            return

        configuration?.let { configuration ->
            layout = when (uiLayout) {
                // The game page is seeded with the service's current status and uses the
                // configured delay as is, while the other two variants get a duration computed for
                // their layout.
                Layout.UI.CasinoGamePage -> {
                    SelfExclusionGamePage(
                        initialState = (responsibleGamingSelfExclusionService.state().value).selfExclusionStatus,
                        context = context,
                        parent = this,
                        onProgressButtonFinished = { onEnableSelfExclusion() },
                        configuration = configuration,
                        longPressDuration = configuration.longPressDelayInMillis,
                    )
                }

                Layout.UI.Legacy -> {
                    SelfExclusionSportsBook(
                        context = context,
                        parent = this,
                        onProgressButtonFinished = { onEnableSelfExclusion() },
                        onSupportButtonClicked = { responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnNavigateToSupport) },
                        configuration = configuration,
                        longPressDuration = configuration.calculateLongPressLevelIncrement(
                            context = context,
                            layout = Layout.UI.Legacy,
                        ),
                    )
                }

                Layout.UI.Header -> {
                    SelfExclusionHeader(
                        context = context,
                        parent = this,
                        configuration = configuration,
                        onProgressButtonFinished = { onEnableSelfExclusion() },
                        longPressDuration = configuration.calculateLongPressLevelIncrement(
                            context = context,
                            layout = Layout.UI.Header,
                        ),
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!shouldRenderView)
            return

        // Stays null when no lifecycle owner is found in the view tree, and then nothing is
        // subscribed on this attach.
        lifecycleCoroutineScope = findViewTreeLifecycleOwner()?.lifecycleScope
    }

    private fun subscribeToState(coroutineScope: LifecycleCoroutineScope) {
        // Statuses other than Enabled and Disabled leave the layout unchanged.
        responsibleGamingSelfExclusionService.state().collectStates(coroutineScope) { state ->
            when (state.selfExclusionStatus) {
                SelfExclusionContract.Status.Enabled -> handleSelfExclusion(state.excludedProducts)
                SelfExclusionContract.Status.Disabled -> layout?.availableForSelfExclusion()
                else -> { /* No-op */
                }
            }
        }
    }

    private fun subscribeToEffects(scope: LifecycleCoroutineScope) {
        // Each effect is handled once, as it arrives; dialogs are skipped when the host cannot
        // show them, except the force-logout case.
        responsibleGamingSelfExclusionService.effect().collectEffects(scope) { effect ->
            when (effect) {
                is SelfExclusionContract.Effect.ShowSuccess -> {
                    showSelfExclusionSuccessLegacyDialog(effect.message)
                }

                is SelfExclusionContract.Effect.ShowSuccessWithForceLogout -> {
                    showSelfExclusionSuccessDialogWithForceLogout(effect.message)
                }

                is SelfExclusionContract.Effect.ShowSuccessWithUrl -> {
                    showSelfExclusionSuccessDialogWithMyAccountUrl(effect.message, effect.moreUrl)
                }

                is SelfExclusionContract.Effect.NavigateToMyAccountPlayerProtection -> {
                    commonFlow?.navigateToMyAccount(effect.url, true)
                }

                SelfExclusionContract.Effect.NavigateToSupport -> {
                    // The fixed "contact" value is passed in the same slot that other effects fill
                    // with a URL.
                    commonFlow?.navigateToMyAccount("contact", true)
                }

                is SelfExclusionContract.Effect.ShowError -> {
                    showErrorMessage(effect.message)
                }

                is SelfExclusionContract.Effect.ShowPreConfirmation -> showPreConfirmationDialog(
                    title = effect.title,
                    message = effect.message,
                    positiveAction = { responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnEnableSelfExclusionConfirmed(toExcludedProductId(H.getProduct()))) },
                    negativeAction = { layout?.availableForSelfExclusion() }
                )

                is SelfExclusionContract.Effect.ShowSuccessWithNewUI -> showSuccessDialogWithNewUI(
                    title = effect.title,
                    message = effect.message,
                    placeholder = effect.placeholder,
                    linkAction = { responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnNavigateToPlayerProtection(effect.url)) }
                )

                else -> Unit
            }
        }
    }

    /**
     * Maps the product string to an excluded product and asks the service to begin; confirmation
     * may come back later as a ShowPreConfirmation effect.
     */
    private fun onEnableSelfExclusion() {
        val product = toExcludedProductId(H.getProduct())

        responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnEnableSelfExclusion(product))
    }

    /**
     * The current product counts as excluded only if its key is present in the map; otherwise the
     * layout is offered for self-exclusion again.
     */
    private fun handleSelfExclusion(excludeProductData: Map<SelfExclusionContract.Product, SelfExclusionContract.ProductData>) {
        val product = toExcludedProductId(H.getProduct())

        val productData = excludeProductData[product]
        if (excludeProductData.containsKey(product)) {
            layout?.onSelfExcluded(
                text = productData?.excludedText.ifNullOrEmpty {
                    H.getString(R.string.law___self_excluded)
                }
            )
        } else {
            layout?.availableForSelfExclusion()
        }
    }

    private fun showErrorMessage(errorMessage: String?) {
        // A null or empty message falls back to the generic error string.
        H.showToast(
            errorMessage.ifNullOrEmpty { H.getString(R.string.generic___error) },
            Toast.LENGTH_LONG
        )
    }

    /**
     * True only for a CommonActivity that is not finishing; other contexts such as a plain
     * ContextWrapper block the dialogs.
     */
    private val canShowDialog
        get() = context.takeIf { it is CommonActivity && !it.isFinishing } != null

    private fun showSelfExclusionSuccessLegacyDialog(message: String) {
        if (!canShowDialog)
            return

        H.showDialog(context, "", message.orFallback())
    }

    /**
     * Not cancelable, so the user must pick OK or the link option; the link option sends the URL
     * back to the service instead of navigating directly.
     */
    private fun showSelfExclusionSuccessDialogWithMyAccountUrl(message: String, url: String) {
        if (!canShowDialog)
            return

        val builder = AlertDialog.Builder(context)

        builder.setMessage(message.orFallback())
            .setCancelable(false)
            .setNegativeButton(H.getString(R.string.button_ok)) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(H.getString(R.string.law___self_excluded_dialog_option)) { dialog, _ ->
                dialog.dismiss()
                responsibleGamingSelfExclusionService.onEvent(
                    SelfExclusionContract.Event.OnNavigateToPlayerProtection(url)
                )
            }

        builder.show()
    }

    private fun showSelfExclusionSuccessDialogWithForceLogout(message: String) {
        if (!canShowDialog) {
            // Logout is still requested when no dialog can be shown, so a forced logout is never
            // skipped because of the host state.
            responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnForceLogout)
            return
        }

        val builder = AlertDialog.Builder(context)

        builder.setMessage(message.orFallback())
            .setCancelable(false)
            .setPositiveButton(H.getString(R.string.button_ok)) { dialog, _ ->
                dialog.dismiss()
                // Logout is sent only after the user confirms, and the dialog is dismissed first.
                responsibleGamingSelfExclusionService.onEvent(SelfExclusionContract.Event.OnForceLogout)
            }

        builder.show()
    }

    private fun showPreConfirmationDialog(title: String, message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        if (context.isNullOrFinishing()) {
            return
        }

        // The dialog is created before the custom view so the button callbacks can capture it and
        // dismiss it before running the caller's action.
        val dialog = AlertDialog.Builder(context, gr.valdelor.sportsbook.R.style.MyAlertDialogStyle).create()

        val dialogPreConfirmationView = SelfExclusionConfirmationDialogView(context)
        dialogPreConfirmationView.setupPreConfirmation(
            title = title,
            message = message,
            positiveAction = { dialog.dismiss(); positiveAction() },
            negativeAction = { dialog.dismiss(); negativeAction() }
        )

        // Not cancelable, so the user must pick one action, and the negative path restores the
        // layout through negativeAction.
        dialog.setCancelable(false)
        dialog.setView(dialogPreConfirmationView)
        dialog.show()
    }

    private fun showSuccessDialogWithNewUI(title: String, message: String, placeholder: String, linkAction: () -> Unit) {
        if (context.isNullOrFinishing()) {
            return
        }

        val dialog = AlertDialog.Builder(context, gr.valdelor.sportsbook.R.style.MyAlertDialogStyle).create()

        val dialogPreConfirmationView = SelfExclusionConfirmationDialogView(context)
        // The placeholder text becomes the link label, and both the link and positive actions
        // dismiss the dialog first.
        dialogPreConfirmationView.setupSuccess(
            title = title,
            message = message,
            link = placeholder,
            onLinkAction = { dialog.dismiss(); linkAction() },
            onPositiveAction = { dialog.dismiss() }
        )

        dialog.setCancelable(false)
        dialog.setView(dialogPreConfirmationView)
        dialog.show()
    }

    /**
     * Any string other than "sportsbook" or "casino" maps to SportsBook; for example "poker" gives
     * SportsBook.
     */
    private fun toExcludedProductId(product: String) =
        when (product) {
            "sportsbook" -> SelfExclusionContract.Product.SportsBook
            "casino" -> SelfExclusionContract.Product.Casino
            else -> SelfExclusionContract.Product.SportsBook
        }

    /**
     * Only empty strings are replaced; a non-empty message such as "Done" is shown unchanged.
     */
    private fun String.orFallback() = ifEmpty { H.getString(R.string.law___self_excluded) }
}
