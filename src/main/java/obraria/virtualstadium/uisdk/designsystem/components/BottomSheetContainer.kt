/*
 * Wraps caller content in a colored panel with an optional uppercase title header above it. The
 * isBottomSheet flag picks both the background color and which of two header layouts is drawn.
 * isReportConfirm only changes the bottom-sheet header, turning it into a start-aligned row with a
 * circular report icon and a smaller, themed title. Only the non-sheet header has a close button,
 * and that button calls onBackClick. All colors and icons are read from LocalSettings.current.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings

/**
 * onBackClick is only invoked by the close button in the non-sheet header, so when isBottomSheet
 * is true this component never calls it.
 */
@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    isBottomSheet: Boolean = true,
    isReportConfirm: Boolean = false,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // navigationBarsPadding comes before background, so the background fills only the area inside
    // the navigation-bar inset. heightIn keeps the panel at least 200dp tall even when content is
    // empty.
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .heightIn(min = 200.dp)
            .background(if (isBottomSheet) localSettings.current.themeSettings.bottomSheetBackgroundColor else localSettings.current.themeSettings.sharedBetsScreensBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The 16dp horizontal padding applies to the header and to content alike.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // With a null title no header is drawn and content starts at the top, whatever the
            // flags are.
            if (title != null) {
                if (isBottomSheet) {
                    // With isReportConfirm the row is start-aligned so the icon and title sit
                    // together on the left; otherwise the lone title is centered.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (isReportConfirm) Arrangement.Start else Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (isReportConfirm){
                            // reportIcon is nullable; when it is null only the title is shown,
                            // still start-aligned and still with its 8dp start padding.
                            localSettings.current.customIcons.chatIcons.reportIcon?.let {
                                Icon(
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(40.dp)
                                        .background(localSettings.current.themeSettings.reportConfirmIconBackgroundColor, shape = CircleShape)
                                        .padding(8.dp),
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    tint = localSettings.current.themeSettings.reportConfirmIconTintColor
                                )
                            }
                        }
                        Text(
                            modifier = Modifier.padding(start = if (isReportConfirm) 8.dp else 0.dp),
                            text = title.uppercase(),
                            color = if (isReportConfirm) localSettings.current.themeSettings.reportConfirmTitleTextColor else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = if (isReportConfirm) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge
                        )
                    }
                    // This 8dp gap follows the sheet header only; the non-sheet header gets its
                    // spacing from its own vertical padding instead.
                    Spacer(modifier = Modifier.height(8.dp))

                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This 48dp spacer matches the 48dp close button. With SpaceBetween, equal
                        // widths at both ends keep the title visually centered.
                        Spacer(modifier = Modifier.size(48.dp))
                        Text(
                            text = title.uppercase(),
                            color = localSettings.current.themeSettings.sharedBetsTitleColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                        IconButton(
                            onClick = { onBackClick() },
                            modifier = Modifier.size(48.dp)
                        ) {
                            // closeIcon is used without a null check; let here only scopes the
                            // value for painterResource.
                            localSettings.current.customIcons.generalIcons.closeIcon.let {
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = null,
                                    tint = localSettings.current.themeSettings.sharedBetsCloseIconColor
                                )
                            }
                        }

                    }
                }
            }
            // Content is always drawn, directly below the header when there is one.
            content()
        }

    }
}
