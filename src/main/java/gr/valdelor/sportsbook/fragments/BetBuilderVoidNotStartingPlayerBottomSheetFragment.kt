/*
 * Shows a bottom sheet with two radio options, one for voiding a not-starting player and one
 * against. The fragment reads the current choice from its arguments and keeps two callbacks that
 * newInstance sets. It renders BetBuilderVoidContent, which turns each tap into either "choose the
 * other option" or "close". Both paths dismiss the sheet after calling their callback. The preview
 * drives the same content with local state.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import common.composables.bottomsheet.BottomSheetDialogContent

class BetBuilderVoidNotStartingPlayerBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Falls back to false when the arguments or the key are absent.
     */
    private val isVoidSelected by lazy { arguments?.getBoolean(IS_VOID_SELECTED_KEY, false) ?: false }
    /**
     * Set only by newInstance. A sheet built otherwise has no option callback and closes.
     */
    private var onOptionClicked: (() -> Unit)? = null
    /**
     * A no-op by default, so closing still works on a sheet that was built without callbacks.
     */
    private var onClosed = { }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using dismissAllowingStateLoss lets the dismissal go through even if the state has
        // already been saved during a restore.
        if (onOptionClicked == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            KaizenTheme {
                // Each callback runs before the dismiss, so the caller acts while the fragment is
                // still attached.
                BetBuilderVoidContent(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.generic_padding_xlarge)),
                    isVoidSelected = isVoidSelected,
                    onClick = {
                        onOptionClicked?.invoke()
                        dismissAllowingStateLoss()
                    },
                    onCloseClicked = {
                        onClosed()
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    companion object {
        private const val IS_VOID_SELECTED_KEY = "isVoidSelected"

        /**
         * Only isVoidSelected survives recreation, because it is the only value stored in the
         * Bundle.
         */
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
                // recreated by the system has none and closes.
                this.onOptionClicked = onOptionClicked
                this.onClosed = onClosed
            }
        }
    }
}

/**
 * Has no state of its own: the caller's flag decides which option is marked and what each tap
 * does. A tap on the unmarked option calls onClick, and a tap on the marked option calls
 * onCloseClicked.
 */
@Composable
fun BetBuilderVoidContent(
    modifier: Modifier = Modifier,
    isVoidSelected: Boolean,
    onClick: () -> Unit,
    onCloseClicked: () -> Unit
) {
    BottomSheetDialogContent(
        title = stringResource(R.string.bet_builder_void_not_starting_player_title),
        onCloseClicked = onCloseClicked
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_16dp))

            // Tapping the option that is already selected closes the sheet instead of toggling
            RadioButtonOption(
                text = stringResource(R.string.bet_builder_void_not_starting_player_selected),
                description = stringResource(R.string.bet_builder_void_not_starting_player_selected_description),
                isSelected = isVoidSelected,
                onClick = { if (!isVoidSelected) onClick() else onCloseClicked() }
            )

            // This mirrors the first option: with isVoidSelected true, a tap here calls onClick,
            // while a tap on the first option closes the sheet.
            RadioButtonOption(
                text = stringResource(R.string.bet_builder_void_not_starting_player_not_selected),
                description = stringResource(R.string.bet_builder_void_not_starting_player_not_selected_description),
                isSelected = isVoidSelected.not(),
                onClick = { if (isVoidSelected) onClick() else onCloseClicked() }
            )

            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_16dp))
        }
    }
}

/**
 * The whole rounded row takes the click, which is why the radio button's own onClick is null and
 * the button only shows the state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RadioButtonOption(
    text: String,
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.generic_radius_large)))
            .clickable(onClick = onClick)
            .padding(dimensionResource(id = R.dimen.generic_padding_large)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.generic_margin_12dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off the enforcement keeps the radio button from growing to the minimum
        // touch-target size, since the row already handles taps.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = KaizenTheme.colors.moonBase,
                    unselectedColor = KaizenTheme.colors.smokey
                )
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                style = KaizenTheme.typography.BOLD_12_XS.copy(color = KaizenTheme.colors.cloudBurst)
            )
            Text(
                text = description,
                style = KaizenTheme.typography.REGULAR_12_XS.copy(color = KaizenTheme.colors.cloudBurst)
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // The flag flips on each onClick. The content calls onClick only for the unmarked option, so
    // taps in the preview swap the selection.
    var isSelected by remember { mutableStateOf(true) }

    KaizenTheme {
        BetBuilderVoidContent(
            modifier = Modifier.padding(horizontal = 8.dp),
            isVoidSelected = isSelected,
            onClick = { isSelected = !isSelected },
            onCloseClicked = { }
        )
    }
}
