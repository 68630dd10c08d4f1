/*
 * Shows a bottom sheet that lists the active teams of one league and reports which team the user
 * picks. newInstance puts the league and current team ids in the arguments and keeps the click
 * callback in a field. onAttach injects the factory, onCreate builds the view model and starts the
 * fetch, and onCreateView draws Compose content that follows the view model's activeTeams state.
 * An error closes the sheet with a toast, loading shows a spinner, and success renders
 * ActiveTeamsContent, whose rows call back and then close the sheet.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import arch.compose_theme.KaizenTheme
import arch.states.UiState
import common.composables.bottomsheet.BottomSheetDialogContent
import common.helpers.H
import common.interfaces.DiActivityComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel
import javax.inject.Inject
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

class DetailedInfoActiveTeamsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance writes with these keys and the lazy fields read with them, so renaming only
         * one side makes the ids read back as empty strings.
         */
        private const val LEAGUE_ID_KEY = "leagueId"
        private const val CURRENT_TEAM_ID_KEY = "currentTeamId"

        /**
         * Callers must create the sheet here rather than through the constructor, because onCreate
         * dismisses any instance that has no callback.
         */
        fun newInstance(
            leagueId: String,
            currentTeamId: String,
            onTeamClicked: (team: LeagueActiveTeam) -> Unit
        ) = DetailedInfoActiveTeamsBottomSheet().apply {
            arguments = Bundle().apply {
                putString(LEAGUE_ID_KEY, leagueId)
                putString(CURRENT_TEAM_ID_KEY, currentTeamId)
            }
            this.onTeamClicked = onTeamClicked
        }
    }

    /**
     * onAttach fills this through the activity's DI component before onCreate reads it, so the
     * host activity must implement DiActivityComponent or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null when onCreate dismisses early, and onCreateView then returns no view.
     */
    private var leagueActiveTeamsViewModel: LeagueActiveTeamsViewModel? = null

    /**
     * Lazy, so the arguments are read on first use after newInstance has set them, and a missing
     * key gives an empty string.
     */
    private val leagueId: String by lazy { arguments?.getString(LEAGUE_ID_KEY) ?: "" }
    private val currentTeamId: String by lazy { arguments?.getString(CURRENT_TEAM_ID_KEY) ?: "" }
    /**
     * Set only by newInstance. It is not kept in arguments, so a sheet the system recreates has
     * none and closes.
     */
    private var onTeamClicked: ((team: LeagueActiveTeam) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before the view model is created leaves leagueActiveTeamsViewModel null, which
        // onCreateView checks.
        if (onTeamClicked == null) {
            dismissAllowingStateLoss()
            return
        }
        leagueActiveTeamsViewModel =
            ViewModelProvider(this, viewModelFactory).get(LeagueActiveTeamsViewModel::class.java)
        // The fetch starts before any view exists, so the state may already be past Loading when
        // the Compose content first collects it.
        leagueActiveTeamsViewModel?.fetchActiveTeams(leagueId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog here, which the cast on return
        // relies on.
        val dialog = super.onCreateDialog(savedInstanceState)

        // Open the sheet fully expanded and skip the collapsed state
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            // design_bottom_sheet is the material container that wraps the content, and making it
            // transparent lets the Compose content's own background show.
            val bottomSheet =
                bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no context or no view model this returns null, and the dialog shows no content.
        val context = this.context ?: return null
        val composeView = ComposeView(context)
        val viewModel = leagueActiveTeamsViewModel ?: return null
        composeView.setContent {
            KaizenTheme {
                // collectAsState recomposes the when below each time activeTeams emits a new
                // UiState.
                val activeTeamsState = viewModel.activeTeams.collectAsState()

                BottomSheetDialogContent(
                    title = stringResource(id = R.string.special_competition___select_a_team_title),
                    onCloseClicked = { dialog?.dismiss() },
                    modifier = Modifier.nestedScroll(
                        rememberNestedScrollInteropConnection()
                    )
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(KaizenTheme.colors.dirtySnow)
                            .padding(horizontal = KaizenTheme.spacing.padding_8dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        when (val state = activeTeamsState.value) {
                            is UiState.Error -> {
                                // Keyed on Unit, this runs once while the Error branch stays
                                // composed, so recompositions do not repeat the dismiss and the
                                // toast.
                                LaunchedEffect(Unit) {
                                    dialog?.dismiss()
                                    composeView.context?.let {
                                        H.showToast(it.getString(R.string.generic___error))
                                    }
                                }
                            }

                            is UiState.Loading -> {
                                CircularProgressIndicator(
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorResource(id = R.color.colorPrimary)
                                )
                            }

                            is UiState.Success -> {
                                // A null data list becomes an empty list, so the sheet shows an
                                // empty box instead of failing.
                                ActiveTeamsContent(
                                    teams = state.data ?: emptyList(),
                                    currentTeamId = currentTeamId
                                ) { team ->
                                    if (team.id != currentTeamId) onTeamClicked?.invoke(team)
                                    dialog?.dismiss()
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
        return composeView
    }

    override fun onAttach(context: Context) {
        // Injection happens here so that viewModelFactory is set before onCreate reads it.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}

/**
 * The top padding comes before the background and the border, so the rounded white panel starts
 * 8dp below the box edge, and the list's content padding keeps the rows 8dp inside the panel.
 */
@Composable
internal fun ActiveTeamsContent(
    teams: List<LeagueActiveTeam>,
    currentTeamId: String,
    onTeamClicked: (LeagueActiveTeam) -> Unit,
) {
    val shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = KaizenTheme.spacing.padding_8dp)
                .background(color = KaizenTheme.colors.whiteSnow, shape = shape)
                .border(width = 1.dp, color = KaizenTheme.colors.darkSnow, shape = shape),
        contentPadding = PaddingValues(KaizenTheme.spacing.padding_8dp),
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp),
    ) {
        items(teams) { team ->
            ActiveTeam(
                team = team,
                onClick = remember(onTeamClicked, team) { { onTeamClicked(team) } },
                // The selected team is highlighted with a different background
                backgroundColor = colorResource(team.getBackgroundColor(currentTeamId)),
            )
        }
    }
}

@Composable
private fun ActiveTeam(
    team: LeagueActiveTeam,
    onClick: () -> Unit,
    backgroundColor: Color,
) {
    val backgroundShape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
    // Modifiers apply from the outside in. The clip after the background keeps the click ripple
    // inside the rounded corners, and putting the padding after clickable makes the padded margin
    // clickable too.
    val columnModifier =
        Modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = backgroundShape)
            .clip(backgroundShape)
            .clickable(
                onClick = remember(onClick) { { onClick() } },
            )
            .padding(KaizenTheme.spacing.padding_8dp)

    Row(
        modifier = columnModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // ContentScale.Fit keeps the logo's aspect ratio inside the TEAM_LOGO_SIZE square, and the
        // team's placeholder painter is passed along for the image call to use.
        RemoteLoadImage(
            modifier = Modifier.size(TEAM_LOGO_SIZE),
            url = team.primaryImage.url,
            contentScale = ContentScale.Fit,
            placeholder = painterResource(team.primaryImage.placeHolder),
        )
        Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_4dp))
        Text(
            text = team.title,
            style = KaizenTheme.typography.REGULAR_14_SMALL.copy(color = KaizenTheme.colors.blackPearl),
        )
    }
}

/**
 * The side of the square logo box in each row.
 */
private val TEAM_LOGO_SIZE = 20.dp
