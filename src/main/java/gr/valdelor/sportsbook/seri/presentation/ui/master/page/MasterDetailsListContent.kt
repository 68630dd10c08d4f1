/*
 * Renders the master details page as a full-size, pull-to-refresh list, with an optional pop-up in
 * the same box. The rows come from the view model's uiList. MasterDetailsListContent collects the
 * view model's state and builds remembered callbacks that send selection, collapse and pop-up
 * actions back to the view model. It passes those callbacks and the list state to
 * MasterDetailsListItems, which becomes the LazyColumn content. MasterDetailsListItems chooses a
 * row composable from the runtime type of each entry, so the view model sets row order and kinds
 * through the list alone. Scrolling also switches the fragment's toolbar shadow and follows
 * scrollPosition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import arch.compose_theme.KaizenTheme

import common.helpers.H

import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections
import gr.valdelor.sportsbook.seri.domain.master_v2.PulsingData
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.EventHeaderItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.HeaderDetailsItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterPulsingItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterQuestionTimelineItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up.MasterPopUpItem

/**
 * Receives the State itself rather than its value, so each invoke reads whatever list is current
 * at that moment.
 */
internal class MasterDetailsListItems(
    private val list: State<List<Any?>>,
    private val fragment: MasterDetailsFragment,
    private val selectionSelected: (MasterSelections.SelectionUi, MasterQuestionData) -> Unit,
    private val changeCollapse: (MasterQuestionData) -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each entry is matched by type; an entry of any other type, or null, emits nothing in its
        // slot.
        lazyColumn.itemsIndexed(list.value) { index, item ->
            when (item) {
                is MasterEventData -> {
                    // Both strings are formatted from the same item.date, one as a date without
                    // year and one as a time.
                    val shortDate = fragment.dateFormatHelper.getShortDateNoYear(item.date, false)
                    val shortTime = fragment.dateFormatHelper.getShortTime(item.date)

                    // The item's color values go through H.getColor before being wrapped as
                    // Compose colors.
                    EventHeaderItem(
                        mainColor = Color(H.getColor(item.color1)),
                        secondColor = Color(H.getColor(item.color2)),
                        isFirstEvent = item.isFirst,
                        dateString = shortDate,
                        hourString = shortTime,
                        homeTeam = item.teamA,
                        awayTeam = item.teamB,
                        homeTeamJersey = item.teamAJersey,
                        awayTeamJersey = item.teamBJersey
                    )
                }

                is MasterQuestionData -> {
                    // For example, totalColumns 3 gives GridCells.Fixed(3), three equal columns,
                    // and maxHeight 200 becomes Dp(200f), 200.dp. Both callbacks capture this
                    // item, so a tap reports the question as it was when this row was composed.
                    MasterQuestionTimelineItem(
                        selectionsCategory = item.questionTitle,
                        selections = item.selections,
                        mainColor = Color(H.getColor(item.color1)),
                        statusColor = Color(H.getColor(item.predictionStatus.statusColor)),
                        cells = GridCells.Fixed(item.totalColumns),
                        maxHeight = Dp(item.maxHeight.toFloat()),
                        isLastCategoryEvent = item.isLastQuestionInTheList,
                        position = item.position,
                        state = item.predictionStatus,
                        isCollapsed = item.isCollapsed,
                        selectedSelectionTitle = item.selectedAnswerTitle,
                        selectionTemplate = item.selectedAnswerTemplate,
                        correctAnswer = item.correctAnswerText,
                        notifySelections = {
                            selectionSelected(it, item)
                        },
                        notifyCollapseState = {
                            changeCollapse(item)
                        }
                    )
                }

                is CampaignPageHeader ->
                    HeaderDetailsItem(
                        modifier = Modifier.padding(horizontal = KaizenTheme.spacing.padding_16dp),
                        title = item.title,
                        subTitle = item.subTitle
                    )

                is PulsingData -> MasterPulsingItem(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(KaizenTheme.spacing.padding_16dp)
                )
            }
        }
    }
}

@Composable
fun MasterDetailsListContent(fragment: MasterDetailsFragment) {
    // uiList, popUp and scrollPosition are collected as State. showDialog and isRefreshing are
    // read as plain values at composition time.
    val uiList = fragment.viewModel.uiList.collectAsState()
    val popUp = fragment.viewModel.popUp.collectAsState()
    val showDialog = fragment.viewModel.showPopUpDialog.value
    val isRefreshing = fragment.viewModel.isRefreshing.value
    val scrollPosition = fragment.viewModel.scrollPosition.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    val listState: LazyListState = rememberLazyListState()

    // Keyed on the view model, so the same lambda instance is passed down on every recomposition
    // until the view model changes.
    val selectionSelected = remember(fragment.viewModel) {
        { selection: MasterSelections.SelectionUi, question: MasterQuestionData ->
            fragment.viewModel.updateQuestionAfterChoosingSelection(
                selection,
                question
            )
        }
    }
    val changeCollapse = remember(fragment.viewModel) {
        { question: MasterQuestionData ->
            fragment.viewModel.updateCollapseStateOfQuestion(
                question
            )
        }
    }

    // Closing the pop-up goes to dismissPopUp, the first button to popUpAction and the second to
    // decideActionFlow.
    val dismissPopUp = remember(fragment.viewModel) {
        {
            fragment.viewModel.dismissPopUp()
        }
    }

    val firstButtonClick = remember(fragment.viewModel) {
        {
            fragment.viewModel.popUpAction()
        }
    }

    val secondButtonClick = remember(fragment.viewModel) {
        {
            fragment.viewModel.decideActionFlow()
        }
    }

    // The toolbar shadow is hidden while the list is (almost) at its top
    val hideShadow = remember {
        // With derivedStateOf, readers are invalidated only when the boolean flips, not on every
        // scrolled pixel. For example, index 0 with offset 1 gives true, and offset 2 gives false.
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset < 2
        }
    }

    // This runs during composition, so the View-based shadow is set again each time this function
    // recomposes.
    if (hideShadow.value) {
        fragment.binding.toolbarShadow.hide()
    } else {
        fragment.binding.toolbarShadow.show()
    }

    // The effect restarts only when the position value changes, so emitting the same position
    // again does not start a new scroll.
    LaunchedEffect(scrollPosition.value) {
        scrollToIndex(listState, scrollPosition)
    }

    // The indicator state is built from isRefreshing on each composition, and a pull invokes a new
    // RefreshDataAction.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing),
        onRefresh = RefreshDataAction(fragment)
    ) {
        Box(
            Modifier.fillMaxSize()
        ) {
            // Every field of the pop-up comes from the current popUp.value.
            if (showDialog) {
                MasterPopUpItem(
                    image = popUp.value.image,
                    title = popUp.value.title,
                    subTitle = popUp.value.subTitle,
                    buttonText1 = popUp.value.buttonText1,
                    buttonText2 = popUp.value.buttonText2,
                    hasTwoButtons = popUp.value.hasTwoButton,
                    onDismissClick = dismissPopUp,
                    onButton1Click = firstButtonClick,
                    onButton2Click = secondButtonClick
                )
            }
            // The 350.dp bottom padding lets the last rows scroll well above the bottom edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    top = KaizenTheme.spacing.padding_8dp,
                    bottom = 350.dp
                ),
                content = MasterDetailsListItems(uiList, fragment, selectionSelected, changeCollapse)
            )
        }
    }
}
