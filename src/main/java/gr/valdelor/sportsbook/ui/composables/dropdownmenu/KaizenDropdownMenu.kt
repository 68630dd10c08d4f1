/*
 * Renders a dropdown selector: a bordered row shows the current selection's title with an arrow,
 * and a popup menu lists every item. The open/closed flag is local state. Clicking the row opens
 * the menu, and dismissing it or picking an item closes it. Picking an item only reports it
 * through onItemClick, because the shown selection always comes from listDropdownUiModel, so the
 * caller must pass a new model for the row to change. Each menu entry takes its modifier and text
 * style from DropDownState, based on whether it equals the selected item.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun <T : DropdownUiModel> KaizenDropdownMenu(
    listDropdownUiModel: DropdownListUiModel<T>,
    onItemClick: ((T) -> Unit)?
) {

    // rememberSaveable keeps the flag across configuration changes and saved-state restoration; it
    // starts closed.
    var expanded by rememberSaveable { mutableStateOf(false) }

    val padding = KaizenTheme.spacing.padding_8dp

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {

        val roundedSize = KaizenTheme.radius.radius_4dp

        val backgroundColor = KaizenTheme.colors.whiteSnow

        val strokeColor = KaizenTheme.colors.darkSnow

        // Selected item, opens the menu on click
        Row(
            modifier = Modifier
                .clickable {
                    // The row only opens the menu; closing happens through onDismissRequest or an
                    // item click.
                    expanded = true
                }
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(roundedSize)
                )
                .border(
                    width = 1.dp,
                    color = strokeColor,
                    shape = RoundedCornerShape(roundedSize)
                )
                .defaultMinSize(minHeight = itemHeight)
                .padding(horizontal = padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null title renders as an empty string rather than failing.
            Text(
                text = listDropdownUiModel.selectedItem.title.orEmpty(),
                textAlign = TextAlign.Center,
                style = KaizenTheme.typography.BOLD_12_XS
            )

            // The arrow follows expanded, pointing up while the menu is open and down otherwise.
            Image(
                painter = getExpandCollapseArrowImage(expanded),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = KaizenTheme.spacing.padding_2dp)
                    .size(16.dp)
            )

        }

        // The menu anchors to the enclosing Box, sits 2dp below it and has a fixed 220dp width,
        // whatever the row's width.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(
                    color = KaizenTheme.colors.whiteSnow
                )
                .padding(horizontal = padding)
                .width(220.dp),
            offset = DpOffset(0.dp, 2.dp),
        ) {

            // Disabled spacer item at the top of the menu
            DropdownMenuItem(
                onClick = {},
                modifier = Modifier.height(20.dp),
                enabled = false,
                contentPadding = PaddingValues(horizontal = KaizenTheme.spacing.padding_8dp, vertical = 0.dp),
            ) {

            }

            // Entries keep the list's order. Selection uses ==, so for items that do not override
            // equals only the very same instance counts as selected.
            listDropdownUiModel.items.forEach { item ->

                val isSelected = item == listDropdownUiModel.selectedItem
                // The selected flag is mapped to the modifier and text style used by the entry
                // below.
                val state = DropDownState.getStateFromItem(isSelected)

                // onClick closes the menu before reporting the item; with a null onItemClick a
                // click just closes the menu.
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onItemClick?.invoke(item)
                    },
                    modifier = state.itemModifier,
                    contentPadding = PaddingValues(horizontal = KaizenTheme.spacing.padding_8dp, vertical = 0.dp)
                ) {
                    // Long titles are cut to one line with an ellipsis, so the fixed menu width
                    // never wraps them.
                    Text(
                        text = item.title.orEmpty(),
                        color = KaizenTheme.colors.cloudBurst,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = state.itemStyle,
                    )
                }
            }
        }
    }
}

/**
 * A composable because painterResource may only be called during composition.
 */
@Composable
private fun getExpandCollapseArrowImage(expanded: Boolean): Painter {
    return if (expanded) {
        painterResource(id = R.drawable.ic_arrow_filled_up)
    } else {
        painterResource(id = R.drawable.ic_arrow_filled_down)
    }
}

/**
 * This is a minimum height for the selected row, so larger text can still make it taller.
 */
val itemHeight = 32.dp

/**
 * The preview uses one item that is also the selection and no click handler, so choosing it only
 * closes the menu.
 */
@Preview
@Composable
fun KaizenDropdownMenuPreview() {
    val item = object : DropdownUiModel {
        override val title: String
            get() = "Value"
    }
    KaizenDropdownMenu<DropdownUiModel>(
        listDropdownUiModel = object : DropdownListUiModel<DropdownUiModel> {
            // selectedItem is the same instance as the only list entry, so that entry renders in
            // the selected state.
            override val selectedItem: DropdownUiModel = item
            override val items: List<DropdownUiModel> = listOf(item)
        },
        onItemClick = null
    )
}
