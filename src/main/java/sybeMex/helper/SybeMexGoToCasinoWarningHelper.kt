package sybeMex.helper

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import common.helpers.H
import common.helpers.SharedPreferencesHelper

import gr.valdelor.sportsbook.R

class SybeMexGoToCasinoWarningHelper {

    /**
     * Preference key that records whether the warning dialog has already been shown.
     */
    private val WATCH_PARTY_GO_TO_CASINO_WARNING = "watch_party_casino_warning_key"

    /**
     * Shows the watch party warning before casino navigation when the user should see it,
     * otherwise runs the executor directly
     */
    fun checkActiveSybeMexBeforeGoToCasino(
        context: Context,
        isSybeMexEnabled: Boolean,
        executor: SybeMexGoToCasinoDialogExecutor
    ) {
        if (shouldUserSeeSybeMexDialogBeforeGoToCasino(isSybeMexEnabled)) {
            // The seen flag is written right after show(), not in a button handler, so cancelling
            // or dismissing still counts as seen and the warning appears once.
            MaterialAlertDialogBuilder(context)
                .setTitle(H.getString(R.string.watch_party_casino_warning_title))
                .setMessage(H.getString(R.string.watch_party_casino_warning_subtitle))
                .setPositiveButton(H.getString(R.string.watch_party_casino_warning_positive_button)) { dialog, _ ->
                    dialog.dismiss()
                    // Navigation runs only on the positive button; cancel leaves the user where
                    // they are.
                    executor.execute()
                }
                .setNegativeButton(H.getString(R.string.generic___cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()

            // Track that the user has seen the dialog
            SharedPreferencesHelper.addPreference(WATCH_PARTY_GO_TO_CASINO_WARNING, true)
        } else {
            executor.execute()
        }
    }

    /**
     * Check if user should see the dialog warning before casino navigation:
     * watch party is enabled and the warning has not been shown yet
     */
    private fun shouldUserSeeSybeMexDialogBeforeGoToCasino(isSybeMexEnabled: Boolean): Boolean {
        // With watch party disabled the stored flag is never read, and navigation always goes
        // straight through.
        if (!isSybeMexEnabled) return false
        return !SharedPreferencesHelper.getBoolean(WATCH_PARTY_GO_TO_CASINO_WARNING, false)
    }

}
