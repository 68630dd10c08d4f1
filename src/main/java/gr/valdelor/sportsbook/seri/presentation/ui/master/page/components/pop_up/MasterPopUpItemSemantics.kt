/*
 * Semantics block that sets the given ConstraintLayout Measurer as the node's designInfoProvider;
 * the file-level suppression lets the code reach that non-public library property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class MasterPopUpItemSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
