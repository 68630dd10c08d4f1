/*
 * Draws the two kinds of chat row in the copilot conversation. UserBubble puts the user's text on
 * the right, with a letter avatar at the right edge. AssistantBubble puts a drawable avatar at the
 * left edge, followed by text parsed from markdown, optional like and dislike buttons, a loading
 * animation and attached games. Each row keeps an empty spacer the width of an avatar on the side
 * away from its own avatar, so bubbles from both sides keep the same gutters. Both bubbles build
 * their text in a remembered derivedStateOf block, so it is not rebuilt on every recomposition.
 * AssistantBubble passes its onEvent callback to the feedback, link and game handlers; UserBubble
 * takes no callback and has no interaction.
 */
package copilot.views.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import arch.compose_theme.LocalColors
import arch.compose_theme.LocalTypography
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import common.helpers.compose.AnnotatedClickableText
import common.helpers.compose.asCapitalizedString
import common.helpers.compose.joinToString
import copilot.models.ChatMessage
import copilot.views.chat.CopilotContract
import copilot.views.utils.CopilotConsts
import copilot.views.utils.parseMarkdown
import gr.valdelor.sportsbook.R

/**
 * Lays out a spacer, a text column and an avatar in a row. The column has weight 1f, so it takes
 * all the width left after the two fixed avatar-sized slots. Because it aligns its children to
 * End, a short message hugs the avatar, and long text wraps before it reaches the left spacer.
 */
@Composable
fun UserBubble(
    modifier: Modifier = Modifier,
    message: ChatMessage.UserChatMessage
) {
    val typography = LocalTypography.current
    val context = LocalContext.current


    // The remember key is the message's state holder itself, so the block is rebuilt only when a
    // different holder is passed in. derivedStateOf re-runs the join when the state read inside it
    // changes. The context is captured when the block is built.
    val messageContent by remember(message.message) {
        derivedStateOf {
            message.message.value.joinToString(context)
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_REGULAR),
        verticalAlignment = Alignment.Top
    ) {
        // Holds the left gutter at exactly one avatar width, matching the avatar slot on the
        // assistant side.
        Spacer(modifier = Modifier.width(CopilotConsts.Sizes.CHAT_BUBBLE_SIZE))

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_SMALL)
        ) {

            // The date comes before the name here; the assistant header uses the reverse order.
            Row(
                horizontalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_SMALL),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DateSend(dateSend = message.dateSend)
                // The header shows the capitalized form of the name, while the avatar at the end
                // of the row receives the plain asString form.
                SenderName(senderName = message.senderName.asCapitalizedString(context))
            }
            // The background is applied before the padding, so the rounded colour fills the padded
            // area as well; swapping the two modifiers would leave the padding outside the colour.
            Box(
                modifier = Modifier
                    .background(
                        color = CopilotConsts.Colors.textfieldDark,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(CopilotConsts.Padding.PADDING_REGULAR),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = messageContent,
                    style = typography.REGULAR_14_SMALL.copy(color = Color.White)
                )
            }
        }


        UserAvatar(senderName = message.senderName.asString(context))
    }
}

