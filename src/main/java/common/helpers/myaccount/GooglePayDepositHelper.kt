/*
 * Builds Google Pay API request JSON for a deposit from server-supplied payment settings and
 * creates the PaymentsClient that sends it. setUpInitialValues or setUpValues must run first: both
 * fill the card networks, auth methods, gateway parameters and environment that the builders read,
 * and only setUpValues sets the amount, currency, country and merchant name that
 * getPaymentDataRequest needs. isReadyToPayRequest and getPaymentDataRequest both write into the
 * one shared baseRequest object, so keys put by one call remain there for the next.
 * createPaymentsClient uses the test or production wallet environment chosen by the last setup
 * call.
 */
package common.helpers.myaccount

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import common.constants.OpenClassTesting
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
@OpenClassTesting
class GooglePayDepositHelper(private val context: Context, private val instanceProvider: GooglePayInstanceProvider) : GooglePayDepositHelperIf {
    /**
     * Stays ENVIRONMENT_TEST until a setup call reads androidTestingMode, so a client created
     * before any setup uses the test environment.
     */
    private var environment: Int = WalletConstants.ENVIRONMENT_TEST
    /**
     * Reading currencyCode, amount or countryCode before setUpValues throws
     * UninitializedPropertyAccessException, which the JSONException handler in
     * getPaymentDataRequest does not catch.
     */
    private lateinit var currencyCode: String
    private lateinit var amount: String

    private lateinit var countryCode: String

    /**
     * Holds {"merchantName": name} and is sent whole as merchantInfo.
     */
    private lateinit var merchantName: JSONObject

    /**
     * Filled by either setup call; baseCardPaymentMethod reads both arrays, so one setup must
     * precede either request builder.
     */
    private lateinit var allowedCardNetworks: JSONArray
    private lateinit var allowedCardAuthMethods: JSONArray
    private lateinit var gatewayInfo: JSONObject
    private var merchantId: String? = null

    override lateinit var nativesCompletePaymentUrl: String
        private set

    override lateinit var nativesCancelPaymentUrl: String
        private set
    /**
     * Empty until setUpInitialValues copies the server's redirect URL and alert message;
     * errorRedirectUrl and errorDialogMessage return them.
     */
    private var canMakePaymentsRedirectUrl: String = ""
    private var canMakePaymentsAlertMessage: String = ""

    override val errorDialogMessage: String
        get() = this.canMakePaymentsAlertMessage
    override val errorRedirectUrl: String
        get() = this.canMakePaymentsRedirectUrl


    /**
     * Full deposit setup: overwrites every field setUpInitialValues sets except the redirect URL
     * and alert message, and adds the transaction, merchant and completion fields.
     */
    override fun setUpValues(paymentInfo: MyAccountJSONObject.GooglePaymentInfo) {
        nativesCompletePaymentUrl = paymentInfo.nativesCompletePaymentUrl
        nativesCancelPaymentUrl = paymentInfo.nativesCancelPaymentUrl
        merchantName = JSONObject()
                .put(MERCHANT_NAME, paymentInfo.merchantName)
        // The string form of the amount is later sent unchanged as totalPrice.
        amount = paymentInfo.amount.toString()
        currencyCode = paymentInfo.currencyCode
        countryCode = paymentInfo.countryCode
        allowedCardNetworks = JSONArray(paymentInfo.allowedCardNetworks)
        allowedCardAuthMethods = JSONArray(paymentInfo.allowedCardAuthMethods)
        // Becomes the tokenization parameters, shaped as {"gateway": gateway, "gatewayMerchantId":
        // id}.
        gatewayInfo = JSONObject(mapOf(GATEWAY to paymentInfo.gateway,
                GATEWAY_MERCHANT_ID to paymentInfo.gatewayMerchantId))
        merchantId = paymentInfo.merchantId
        // androidTestingMode true selects the test environment, false selects production;
        // createPaymentsClient reads this.
        environment = if (paymentInfo.androidTestingMode) {
            WalletConstants.ENVIRONMENT_TEST
        } else {
            WalletConstants.ENVIRONMENT_PRODUCTION
        }
    }

    /**
     * Sets only what the readiness check and the error fallback need, so isReadyToPayRequest works
     * after this call but getPaymentDataRequest still needs setUpValues.
     */
    override fun setUpInitialValues(isReadyToPayInfo: MyAccountJSONObject.IsReadyToPayInfo) {
        allowedCardNetworks = JSONArray(isReadyToPayInfo.allowedCardNetworks)
        allowedCardAuthMethods = JSONArray(isReadyToPayInfo.allowedCardAuthMethods)
        gatewayInfo = JSONObject(mapOf(GATEWAY to isReadyToPayInfo.gateway,
                GATEWAY_MERCHANT_ID to isReadyToPayInfo.gatewayMerchantId))
        merchantId = isReadyToPayInfo.merchantId
        environment = if (isReadyToPayInfo.androidTestingMode) {
            WalletConstants.ENVIRONMENT_TEST
        } else {
            WalletConstants.ENVIRONMENT_PRODUCTION
        }
        canMakePaymentsRedirectUrl = isReadyToPayInfo.canMakePaymentsRedirectUrl
        canMakePaymentsAlertMessage = isReadyToPayInfo.canMakePaymentsAlertMessage
    }

    /**
     * Parses a JSON string, such as the text of isReadyToPayRequest(), into the wallet library's
     * request type.
     */
    override fun getIsReadyToPayRequest(isReadyToPayJson: String): IsReadyToPayRequest {
        return IsReadyToPayRequest.fromJson(isReadyToPayJson)
    }

