/*
 * Emits a custom-tab launch action with the payment approval URL to the view model.
 */
package common.viewmodels

import common.models.PaypalCreatePaymentDto

internal suspend fun emitApproveUrl(viewModel: MyAccountViewModel, objectBaseResponse: PaypalCreatePaymentDto) = viewModel._actions.emit(
    Actions.CustomTabIntentLaunchUrl(
        objectBaseResponse.approvalUrl
    )
)
