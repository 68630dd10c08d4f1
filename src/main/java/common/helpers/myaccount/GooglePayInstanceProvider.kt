/*
 * Wraps creation of wallet option builders and PaymentsClient instances so GooglePayDepositHelper
 * obtains them through its constructor parameter. Each read of walletOptionsBuilder returns a new
 * builder.
 */
package common.helpers.myaccount

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import common.constants.OpenClassTesting

@OpenClassTesting
class GooglePayInstanceProvider {
    val walletOptionsBuilder: Wallet.WalletOptions.Builder
        get() = Wallet.WalletOptions.Builder()

    fun getPaymentsClient(context: Context, walletOptions: Wallet.WalletOptions): PaymentsClient {
        return Wallet.getPaymentsClient(context, walletOptions)
    }
}
