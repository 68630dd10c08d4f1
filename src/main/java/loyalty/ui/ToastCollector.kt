/*
 * Displays each emitted ToastInfo through ToastHelper, reading fragment.context at the moment of
 * each emission rather than keeping it.
 */
package loyalty.ui

import gr.valdelor.sportsbook.helpers.toasts.ToastHelper
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import kotlinx.coroutines.flow.FlowCollector

class ToastCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<ToastInfo> {
    override suspend fun emit(toastInfo: ToastInfo) {
        ToastHelper.showToast(fragment.context, toastInfo)
    }
}
