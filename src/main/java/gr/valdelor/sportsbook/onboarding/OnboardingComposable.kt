/*
 * Draws a dimmed full-screen onboarding overlay: a column with a painted background holds a
 * horizontal pager of image, title and description pages, then a page indicator and skip, next or
 * close buttons. One PagerState from rememberPagerState is shared by the pager, the indicator and
 * the buttons. Next animates to the following page through a remembered coroutine scope, and on
 * the final page the primary button closes instead. Each page measures every title and description
 * with the same constraints and reserves the tallest of each, so page height does not jump while
 * swiping. Tablet checks choose the background drawable and right-align a wider pager and the
 * buttons.
 */
package gr.valdelor.sportsbook.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.composables.pager.HorizontalPagerIndicator

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.clickableNoRipple
import gr.valdelor.sportsbook.ui.composables.isTablet
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

import kotlinx.coroutines.launch

/**
 * Opacity applied to the darkSteel scrim color, so the scrim is drawn at 30% alpha.
 */
private const val BACKGROUND_DIM_ALPHA = 0.3f

@Composable
fun Onboarding(
    onboarding: Onboarding,
    onCloseClicked: () -> Unit,
) {
    // pageCount is a lambda read by the pager when it needs the count, so it follows
    // onboarding.items.size; an empty list gives zero pages.
    val state = rememberPagerState(pageCount = { onboarding.items.size })
    // The scope is tied to this composition, so a page animation launched from a click is
    // cancelled when the overlay leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = KaizenTheme.colors.darkSteel.copy(alpha = BACKGROUND_DIM_ALPHA))
                .clickableNoRipple(),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(TopEnd) overrides the Box's TopStart default; the column wraps its content, so its
        // painted background covers only the pager and buttons area.
        Column(
            modifier =
                Modifier
                    .imageBackground()
                    .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight with fill = false lets the pager shrink to the height left after the spacer
            // and buttons but never stretches it beyond its own height, so the buttons stay on
            // screen on short displays.
            val pagerModifier =
                Modifier
                    .weight(weight = 1f, fill = false)
                    .padding(top = KaizenTheme.spacing.padding_40dp)
                    .then(
                        if (isTablet()) {
                            // On tablets the pager is the image width plus 80dp; with the
                            // preview's 222dp image that is 302dp, of which the 20dp content
                            // padding on each side takes 40dp.
                            Modifier
                                .width(onboarding.imageWidthInDp.dp + PAGER_TABLET_ADDITIONAL_WIDTH)
                                .align(Alignment.End)
                        } else {
                            // On phones no width is set, so the pager takes the width its content
                            // and the column allow, centred.
                            Modifier.align(Alignment.CenterHorizontally)
                        },
                    )

            OnboardingPager(onboarding, state, pagerModifier)

            Spacer(Modifier.height(KaizenTheme.spacing.padding_16dp))

            // The width comes before the paddings, so the paddings cut into it rather than adding
            // to it; on a tablet a 222dp width leaves 222 − 4 − 40 = 178dp for the indicator and
            // buttons.
            val buttonsModifier =
                Modifier
                    .width(onboarding.imageWidthInDp.dp)
                    .padding(
                        end = KaizenTheme.spacing.padding_4dp,
                        bottom = KaizenTheme.spacing.padding_40dp,
                    ).then(
                        if (isTablet()) {
                            Modifier
                                .align(Alignment.End)
                                .padding(end = KaizenTheme.spacing.padding_40dp)
                        } else {
                            Modifier.align(Alignment.CenterHorizontally)
                        },
                    )
            Column(modifier = buttonsModifier) {
                HorizontalPagerIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    pagerState = state,
                    pageCount = onboarding.items.size,
                )
                Spacer(Modifier.height(KaizenTheme.spacing.padding_16dp))
                // With two items, currentPage 1 gives 1 + 1 == 2, so that page counts as the last
                // and shows the close button.
                OnboardingButtons(
                    modifier = Modifier.align(Alignment.End),
                    isLastPage = state.currentPage + 1 == onboarding.items.size,
                    onCloseClicked = onCloseClicked,
                    onNextClicked = {
                        if (state.currentPage + 1 < onboarding.items.size) {
                            coroutineScope.launch {
                                // animateScrollToPage suspends until the animation ends, which is
                                // why it runs in a launched coroutine; the target is read from
                                // currentPage at tap time.
                                state.animateScrollToPage(state.currentPage + 1)
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * composed lets this modifier call the composable isTablet and painterResource when it is applied;
 * FillBounds stretches the drawable to the column's size without keeping its aspect ratio.
 */
private fun Modifier.imageBackground() = composed {
    paint(
        painterResource(if (isTablet()) R.drawable.onboarding_background else R.drawable.onboarding_background_mobile),
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
private fun OnboardingPager(
    onboarding: Onboarding,
    state: PagerState,
    modifier: Modifier = Modifier,
) {
    // contentPadding insets the pages by 20dp on each side and pageSpacing puts 40dp between
    // neighbouring pages.
    HorizontalPager(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = KaizenTheme.spacing.padding_20dp),
        pageSpacing = KaizenTheme.spacing.padding_40dp,
        verticalAlignment = Alignment.Top,
    ) { page ->
        onboarding.items.getOrNull(page)?.let { item ->
            Column(
                modifier = Modifier.width(onboarding.imageWidthInDp.dp),
                verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_16dp),
            ) {
                Image(
                    painter = painterResource(item.image),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(onboarding.imageWidthInDp.dp)
                            .height(onboarding.imageHeightInDp.dp),
                )
                // BoxWithConstraints puts the measured constraints in scope; rememberMaxTextHeight
                // reads them, which is why it extends BoxWithConstraintsScope.
                BoxWithConstraints(
                    modifier =
                        Modifier
                            .padding(horizontal = KaizenTheme.spacing.padding_4dp)
                            .fillMaxWidth(),
                ) {
                    // All items are measured, not only this page's, so every page reserves the
                    // same height: with three-line and five-line descriptions, both pages reserve
                    // five lines.
                    val allDescriptions = onboarding.items.map { stringResource(it.description) }
                    val maxDescriptionHeightInDp = rememberMaxTextHeight(allDescriptions, onboardingDescriptionTextStyle)

                    val allTitles = onboarding.items.map { stringResource(it.title) }
                    val maxTitleHeightInDp = rememberMaxTextHeight(allTitles, onboardingTitleTextStyle)

                    // The reserved height is the tallest title plus the tallest description, for
                    // example 28dp + 64dp = 92dp; OnboardingText adds the 8dp gap between them.
                    OnboardingText(
                        title = stringResource(item.title),
                        description = stringResource(item.description),
                        textHeight = maxTitleHeightInDp + maxDescriptionHeightInDp,
                    )
                }
            }
        }
    }
}

@Composable
private fun OnboardingText(
    title: String,
    description: String,
    textHeight: Dp,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        val preMatchColor = colorResource(R.color.colorAccent)
        // Badge text from a string resource, drawn on the accent color with rounded corners above
        // every page's title.
        Text(
            text = stringResource(R.string.tab_filter_new_badge),
            modifier =
                Modifier
                    .background(preMatchColor, RoundedCornerShape(KaizenTheme.radius.radius_16dp))
                    .padding(
                        horizontal = KaizenTheme.spacing.padding_4dp,
                        vertical = KaizenTheme.spacing.padding_2dp,
                    ),
            style = KaizenTheme.typography.BOLD_11_XXS.copy(color = KaizenTheme.colors.whiteSnow),
        )
        Spacer(Modifier.height(KaizenTheme.spacing.padding_8dp))
        // The minimum height is textHeight plus the 8dp spacedBy gap, so pages with shorter text
        // match the tallest; verticalScroll lets text scroll when it is taller than the space the
        // pager gives.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = textHeight + KaizenTheme.spacing.padding_8dp),
            verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp),
        ) {
            Text(
                text = title,
                style = onboardingTitleTextStyle,
            )
            Text(
                text = description,
                style = onboardingDescriptionTextStyle,
            )
        }
    }
}

@Composable
private fun OnboardingButtons(
    modifier: Modifier = Modifier,
    isLastPage: Boolean,
    onCloseClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    // A single shape is used for clipping and for the border, so the click ripple and the outline
    // follow the same rounded corners.
    val shape = RoundedCornerShape(KaizenTheme.radius.radius_4dp)
    // On the last page the primary button reads close and calls onCloseClicked; on other pages it
    // reads next and calls onNextClicked.
    val primaryTextId = if (isLastPage) R.string.generic___close_caps else R.string.generic___next_action_caps
    val primaryButtonOnClick = if (isLastPage) onCloseClicked else onNextClicked

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_12dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Skip only shows before the last page and calls the same onCloseClicked, because on the
        // last page the primary button already closes.
        if (!isLastPage) {
            Text(
                text = stringResource(R.string.generic___skip_action_caps),
                modifier =
                    Modifier
                        .clip(shape)
                        .clickable(onClick = onCloseClicked)
                        .padding(KaizenTheme.spacing.padding_8dp),
                style = KaizenTheme.typography.BOLD_12_XS.copy(color = KaizenTheme.colors.whiteSnow),
            )
        }
        // clip comes before clickable so the ripple is clipped to the shape, and padding comes
        // after clickable so the 8dp around the text is also touchable.
        Text(
            text = stringResource(primaryTextId),
            modifier =
                Modifier
                    .clip(shape)
                    .border(width = 1.dp, KaizenTheme.colors.whiteSnow, shape)
                    .clickable(onClick = primaryButtonOnClick)
                    .padding(KaizenTheme.spacing.padding_8dp),
            style = KaizenTheme.typography.BOLD_12_XS.copy(color = KaizenTheme.colors.whiteSnow),
        )
    }
}

/**
 * Measures each string with the enclosing box's constraints and style, takes the largest pixel
 * height and converts it to dp, so 120px at density 2.0 gives 60dp; an empty list makes maxOf
 * throw NoSuchElementException.
 */
@Composable
fun BoxWithConstraintsScope.rememberMaxTextHeight(
    texts: List<String>,
    style: TextStyle,
): Dp {
    val textMeasurer = rememberTextMeasurer()
    // Density is read outside remember because CompositionLocal values can only be read during
    // composition.
    val density = LocalDensity.current
    // remember is keyed on the list, which compares by contents, so the new but equal lists built
    // on each recomposition reuse the cached height.
    return remember(texts) {
        texts
            .maxOf {
                textMeasurer
                    .measure(
                        text = it,
                        style = style,
                        constraints = constraints,
                    ).size.height
            }.let { maxHeight -> with(density) { maxHeight.toDp() } }
    }
}

/**
 * Composable getters, because theme typography and colors come from composition; each access
 * builds a new copied style.
 */
private val onboardingTitleTextStyle
    @Composable get() = KaizenTheme.typography.BOLD_20_LARGE.copy(color = KaizenTheme.colors.whiteSnow)

private val onboardingDescriptionTextStyle
    @Composable get() = KaizenTheme.typography.REGULAR_12_XS.copy(color = KaizenTheme.colors.whiteSnow)

/**
 * Extra width given only to the tablet pager, beyond the image width.
 */
private val PAGER_TABLET_ADDITIONAL_WIDTH = 80.dp

@DevicesPreview
@Composable
private fun Preview() {
    // Sample image size in dp used by the preview's onboarding data.
    val maxImageWidth = 222
    val maxImageHeight = 312
    val onboarding =
        Onboarding(
            listOf(
                OnboardingItem(
                    image = R.drawable.detailed_info_teams_onboarding,
                    title = R.string.detailed_info___team_onboarding_title,
                    description = R.string.detailed_info___team_onboarding_description,
                ),
                OnboardingItem(
                    image = R.drawable.detailed_info_players_onboarding,
                    title = R.string.detailed_info___player_onboarding_title,
                    description = R.string.detailed_info___player_onboarding_description,
                ),
            ),
            imageWidthInDp = maxImageWidth,
            imageHeightInDp = maxImageHeight,
        )

    // The theme wrapper supplies the spacing, colors and typography the onboarding composables
    // read.
    KaizenTheme {
        Onboarding(
            onboarding = onboarding,
            onCloseClicked = {},
        )
    }
}
