/*
 * Shows the full loading layout in a CustomPopupDialog-styled dialog that the user cannot cancel
 * by pressing back or tapping outside.
 */
package common.helpers

import android.content.Context
import android.os.Bundle
import gr.valdelor.sportsbook.R

class CustomProgressDialog(c: Context) : BaseCustomDialog(c, R.style.CustomPopupDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)

        setContentView(R.layout.loading_full)
    }
}
