/*
 * Implements the alert builder factory by returning a new AlertDialog.Builder bound to the given
 * context on every call.
 */
package common.helpers

import android.content.Context

import androidx.appcompat.app.AlertDialog

class AlertBuilderFactory : AlertBuilderFactoryIf {
    override fun getAlertBuilder(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
    }
}
