/*
 * Contract for the Google Pay deposit helper: setup calls that store server-supplied payment
 * settings, builders for the readiness and payment data requests, creation of the payments client
 * and resolution of the payment task, plus the completion, cancel and error values read after
 * setup.
 */
package common.helpers.myaccount

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONObject

interface GooglePayDepositHelperIf {
    val nativesCompletePaymentUrl: String
    val nativesCancelPaymentUrl: String
    val errorDialogMessage: String
    val errorRedirectUrl: String

    fun getIsReadyToPayRequest(isReadyToPayJson: String): IsReadyToPayRequest

    fun getPaymentDataRequest(): PaymentDataRequest?

    fun createPaymentsClient(): PaymentsClient

    fun resolveTask(paymentData: Task<PaymentData>, activity: Activity, loadPaymentDataRequestCode: Int)

    fun setUpValues(paymentInfo: MyAccountJSONObject.GooglePaymentInfo)

    fun setUpInitialValues(isReadyToPayInfo: MyAccountJSONObject.IsReadyToPayInfo)

    fun isReadyToPayRequest(): JSONObject?

}
