/*
 * Registers each view model below in the class-keyed map that ViewModelFactory reads, and makes
 * that factory the ViewModelProvider.Factory. Asking the factory for a listed class yields an
 * instance built the way the component provides that class. To add a view model, copy one block
 * with the new class as the key. Dagger rejects two entries with the same key.
 */
package common.di.modules

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import copilot.views.chat.CopilotViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel
import gr.valdelor.sportsbook.viewModels.BetsViewModel
import gr.valdelor.sportsbook.viewModels.ShareBetViewModel
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel

@Module
@StabilityInferred(parameters = 0)
internal abstract class ViewModelModule {

    /**
     * Code that injects ViewModelProvider.Factory receives the ViewModelFactory, which holds the
     * map filled in below.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Binding methods are never called directly, hence the suppression; Dagger reads only their
     * annotations and types.
     */
    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(BetsViewModel::class)
    abstract fun betsViewModel(viewModel: BetsViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(ShareBetViewModel::class)
    abstract fun shareBetViewModel(viewModel: ShareBetViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(CopilotViewModel::class)
    abstract fun copilotViewModel(viewModel: CopilotViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(LeagueActiveTeamsViewModel::class)
    abstract fun leagueActiveTeamsViewModel(viewModel: LeagueActiveTeamsViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(BlogViewModel::class)
    abstract fun blogViewModel(viewModel: BlogViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(TeamDetailedInfoViewModel::class)
    abstract fun teamDetailedInfoViewModel(viewModel: TeamDetailedInfoViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(PlayerDetailedInfoViewModel::class)
    abstract fun playerDetailedInfoViewModel(viewModel: PlayerDetailedInfoViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(SbMissionsHomeViewModel::class)
    abstract fun sbMissionsHomeViewModel(viewModel: SbMissionsHomeViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(SeriViewModel::class)
    abstract fun seriViewModel(viewModel: SeriViewModel): ViewModel

    /**
     * Only the key and the parameter type matter to Dagger; the method name has no effect on the
     * binding.
     */
    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(CampaignsViewModel::class)
    abstract fun campaingsViewModel(viewModel: CampaignsViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(PastCampaignsViewModel::class)
    abstract fun pastCampaignsViewModel(viewModel: PastCampaignsViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(SeriMenuViewModel::class)
    abstract fun seriMenuViewModel(viewModel: SeriMenuViewModel): ViewModel

    /**
     * The key ChallengesViewModel is what callers pass to the factory, whatever the method is
     * called.
     */
    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(ChallengesViewModel::class)
    abstract fun seriChallengesViewModel(viewModel: ChallengesViewModel): ViewModel

}
