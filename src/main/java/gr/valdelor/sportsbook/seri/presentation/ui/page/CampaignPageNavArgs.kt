/*
 * Supplies the fragment's argument bundle on demand. It throws IllegalStateException when the
 * fragment has no arguments.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.os.Bundle
import androidx.fragment.app.Fragment

class CampaignPageNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
