/*
 * Turns JSON strings from the account and payment flows into typed records from
 * MyAccountJSONObject, and builds small JSON payloads to send back. Most readers pass a key from
 * the companion object to the getStringDataFromJson, getIntDataFromJson, getBooleanDataFromJson or
 * getStringListFromJson extensions. When a value comes back null, they replace it with a fallback
 * such as -1, 0, an empty string or true. The class holds no state. Each reader parses the input
 * again, so building one composite record can parse the same string many times.
 */
package common.helpers.myaccount

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.extensions.getBooleanDataFromJson
import common.helpers.extensions.getIntDataFromJson
import common.helpers.extensions.getStringDataFromJson
import common.helpers.extensions.getStringListFromJson
import common.models.MessageDto
import org.json.JSONException
import org.json.JSONObject

@OpenClassTesting
class MyAccountJSONObjectHelper {


    /**
     * JSON keys read or written by the methods below, plus the comma, colon and semicolon
     * separators that getDocumentBase64String and getDocumentType use to split a data URI.
     */
    companion object {
        const val MY_ACCOUNT_ODDS = "oddsFormatChanged"
        const val CUSTOMER_ID = "customerId"
        const val ID_ID = "identId"
        const val TOKEN = "token"
        const val PHONE = "phone"
        const val DEPOSIT_80 = "deposit80"
        const val DEPOSIT_100 = "deposit100"
        const val URL_TO_CREATE = "nativescreatepaymenturl"
        const val EXECUTE_URL = "nativesexecuteurl"
        const val GLOBAL_REF = "globalref"
        const val EMAIL = "email"
        const val REDIRECTION_URL = "nativeredirecturl"
        const val SEMICOLON = ";"
        const val COMMA = ","
        const val COUNT = "count"
        const val LIST = "list"
        const val SUBJECT = "subject"
        const val ID = "id"
        const val DATA_URI = "dataUri"
        const val FILENAME = "fileName"
        const val COLON = ":"
        const val BASE_64 = "base64"
        const val SESSION_ID = "sessionid"
        const val GATEWAY = "gateway"
        const val ALLOWED_CARD_AUTH_METHODS = "allowedCardAuthMethods"
        const val ALLOWED_CARD_NETWORKS = "supportedNetworks"
        const val GATEWAY_MERCHANT_INFO = "gatewayMerchantId"
        const val MERCHANT_ID = "merchantId"
        const val MERCHANT_NAME = "merchantName"
        const val ANDROID_TESTING_MODE = "androidTestingMode"
        const val CAN_MAKE_PAYMENTS_ALERT_MESSAGE = "canmakepaymentsalertmessage"
        const val PLAY_STORE_ERROR_MESSAGE = "playStoreAppVersionAlertMessage"
        const val COUNTRY_CODE = "countryCode"
        const val CURRENCY_CODE = "currencyCode"
        const val NATIVES_COMPLETE_PAYMENT_URL = "nativesCompletePaymentUrl"
        const val NATIVES_CANCEL_PAYMENT_URL = "nativesCancelPaymentUrl"
        const val AMOUNT = "amount"
        const val TITLE = "title"
        const val CAN_MAKE_PAYMENTS_REDIRECT_URL = "canMakePaymentsRedirectUrl"
        const val PAYMENT_METHOD_DATA = "paymentMethodData"

    }

    fun getChangedOddsFormat(data: String?): String? {
        return data.getStringDataFromJson(MY_ACCOUNT_ODDS)
    }

    fun getRegisteredCustomerId(data: String?): Int {
        // -1 is the result when the extension yields no integer for customerId, so callers can
        // test for it instead of null.
        return data.getIntDataFromJson(CUSTOMER_ID) ?: -1
    }

    /**
     * With a null customerId nothing is put, so the result is the empty object "{}".
     */
    fun getRegisteredCustomerIdJsonString(customerId: Int?): String {
        val jsonObject = JSONObject().apply {
            customerId?.let {
                put(CUSTOMER_ID, it)
            }
        }
        return jsonObject.toString()
    }

    fun getRegistrationToken(data: String?): String? {
        return data.getStringDataFromJson(TOKEN)
    }

    fun getIdentityId(data: String?): String? {
        return data.getStringDataFromJson(ID_ID)
    }

    fun getPhone(data: String?): String? {
        return data.getStringDataFromJson(PHONE)
    }

