/*
 * Registers a singleton factory for each family of service controllers: casino, common app,
 * sportsbook, common, string, whitelisted, stream, bet slip, bonus and my-account. Every factory
 * is built from the same three dependencies: local configuration, the location helper and the
 * ServiceControllerCloneStore binding. Because each factory is @Singleton, it captures those
 * instances once, the first time it is requested. Several factory interfaces share the simple
 * names ServiceControllerFactory and ServiceControllerFactoryIf across packages, which is why the
 * sportsbook and bonus bindings spell out their packages; Dagger keys them by full type, so they
 * do not collide.
 */
package common.di.modules

import casino.controllers.factories.ServiceControllerFactory
import casino.controllers.factories.ServiceControllerFactoryIf
import common.controllers.ServiceControllerCloneStore
import common.controllers.factories.CommonAppServiceControllerFactory
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.controllers.factories.CommonServiceControllerFactory
import common.controllers.factories.CommonServiceControllerFactoryIf
import common.controllers.factories.WhitelistedServiceControllerFactory
import common.controllers.factories.WhitelistedServiceControllerFactoryIf
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactory
import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactory
import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactory
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactory
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf
import javax.inject.Singleton

@Module
class ControllerFactoriesModule {
    /**
     * Casino binding; its interface comes from the imported casino package, not the sportsbook or
     * bonus type with the same simple name.
     */
    @Provides
    @Singleton
    fun provideCasinoServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): ServiceControllerFactoryIf =
        ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    @Provides
    @Singleton
    fun provideCommonAppServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): CommonAppServiceControllerFactoryIf =
        CommonAppServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    /**
     * Written fully qualified because the casino ServiceControllerFactoryIf is imported under the
     * same simple name; binding the wrong one would give injection sites the other family's
     * factory.
     */
    @Provides
    @Singleton
    fun provideSportsbookServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf =
        gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    /**
     * The parameter is named store here, but Dagger matches by type, so it receives the same
     * ServiceControllerCloneStore binding as the others.
     */
    @Provides
    @Singleton
    fun provideCommonServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        store: ServiceControllerCloneStore
    ): CommonServiceControllerFactoryIf =
        CommonServiceControllerFactory(localConfiguration, locationHelper, store)

    @Provides
    @Singleton
    fun provideStringServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): StringServiceControllerFactoryIf =
        StringServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    @Provides
    @Singleton
    fun provideWhitelistedServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): WhitelistedServiceControllerFactoryIf =
        WhitelistedServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    @Provides
    @Singleton
    fun provideStreamControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): StreamControllerFactoryIf =
        StreamControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    /**
     * Function names such as betsSlipControllerFactory do not matter to Dagger; the return type
     * alone decides which injection requests this satisfies.
     */
    @Provides
    @Singleton
    fun betsSlipControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): BetSlipControllerFactoryIf =
        BetSlipControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    /**
     * Bonus controllers get their own fully qualified factory type from common.controllers.bonus,
     * distinct from the casino and sportsbook types with the same simple name.
     */
    @Provides
    @Singleton
    fun bonusControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): common.controllers.bonus.ServiceControllerFactoryIf =
        common.controllers.bonus.ServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)

    /**
     * Same construction pattern as the rest; adding a factory means adding a binding like this
     * one, with its interface as the return type.
     */
    @Provides
    @Singleton
    fun providesMyAccountServiceControllerFactory(
        localConfiguration: LocalConfiguration,
        locationHelper: LocationHelper,
        serviceControllerCloneStore: ServiceControllerCloneStore
    ): MyAccountServiceControllerFactoryIf =
        MyAccountServiceControllerFactory(localConfiguration, locationHelper, serviceControllerCloneStore)
}
