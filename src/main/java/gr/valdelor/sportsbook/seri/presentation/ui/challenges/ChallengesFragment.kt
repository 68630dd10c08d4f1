/*
 * Shows a challenges list inside a parent fragment, using a Compose view hosted in the layout
 * binding. The list, refresh flag and article id come from the parent's
 * ProgressAndPrizesViewModel, while this fragment's own ChallengesViewModel handles navigation to
 * an article. The two colours are passed as arguments and read back in onViewCreated, together
 * with building the view model, before super.onViewCreated is called. Pull-to-refresh asks the
 * parent view model to reload, and emitted article ids are collected and handed to the hosting
 * activity's webview navigation.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import arch.compose_theme.KaizenTheme
import common.activities.CommonActivity
import common.helpers.DateFormatHelper
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import gr.valdelor.sportsbook.databinding.FragmentChallengesBinding
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengesListItem
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChallengesFragment : SeriBaseFragment<ChallengesViewModel, FragmentChallengesBinding>() {

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var extras: Bundle? = null


    companion object {
        private const val BLACK_COLOR = "#000000"
        /**
         * Stores both colours under the keys onViewCreated reads back; if a key is missing or its
         * value is null, black is used instead.
         */
        fun newInstance(campaignColor: String, secondColor: String) = ChallengesFragment().apply {
            arguments =  Bundle().apply {
                putString("campaignColor", campaignColor)
                putString("secondColor", secondColor)

            }
        }
    }

    lateinit var campaignColor: String
    lateinit var secondColor: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the arguments bundle so onViewCreated can read the colours from it later.
        extras = arguments
    }

    /**
     * Null until onViewCreated builds it with the injected factory; every use goes through a safe
     * call, so anything run before then does nothing.
     */
    override var viewModel: ChallengesViewModel? = null

    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance and its
     * challenge data; requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    internal val parentViewModel: ProgressAndPrizesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChallengesBinding =
        FragmentChallengesBinding::inflate

    /**
     * Injection fills the lateinit fields. If the activity does not implement DiActivityComponent,
     * nothing is injected, and reading viewModelFactory in onViewCreated then throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        campaignColor = extras?.getString("campaignColor") ?: BLACK_COLOR
        secondColor = extras?.getString("secondColor") ?: BLACK_COLOR
        viewModel = ViewModelProvider(this, viewModelFactory)[ChallengesViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        challengesCompose()
    }

    private fun challengesCompose() {
        binding.challengesCompose.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KaizenTheme {
                    val listState = rememberLazyListState()
                    val challengesCollectAsState =
                        parentViewModel.challengesList.collectAsState()
                    val challengesArticleIdCollectAsState =
                        parentViewModel.challengesArticleId.collectAsState()
                    val isRefreshing = parentViewModel.challengesRefresing.value

                    // Keyed on viewModel, so the same lambda survives recompositions until the
                    // view model changes. It reads the article id state when it is called, so a
                    // tap always uses the latest id.
                    val navigateToArticle: () -> Unit = remember(viewModel) {
                        {
                            viewModel?.navigateToChallengesArticle(challengesArticleIdCollectAsState.value)
                        }
                    }

                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing),
                        onRefresh = { parentViewModel.retrieveChallenges(true) },
                    ) {
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            ChallengesListItem(
                                Modifier,
                                rewardsHelper,
                                dateFormatHelper,
                                listState,
                                challengesCollectAsState.value,
                                campaignColor,
                                secondColor,
                                !sbCasinoUserHelper.isLoggedIn(),
                                navigateToArticle
                            )
                        }
                    }

                }
            }
        }
    }

    override fun observeViewModel() {
        // Navigation is collected through repeatWithLifecycle with the RESUMED state.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            collectChallengesArticleNavigation(this)
        }
    }

    private fun collectChallengesArticleNavigation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // If viewModel is still null when this runs, nothing is collected and the coroutine
            // ends. collectLatest drops the handling of an earlier id when a newer one arrives.
            // Ids are ignored when the activity is not a CommonActivity.
            viewModel?.navigateToArticle?.collectLatest {
                (activity as? CommonActivity)
                    ?.navigateToWebview(
                        "", it, true
                    )
            }
        }
    }

}
