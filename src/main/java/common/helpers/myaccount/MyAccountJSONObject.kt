/*
 * Holds account payloads as immutable data classes. Four of them extend the sealed
 * MyAccountJSONObject, so a when expression can branch on them. The three annotated classes are
 * only nested inside it and do not extend it.
 */
package common.helpers.myaccount

import common.constants.OpenClassTesting
import common.models.MessageDto

sealed class MyAccountJSONObject {
    /**
     * Every field is nullable, so a missing value reaches callers as null and must be checked
     * before use.
     */
    data class DocumentInfo(val base64String: String?, val type: String?, val name: String?) : MyAccountJSONObject()
    /**
     * count is stored apart from messageList, and nothing here keeps the two equal. The ArrayList
     * stays mutable even though the property is val.
     */
    data class MessagesData(val count: Int, val messageList: ArrayList<MessageDto>) : MyAccountJSONObject()
    data class Deposit(val deposit80: String?, val deposit100: String?) : MyAccountJSONObject()
    data class PaypalDeposit(val globalRef: String?, val email: String?, val urlToCreate: String?, val executeUrl: String? ) : MyAccountJSONObject()
    /**
     * This class is nested but is not a subclass, so it cannot be passed where a
     * MyAccountJSONObject is expected.
     */
    @OpenClassTesting
    data class CustomTabRedirectionData(val url: String, val globalRef: String, val redirectionUrl: String)
    @OpenClassTesting
    data class GooglePaymentInfo(val nativesCompletePaymentUrl: String,
                                 val nativesCancelPaymentUrl: String,
                                 val merchantName: String,
                                 val amount: Int,
                                 val currencyCode: String,
                                 val countryCode: String,
                                 val allowedCardNetworks: List<String>,
                                 val allowedCardAuthMethods: List<String>,
                                 val gateway: String,
                                 val gatewayMerchantId: String,
                                 val merchantId: String,
                                 val androidTestingMode: Boolean)
    /**
     * Every field is non-null, so each value, messages included, must be supplied when it is
     * built.
     */
    @OpenClassTesting
    data class IsReadyToPayInfo(
        val allowedCardNetworks: List<String>,
        val allowedCardAuthMethods: List<String>,
        val gateway: String,
        val gatewayMerchantId: String,
        val merchantId: String,
        val androidTestingMode: Boolean,
        val canMakePaymentsRedirectUrl: String,
        val canMakePaymentsAlertMessage: String,
        val playStoreErrorMessage: String
    )
}
