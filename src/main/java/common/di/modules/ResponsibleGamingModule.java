/*
 * Declares how the responsible-gaming objects are built for dependency injection: the
 * reality-check helpers, the notification flow, the session timer, self-exclusion and
 * active-session services. Every @Provides method is static and marked @Singleton, so the
 * component keeps one shared instance of each and never needs an instance of this module. Each
 * method only forwards its injected dependencies into a concrete constructor and returns it under
 * its interface type. Callers never see the implementation class. The one @Binds entry maps
 * DeferredExecution straight to CoroutineTimer without a method body.
 */
package common.di.modules;

import android.content.SharedPreferences;
import android.os.Handler;

import arch.concurrency.Concurrency;

import casino.helpers.CasinoRealityCheckHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.BackgroundManager;
import common.helpers.PollingManagerFactory;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.CoroutineTimer;
import common.services.responsible_gaming.DeferredExecution;
import common.services.responsible_gaming.ResponsibleGamingNotification;
import common.services.responsible_gaming.ResponsibleGamingNotificationFlow;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionHandler;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.lugas_germany.service.LugasCurrentActiveSessionService;
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionFeatureFlagUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionServiceImpl;
import common.services.responsible_gaming.session.ResponsibleGamingSessionTimerServiceImpl;
import common.services.responsible_gaming.session.SessionHandler;
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase;

import dagger.Binds;
import dagger.Provides;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Singleton;

@dagger.Module
public abstract class ResponsibleGamingModule {

    /**
     * The constructor takes timeWrapper before dispatcherProvider, the reverse of this method's
     * parameter order. Keep the call matched to the constructor's signature, not to the parameter
     * list. The two Concurrency arguments are passed in the same order they arrive.
     */
    @Provides
    @Singleton
    static ResponsibleGamingHelper provideResponsibleGamingHelper(
            BackgroundManager backgroundManager,
            SharedPreferences sharedPreferences,
            NetworkServiceControllerIf networkServiceControllerIf,
            DispatcherProvider dispatcherProvider,
            TimeWrapper timeWrapper,
            Concurrency checkRealityCheckHandler,
            Concurrency countDownToRealityTimeOutHandler
    ) {
        return new ResponsibleGamingHelper(
                backgroundManager,
                sharedPreferences,
                networkServiceControllerIf,
                timeWrapper,
                dispatcherProvider,
                checkRealityCheckHandler,
                countDownToRealityTimeOutHandler
        );
    }

    /**
     * The Handler passed in here is the one the component binds for android.os.Handler. It goes to
     * CasinoRealityCheckHelper together with the polling factory, user helper and casino network
     * controller.
     */
    @Provides
    @Singleton
    static CasinoRealityCheckHelper provideCasinoRealityCheckHelper(
            PollingManagerFactory pollingManagerFactory,
            Handler casinoRealityCheckHandler,
            SbCasinoUserHelper sbCasinoUserHelper,
            CasinoNetworkServiceControllerIf networkServiceControllerIf
    ) {
        return new CasinoRealityCheckHelper(
                pollingManagerFactory,
                casinoRealityCheckHandler,
                sbCasinoUserHelper,
                networkServiceControllerIf
        );
    }

    /**
     * Any request for DeferredExecution is satisfied by the CoroutineTimer binding itself. This
     * entry carries no scope annotation, so it adds no caching of its own beyond what
     * CoroutineTimer's own binding declares.
     */
    @Binds
    abstract DeferredExecution providesDeferredExecutionIf(CoroutineTimer coroutineTimer);

    /**
     * Exposed as the ResponsibleGamingNotification interface, so dependents only see that type
     * while the instance is a ResponsibleGamingNotificationFlow.
     */
    @Provides
    @Singleton
    static ResponsibleGamingNotification provideResponsibleGamingNotificationFlow(DispatcherProvider dispatcherProvider) {
        return new ResponsibleGamingNotificationFlow(dispatcherProvider);
    }

    /**
     * As in the helper above, the constructor wants timeWrapper before dispatcherProvider. All
     * other arguments keep the same order as this method's parameters.
     */
    @Provides
    @Singleton
    static ResponsibleGamingSessionTimerService provideResponsibleGamingSessionService(
            BackgroundManager backgroundManager,
            DispatcherProvider dispatcherProvider,
            TimeWrapper timeWrapper,
            GetSessionTimerConfigurationUseCase getSessionTimerConfigurationUseCase,
            SbCasinoUserHelper sbCasinoUserHelper,
            SessionHandler sessionHandler
    ) {
        return new ResponsibleGamingSessionTimerServiceImpl(
                backgroundManager,
                timeWrapper,
                dispatcherProvider,
                getSessionTimerConfigurationUseCase,
                sbCasinoUserHelper,
                sessionHandler
        );
    }

    /**
     * The last two constructor arguments are swapped relative to this method: sbCasinoUserHelper
     * comes before selfExclusionFeatureFlagUseCase. Reordering must follow the constructor
     * signature.
     */
    @Provides
    @Singleton
    static ResponsibleGamingSelfExclusionService responsibleGamingSelfExclusionService(
            DispatcherProvider dispatcherProvider,
            GetSelfExclusionStatusUseCase getSelfExclusionStatusUseCase,
            PostEnableSelfExclusionUseCase postEnableSelfExclusionUseCase,
            GetPreConfirmationInfoUseCase getPreConfirmationInfoUseCase,
            SelfExclusionFeatureFlagUseCase selfExclusionFeatureFlagUseCase,
            SbCasinoUserHelper sbCasinoUserHelper
    ) {
        return new ResponsibleGamingSelfExclusionServiceImpl(
                dispatcherProvider,
                getSelfExclusionStatusUseCase,
                postEnableSelfExclusionUseCase,
                getPreConfirmationInfoUseCase,
                sbCasinoUserHelper,
                selfExclusionFeatureFlagUseCase
        );
    }

    /**
     * ActiveSessionService resolves to the LugasCurrentActiveSessionService implementation. All
     * seven arguments go into the constructor in exactly the order they are declared here.
     */
    @Provides
    @Singleton
    static ActiveSessionService provideActiveSessionService(
            DispatcherProvider dispatcherProvider,
            GetActiveSessionStateUseCase getActiveSessionStateUseCase,
            DeactivateActiveSessionUseCase deactivateActiveSessionUseCase,
            ActiveSessionFeatureFlagUseCase activeSessionFeatureFlagUseCase,
            SbCasinoUserHelper sbCasinoUserHelper,
            BackgroundManager backgroundManager,
            ActiveSessionHandler activeSessionHandler
    ) {
        return new LugasCurrentActiveSessionService(
                dispatcherProvider,
                getActiveSessionStateUseCase,
                deactivateActiveSessionUseCase,
                activeSessionFeatureFlagUseCase,
                sbCasinoUserHelper,
                backgroundManager,
                activeSessionHandler
        );
    }
}
