/*
 * Declares the contract for obtaining an AlertDialog.Builder from a Context.
 */
package common.helpers

import android.content.Context

import androidx.appcompat.app.AlertDialog

interface AlertBuilderFactoryIf {
    fun getAlertBuilder(context: Context): AlertDialog.Builder
}
