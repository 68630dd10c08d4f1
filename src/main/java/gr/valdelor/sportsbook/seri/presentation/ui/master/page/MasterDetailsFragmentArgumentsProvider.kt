/*
 * Supplies a fragment's arguments bundle as a function value, throwing IllegalStateException
 * instead of returning null when the fragment has no arguments.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import android.os.Bundle
import androidx.fragment.app.Fragment

class MasterDetailsFragmentArgumentsProvider(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
