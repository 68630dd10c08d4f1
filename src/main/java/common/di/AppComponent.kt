/*
 * Builds the application-wide Dagger graph from the listed modules and hands it to framework
 * classes that cannot be constructor-injected. The graph is created once through Factory.create
 * with the application context. The inject methods then fill the @Inject members of activities,
 * fragments, the application and the two network controllers, and activityComponent hands out a
 * factory for the per-activity subcomponent, which inherits these bindings. Singleton-scoped
 * bindings live as long as this component instance, so keeping one component is what makes them
 * app-wide.
 */
package common.di

import android.content.Context
import casino.activities.BaseActivity
import casino.controllers.CasinoNetworkServiceController
import casino.fragments.BaseFragment
import common.activities.BaseCommonActivity
import common.activities.CommonActivity
import common.di.coroutines.DispatchersModule
import common.di.modules.AIChatModule
import common.di.modules.AmityModule
import common.di.modules.AnalyticsModule
import common.di.modules.AppSubcomponents
import common.di.modules.AppsFlyerModule
import common.di.modules.CommonsModule
import common.di.modules.ControllerFactoriesModule
import common.di.modules.DeeplinkModule
import common.di.modules.DispatcherModule
import common.di.modules.FetchFooterDataOperationModule
import common.di.modules.LegacySingletonsModule
import common.di.modules.MinSdkModule
import common.di.modules.NetworkControllerModule
import common.di.modules.RemoteConfigModule
import common.di.modules.ResponsibleGamingModule
import common.di.modules.SignalRModule
import common.di.modules.SingletonsModule
import common.di.modules.MelsaTorModule
import common.di.qualifiers.ApplicationContext
import common.di.subcomponents.ActivitySubcomponent
import dagger.BindsInstance
import dagger.Component
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.betofday.BetOfDayModule
import gr.valdelor.sportsbook.controllers.NetworkServiceController
import gr.valdelor.sportsbook.detailedinfo.di.DetailedInfoModule
import gr.valdelor.sportsbook.statistics.di.StatisticsModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    DispatchersModule::class,
    NetworkControllerModule::class,
    LegacySingletonsModule::class,
    ResponsibleGamingModule::class,
    CommonsModule::class,
    AppSubcomponents::class,
    MinSdkModule::class,
    AnalyticsModule::class,
    DeeplinkModule::class,
    AmityModule::class,
    AppsFlyerModule::class,
    SingletonsModule::class,
    SignalRModule::class,
    RemoteConfigModule::class,
    DispatcherModule::class,
    BetOfDayModule::class,
    ControllerFactoriesModule::class,
    FetchFooterDataOperationModule::class,
    MelsaTorModule::class,
    DetailedInfoModule::class,
    StatisticsModule::class,
    AIChatModule::class
])
interface AppComponent {
    fun inject(baseFragment: BaseFragment)
    fun inject(activity: BaseActivity)
    fun inject(betApplication: BetApplication)
    fun inject(networkServiceController: NetworkServiceController)
    fun inject(casinoNetworkServiceController: CasinoNetworkServiceController)
    fun inject(activity: BaseCommonActivity)
    fun inject(activity: CommonActivity)
    /**
     * These share simple names with the casino BaseActivity and BaseFragment overloads; the fully
     * qualified sportsbook types keep the overloads distinct.
     */
    fun inject(activity: gr.valdelor.sportsbook.activities.BaseActivity)
    fun inject(baseFragment: gr.valdelor.sportsbook.fragments.BaseFragment)

    fun activityComponent(): ActivitySubcomponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * Binds the given context under the ApplicationContext qualifier, which is how providers
         * such as provideImageLoader receive it.
         */
        fun create(@BindsInstance @ApplicationContext context: Context): AppComponent
    }
}