    /**
     * Each field is read on its own, so either one can be null while the other is present.
     */
    fun getDepositData(data: String?): MyAccountJSONObject.Deposit {
        return MyAccountJSONObject.Deposit(
            data.getStringDataFromJson(DEPOSIT_80),
                data.getStringDataFromJson(DEPOSIT_100
            )
        )
    }

    fun getUrl(data: String?): String? {
        return data.getStringDataFromJson("url")
    }

    /**
     * The arguments are passed in order: global reference, email, create-payment URL, execute URL.
     */
    fun getPaypalDepositData(data: String?): MyAccountJSONObject.PaypalDeposit {
        return MyAccountJSONObject.PaypalDeposit(
            data.getStringDataFromJson(GLOBAL_REF),
                data.getStringDataFromJson(EMAIL
            ), data.getStringDataFromJson(URL_TO_CREATE), data.getStringDataFromJson(EXECUTE_URL)
        )
    }

    fun getDirectUrl(data: String?): String? {
        return data.getStringDataFromJson(REDIRECTION_URL)
    }

    private fun getCount(data: String?): Int? {
        return data.getIntDataFromJson(COUNT)
    }

    /**
     * Returns null for a null or empty string, and also after any JSONException, which is passed
     * to H.handleEx. A single entry without subject or id therefore drops the whole list, not just
     * that entry. The LIST array is looked up again on each access inside the loop.
     */
    private fun getMessageList(data: String?): ArrayList<MessageDto>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        try {
            val list = ArrayList<MessageDto>()
            val mainObject = JSONObject(data)
            val length = mainObject.getJSONArray(LIST).length()
            for (i in 0 until length) {
                val subObject = MessageDto()
                subObject.messageTitle =
                    mainObject.getJSONArray(LIST).getJSONObject(i).getString(SUBJECT)
                subObject.messageID = mainObject.getJSONArray(LIST).getJSONObject(i).getInt(ID)
                list.add(subObject)
            }
            return list
        } catch (ex: JSONException) {
            H.handleEx(ex)
        }
        return null
    }

    /**
     * Count and list are read separately and are not checked against each other. A reply with
     * "count": 5 but an unreadable list gives count 5 and an empty list.
     */
    fun getMessagesData(data: String?): MyAccountJSONObject.MessagesData {

        return MyAccountJSONObject.MessagesData(
            getCount(data) ?: 0,
            getMessageList(data) ?: ArrayList<MessageDto>()
        )
    }

    fun getBase64String(data: String?): String {
        return data.getStringDataFromJson(BASE_64) ?: ""
    }


    private fun getDocumentBase64String(data: String?): String? {
        // Keeps the text after the last comma. For "data:application/pdf;base64,XYZ" the result is
        // "XYZ". A URI with no comma comes back whole.
        return data.getStringDataFromJson(DATA_URI)?.split(COMMA)?.lastOrNull()
    }

    private fun getDocumentType(data: String?): String? {
        // For "data:application/pdf;base64,XYZ", splitting on colon and taking the last piece
        // gives "application/pdf;base64,XYZ". Splitting that on semicolon and taking the first
        // piece gives "application/pdf". A URI with no colon or semicolon falls through unchanged.
        return data.getStringDataFromJson(DATA_URI)?.let { dataUri ->
            dataUri.split(COLON).lastOrNull()?.split(SEMICOLON)?.firstOrNull()
        }
    }

    private fun getDocumentFilename(data: String?): String? {
        return data.getStringDataFromJson(FILENAME)
    }

    /**
     * The three parts are taken independently, so a missing dataUri leaves content and type null
     * even when fileName is present.
     */
    fun getDocumentData(data: String?): MyAccountJSONObject.DocumentInfo {
        return MyAccountJSONObject.DocumentInfo(
            getDocumentBase64String(data),
            getDocumentType(data),
            getDocumentFilename(data)
        )
    }


    /**
     * The session id key is added only for a non-empty id, otherwise the object stays empty.
     */
    fun createPaymentJSONObject(paypalId: String?): JSONObject {
        return JSONObject().apply {
            if (!paypalId.isNullOrEmpty()) {
                put(SESSION_ID, paypalId)
            }
        }
    }

    /**
     * globalRef and email are always put. In org.json, putting a null value removes the key, so a
     * null argument leaves that key out.
     */
    fun getPaymentApprovalJSONObject(
        globalRef: String?, email: String?, paypalId: String?
    ): JSONObject {
        return JSONObject().apply {
            put(GLOBAL_REF, globalRef)
            put(EMAIL, email)
            if (!paypalId.isNullOrEmpty()) {
                put(SESSION_ID, paypalId)
            }
        }
    }

    private fun getSupportedNetworks(data: String?): List<String> {
        return data.getStringListFromJson(ALLOWED_CARD_NETWORKS)
    }

    private fun getAllowedCardAuthMethods(data: String?): List<String> {
        return data.getStringListFromJson(ALLOWED_CARD_AUTH_METHODS)
    }

    /**
     * Each missing string falls back to "". The testing-mode flag falls back to true, so a reply
     * without androidTestingMode is treated as testing mode.
     */
    fun getIsReadyToPayInfo(jsonData: String): MyAccountJSONObject.IsReadyToPayInfo {
        return MyAccountJSONObject.IsReadyToPayInfo(
            getSupportedNetworks(jsonData),
            getAllowedCardAuthMethods(jsonData),
            jsonData.getStringDataFromJson(GATEWAY) ?: "",
            jsonData.getStringDataFromJson(GATEWAY_MERCHANT_INFO) ?: "",
            jsonData.getStringDataFromJson(MERCHANT_ID) ?: "",
            jsonData.getBooleanDataFromJson(ANDROID_TESTING_MODE) ?: true,
            jsonData.getStringDataFromJson(CAN_MAKE_PAYMENTS_REDIRECT_URL) ?: "",
            jsonData.getStringDataFromJson(CAN_MAKE_PAYMENTS_ALERT_MESSAGE) ?: "",
            jsonData.getStringDataFromJson(PLAY_STORE_ERROR_MESSAGE) ?: ""
        )
    }


    /**
     * Shares the network, auth method, gateway and merchant reads with getIsReadyToPayInfo, with
     * the same fallbacks. amount is read as an Int and becomes 0 when absent.
     */
    fun getPaymentInfo(jsonData: String): MyAccountJSONObject.GooglePaymentInfo {
        return MyAccountJSONObject.GooglePaymentInfo(
            jsonData.getStringDataFromJson(NATIVES_COMPLETE_PAYMENT_URL) ?: "",
            jsonData.getStringDataFromJson(NATIVES_CANCEL_PAYMENT_URL) ?: "",
            jsonData.getStringDataFromJson(MERCHANT_NAME) ?: "",
            jsonData.getIntDataFromJson(AMOUNT) ?: 0,
            jsonData.getStringDataFromJson(CURRENCY_CODE) ?: "",
            jsonData.getStringDataFromJson(COUNTRY_CODE) ?: "",
            getSupportedNetworks(jsonData),
            getAllowedCardAuthMethods(jsonData),
            jsonData.getStringDataFromJson(GATEWAY) ?: "",
            jsonData.getStringDataFromJson(GATEWAY_MERCHANT_INFO) ?: "",
            jsonData.getStringDataFromJson(MERCHANT_ID) ?: "",
            jsonData.getBooleanDataFromJson(ANDROID_TESTING_MODE) ?: true
        )
    }

    /**
     * Returns null when data is null, is not valid JSON, or has no object under paymentMethodData.
     * Unlike getMessageList, the exception is not passed to H.
     */
    fun getGooglePayPaymentMethodData(data: String?): JSONObject? {
        return try {
            data?.let {
                JSONObject(it).getJSONObject(PAYMENT_METHOD_DATA)
            }
        } catch (e: JSONException) {
            null
        }
    }

    fun getTitle(data: String?): String {
        return data.getStringDataFromJson(TITLE) ?: ""
    }

    /**
     * The literal keys match the url key read by getUrl, and the GLOBAL_REF and REDIRECTION_URL
     * constants. Every missing value becomes an empty string.
     */
    fun getCustomTabRedirectionData(data: String) : MyAccountJSONObject.CustomTabRedirectionData {
        return MyAccountJSONObject.CustomTabRedirectionData(
            data.getStringDataFromJson("url")?:"",
            data.getStringDataFromJson("globalref")?:"",
           data.getStringDataFromJson("nativeredirecturl")?:""
        )

    }
}
