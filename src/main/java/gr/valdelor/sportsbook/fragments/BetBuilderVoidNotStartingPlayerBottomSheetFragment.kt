package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import arch.compose_theme.KaizenTheme

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import common.helpers.extensions.setContent

import gr.valdelor.sportsbook.R

class BetBuilderVoidNotStartingPlayerBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Missing arguments or a missing key both read as false.
     */
    private val isVoidSelected by lazy { arguments?.getBoolean(IS_VOID_SELECTED_KEY, false) ?: false }
    /**
     * No-op defaults keep the sheet usable when it is not built through newInstance.
     */
    private var onOptionClicked = { }
    private var onClosed = { }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            KaizenTheme {
                BetBuilderVoidContent(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_padding_xlarge)),
                    isVoidSelected = isVoidSelected,
                    onOptionClicked = {
                        onOptionClicked()
                        dismissAllowingStateLoss()
                    },
                    onClosed = {
                        onClosed()
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    companion object {
        private const val IS_VOID_SELECTED_KEY = "isVoidSelected"

        fun newInstance(
            isVoidSelected: Boolean,
            onOptionClicked: () -> Unit,
            onClosed: () -> Unit
        ): BetBuilderVoidNotStartingPlayerBottomSheetFragment {
            return BetBuilderVoidNotStartingPlayerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_VOID_SELECTED_KEY, isVoidSelected)
                }
                // Callbacks live only in fields, not in the arguments Bundle, so a fragment
                // recreated by the system runs the empty defaults.
                this.onOptionClicked = onOptionClicked
                this.onClosed = onClosed
            }
        }
    }
}