/**
 * Builds the assistant row: the avatar first, then a weighted column holding a header and a
 * content bubble, then a trailing spacer the width of an avatar. While showLoader is set, the
 * bubble shows only the loading animation. Otherwise it shows the parsed text and, if showGames is
 * set, the games laid out in a grid. Clicks on links, feedback buttons and games are all passed
 * out through onEvent.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("LongMethod")
fun AssistantBubble(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader,
    message: ChatMessage.AssistantChatMessage,
    onEvent: (CopilotContract.Event) -> Unit
) {

    val typography = LocalTypography.current
    val colors = LocalColors.current
    val context = LocalContext.current

    // The parse runs inside the remembered block so markdown is not re-parsed on every
    // recomposition. The block is rebuilt only when the number of message parts changes, and
    // derivedStateOf re-runs when the state it reads changes. The span colours are read when the
    // block is built.
    val parsedAnnotatedText by remember(message.message.value.size) {
        derivedStateOf {
            val joinedMarkdown = message.message.value.joinToString(context)
            parseMarkdown(joinedMarkdown, SpanColorAction(colors))
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_REGULAR),
        verticalAlignment = Alignment.Top
    ) {
        AssistantAvatar(avatar = message.userAvatar)
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_SMALL)
        ) {
            // The header row has a fixed height of SMALL_ICON_SIZE, so the feedback buttons fading
            // in or out do not change its height. The weighted Spacer pushes those buttons to the
            // far end.
            Row(
                modifier = Modifier
                    .height(CopilotConsts.Sizes.SMALL_ICON_SIZE),
                horizontalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_SMALL),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SenderName(senderName = message.senderName.asString(context))
                DateSend(dateSend = message.dateSend)
                Spacer(modifier = Modifier.weight(1f))
                // Visibility follows showFeedback. The enter and exit animations use different
                // specs from CopilotConsts, so appearing and disappearing can be timed apart.
                AnimatedVisibility(
                    visible = message.showFeedback,
                    enter = scaleIn(animationSpec = CopilotConsts.Animations.defaultOpacityAnimation),
                    exit = scaleOut(animationSpec = CopilotConsts.Animations.delayedOpacityAnimation)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Sends the message id and its collected text as positive feedback.
                        IconButton(onClick = PositiveFeedbackAction(onEvent, message), modifier = Modifier
                            .padding(horizontal = CopilotConsts.Padding.PADDING_SMALL)
                            .size(CopilotConsts.Sizes.SMALL_ICON_SIZE)) {
                            LikeIcon(message)
                        }
                        // A thin 1 dp vertical rule between the two buttons, as tall as the icons.
                        Divider(
                            modifier = Modifier
                                .height(CopilotConsts.Sizes.SMALL_ICON_SIZE)
                                .width(1.dp),
                            color = CopilotConsts.Colors.button_icon_color,
                            thickness = 1.dp
                        )
                        // Same as the like button, as negative feedback.
                        IconButton(onClick = NegativeFeedbackAction(onEvent, message), modifier = Modifier
                            .padding(horizontal = CopilotConsts.Padding.PADDING_SMALL)
                            .size(CopilotConsts.Sizes.SMALL_ICON_SIZE)) {
                            DislikeIcon(message)
                        }
                    }
                }

            }

            // Padding comes before the layout's own constraints, so maxWidth below is the width
            // inside the padding. animateContentSize makes the bubble grow smoothly when the
            // loader is replaced by text or games appear.
            BoxWithConstraints(
                modifier = Modifier
                    .animateContentSize()
                    .background(
                        color = CopilotConsts.Colors.textfieldDark,
                        shape = RoundedCornerShape(CopilotConsts.CORNER_RADIUS_MEDIUM)
                    )
                    .padding(CopilotConsts.Padding.PADDING_REGULAR),
                contentAlignment = Alignment.CenterStart
            ) {
                // Read here in the BoxWithConstraints scope, before the nested Column and FlowRow
                // scopes. Its value in dp is passed on as a plain float to AttachedGames.
                val maxWidth = this.maxWidth

                // The loader takes the whole bubble in place of the text, at a fixed size of 37 by
                // 18 dp.
                if (message.showLoader) {
                    LottiePlayer(
                        modifier = Modifier
                            .width(37.dp)
                            .height(18.dp),
                        resId = R.raw.loader_dots,
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(CopilotConsts.Spacing.SPACING_REGULAR)
                    ) {

                        // Clicks on spans of the parsed markdown go to LinkClickAction, which
                        // receives onEvent.
                        AnnotatedClickableText(
                            text = parsedAnnotatedText,
                            style = typography.REGULAR_14_SMALL.copy(color = Color.White),
                            onSpanClick = LinkClickAction(onEvent)
                        )

                        // With at most two items per row and SpaceBetween, a pair sits at the left
                        // and right edges, and a third item wraps onto a new row.
                        if (message.showGames) {
                            FlowRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                maxItemsInEachRow = 2
                            ) {
                                AttachedGames(message, maxWidth.value, onEvent, imageLoader)
                            }
                        }
                    }
                }
            }
        }
        // Mirrors the user side: an empty slot the width of an avatar keeps assistant bubbles off
        // the right edge.
        Spacer(modifier = Modifier.width(CopilotConsts.Sizes.CHAT_BUBBLE_SIZE))
    }

}

@Composable
private fun SenderName(senderName: String) {
    Text(
        text = senderName, style = LocalTypography.current.REGULAR_11_XXS.copy(color = Color.White)
    )
}

/**
 * Shows the date string exactly as it is stored on the message; no formatting happens here.
 */
@Composable
private fun DateSend(dateSend: String) {
    Text(
        text = dateSend,
        style = LocalTypography.current.REGULAR_10_XXXS.copy(color = CopilotConsts.DATE_SEND_COLOR)
    )
}

/**
 * Draws a circular gradient badge showing the first character of the name. getOrNull returns null
 * for an empty name, so an empty string gives a blank badge instead of an exception; for example,
 * "xy" shows "x", with its case unchanged.
 */
@Composable
private fun UserAvatar(senderName: String) {
    val typography = LocalTypography.current

    Box(
        modifier = Modifier
            .size(CopilotConsts.Sizes.CHAT_BUBBLE_SIZE)
            .background(
                brush = Brush.verticalGradient(CopilotConsts.AVATAR_GRADIENT),
                shape = CircleShape
            ), contentAlignment = Alignment.Center
    ) {
        Text(
            text = senderName.getOrNull(0)?.toString() ?: "",
            color = Color.White,
            style = typography.REGULAR_24_XL
        )
    }
}

/**
 * Paints the given drawable resource, scaled with Fit, on a dark circle the size of a user avatar,
 * so both sides line up.
 */
@Composable
private fun AssistantAvatar(@DrawableRes avatar: Int) {
    Box(
        modifier = Modifier
            .size(CopilotConsts.Sizes.CHAT_BUBBLE_SIZE)
            .background(
                color = CopilotConsts.Colors.textfieldDark,
                shape = CircleShape
            ), contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = avatar),
            contentDescription = "Sender avatar",
            contentScale = ContentScale.Fit,
        )
    }
}


@Preview(showBackground = true, name = "User", backgroundColor = 0xFF000000)
@Composable
fun ChatBubblePreview() {
    KaizenTheme {

    }
}


/**
 * Renders the assistant bubble with the model's preview message and an onEvent that does nothing,
 * so clicks in the preview have no effect.
 */
@Preview(showBackground = true, name = "Assistant", backgroundColor = 0xFF000000)
@Composable
fun ChatBubbleAssistantPreview() {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context).build()
    KaizenTheme {
        AssistantBubble(
            imageLoader = imageLoader,
            message = ChatMessage.AssistantChatMessage.previewMessage,
            onEvent = {}
        )
    }
}