    /**
     * Google Pay API base request object with properties used in all requests.
     */
    private val baseRequest = JSONObject().apply {
        // Every request built here carries this version pair: apiVersion 2, apiVersionMinor 0.
        put(API_VERSION, API_VERSION_NUM)
        put(API_VERSION_MINOR, API_VERSION_MINOR_NUM)
    }

    /**
     * Gateway Integration: Identify your gateway and provide merchant specific
     * identifiers.
     *
     * @return Payment data tokenization for the CARD payment method.
     * @throws JSONException
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        // Returns {"type": "PAYMENT_GATEWAY", "parameters": gatewayInfo}.
        return JSONObject().apply {
            put(TYPE, PAYMENT_GATEWAY)
            put(PARAMETERS, gatewayInfo)
        }
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     *
     * The provided properties are applicable to both an IsReadyToPayRequest and a
     * PaymentDataRequest.
     *
     * @return A CARD PaymentMethod describing accepted cards and optional fields.
     * @throws JSONException
     */
    private fun baseCardPaymentMethod(): JSONObject {
        // Card method without tokenization, which the readiness check sends as is; it always asks
        // for a billing address in FULL format.
        return JSONObject().apply {
            val parameters = JSONObject().apply {
                put(ALLOWED_AUTH_METHODS, allowedCardAuthMethods)
                put(ALLOWED_CARD_NETWORKS, allowedCardNetworks)
                put(BILLING_ADDRESS_REQUIRED, true)
                put(BILLING_ADDRESS_PARAMETERS, JSONObject().apply { put(FORMAT, FULL) })
            }

            put(TYPE, CARD)
            put(PARAMETERS, parameters)
        }
    }

    /**
     * Adds the gateway tokenization to a fresh base card method; only the payment data request
     * uses this form.
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put(TOKENIZATION_SPECIFICATION, gatewayTokenizationSpecification())

        return cardPaymentMethod
    }

    override fun isReadyToPayRequest(): JSONObject? {
        return try {
            // Replaces allowedPaymentMethods on the shared baseRequest and returns that same
            // object, so transactionInfo, merchantInfo or shippingAddressRequired put by an
            // earlier getPaymentDataRequest are still in it.
            baseRequest.put(ALLOWED_PAYMENT_METHODS, JSONArray().put(baseCardPaymentMethod()))
            baseRequest
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * For price "10.50" this gives {"totalPrice": "10.50", "totalPriceStatus": "FINAL",
     * "countryCode": countryCode, "currencyCode": currencyCode}.
     */
    private fun getTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put(TOTAL_PRICE, price)
            put(TOTAL_PRICE_STATUS, FINAL)
            put(COUNTRY_CODE, countryCode)
            put(CURRENCY_CODE, currencyCode)
        }
    }

    /**
     * Completes the shared baseRequest with the tokenized card method, transaction info, merchant
     * info and no shipping address, then parses its JSON text into a PaymentDataRequest; a
     * JSONException returns null.
     */
    override fun getPaymentDataRequest(): PaymentDataRequest? {
        return try {
            baseRequest.put(ALLOWED_PAYMENT_METHODS, JSONArray().put(cardPaymentMethod()))
            baseRequest.put(TRANSACTION_INFO, getTransactionInfo(amount))
            baseRequest.put(MERCHANT_INFO, merchantName)
            baseRequest.put(SHIPPING_ADDRESS_REQUIRED, false)
            PaymentDataRequest.fromJson(baseRequest.toString())
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Builds wallet options with the current environment through the provider, so a setup call
     * must come first for its environment to apply.
     */
    override fun createPaymentsClient(): PaymentsClient {
        val walletOptions = instanceProvider.walletOptionsBuilder
                .setEnvironment(environment)
                .build()

        return instanceProvider.getPaymentsClient(context, walletOptions)
    }

    /**
     * Hands the task to AutoResolveHelper, which delivers the outcome to the activity's
     * onActivityResult under the given request code.
     */
    override fun resolveTask(paymentData: Task<PaymentData>, activity: Activity, loadPaymentDataRequestCode: Int) {
        AutoResolveHelper.resolveTask(paymentData, activity, loadPaymentDataRequestCode)
    }

    /**
     * Key names and fixed values used in the Google Pay request JSON.
     */
    companion object {
        const val API_VERSION_MINOR_NUM = 0
        const val API_VERSION_NUM = 2
        const val GATEWAY = "gateway"
        const val GATEWAY_MERCHANT_ID = "gatewayMerchantId"
        const val CURRENCY_CODE = "currencyCode"
        const val COUNTRY_CODE = "countryCode"
        const val MERCHANT_NAME = "merchantName"
        const val API_VERSION = "apiVersion"
        const val API_VERSION_MINOR = "apiVersionMinor"
        const val TYPE = "type"
        const val PARAMETERS = "parameters"
        const val TOKENIZATION_SPECIFICATION = "tokenizationSpecification"
        const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
        const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
        const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
        const val BILLING_ADDRESS_REQUIRED = "billingAddressRequired"
        const val BILLING_ADDRESS_PARAMETERS = "billingAddressParameters"
        const val FORMAT = "format"
        const val FULL = "FULL"
        const val CARD = "CARD"
        const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
        const val TOTAL_PRICE_STATUS = "totalPriceStatus"
        const val TOTAL_PRICE = "totalPrice"
        const val FINAL = "FINAL"
        const val TRANSACTION_INFO = "transactionInfo"
        const val MERCHANT_INFO = "merchantInfo"
        const val SHIPPING_ADDRESS_REQUIRED = "shippingAddressRequired"
    }
}
