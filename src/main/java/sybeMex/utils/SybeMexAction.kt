package sybeMex.utils

import android.content.Intent
import io.melsator.sdk.SLRInviteData

/**
 * Actions that are executed on a [SybeMexContract] or a [SybeMexContract.LiveContract].
 */
sealed class SybeMexAction {
    /**
     * Overrides only the LiveContract overload; passing a SybeMexContract does nothing.
     */
    data class UpdateSybeMexState(val sybeMexState: SybeMexState): SybeMexAction() {
        override fun doAction(contract: SybeMexContract.LiveContract) {
            contract.updateSybeMexState(sybeMexState)
        }
    }

    data class HandleSybeMexInvite(val melsaTorData: SLRInviteData): SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.handleSybeMexInvite(melsaTorData)
        }
    }

    data class SybeMexOpenInviteData(val melsaTorData: SLRInviteData) : SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.openSybeMexInviteData(melsaTorData)
        }
    }

    data class SybeMexError(val error: String): SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.showSybeMexError(error)
        }
    }

    data class SybeMexLoading(val showLoading: Boolean): SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.handleSybeMexLoading(showLoading)
        }
    }

    data class SybeMexIntentAction(val intent: Intent) : SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.handleSybeMexIntent(intent)
        }
    }

    /**
     * Overrides neither overload, so doAction on either contract does nothing; callers must read
     * eventId themselves.
     */
    data class SybeMexEntryPointClickClickedCollapsedAction(val eventId: String): SybeMexAction()

    object SybeMexToggleButton : SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.handleSybeMexToggleButton()
        }
    }

    object OpenSybeMexPanel : SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.showSybeMex()
        }
    }

    object MinimizeSybeMexPanel : SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.minimizeSybeMex()
        }
    }

    data class UpdateSybeMexOrientation(val orientation: Int): SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.handleSybeMexOrientation(orientation)
        }
    }

    data class UpdateSybeMexOverlayHeight(val overlayHeight: Int): SybeMexAction() {
        override fun doAction(contract: SybeMexContract) {
            contract.modifyOverlayHeight(overlayHeight)
        }
    }

    /**
     * Two overloads exist because LiveContract does not extend SybeMexContract, so the overload
     * runs by the argument's static type. Both default to doing nothing; each action overrides
     * only the one it serves.
     */
    open fun doAction(contract: SybeMexContract.LiveContract) {
        // To be overridden when necessary
    }

    open fun doAction(contract: SybeMexContract) {
        // To be overridden when necessary
    }
}
