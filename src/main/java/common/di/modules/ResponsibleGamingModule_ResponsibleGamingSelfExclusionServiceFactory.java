/*
 * Builds the ResponsibleGamingSelfExclusionService for Dagger. It takes six dependencies from
 * their providers and passes them to
 * ResponsibleGamingModule.responsibleGamingSelfExclusionService. A component gets an instance
 * through create(), holds it as a Provider, and calls get() whenever it needs the service. The
 * static responsibleGamingSelfExclusionService method also serves callers that already hold the
 * dependencies, and it rejects a null result from the module. The Singleton scope metadata tells
 * the component to keep one result, because this class stores no built service of its own.
 */
package common.di.modules;

import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory implements Factory<ResponsibleGamingSelfExclusionService> {
  /**
   * Each Provider field is resolved only inside get(), so creating the factory creates none of the
   * dependencies. They may therefore come into existence later than the factory itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSelfExclusionStatusUseCase> getSelfExclusionStatusUseCaseProvider;

  private final Provider<PostEnableSelfExclusionUseCase> postEnableSelfExclusionUseCaseProvider;

  private final Provider<GetPreConfirmationInfoUseCase> getPreConfirmationInfoUseCaseProvider;

  private final Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSelfExclusionStatusUseCase> getSelfExclusionStatusUseCaseProvider,
      Provider<PostEnableSelfExclusionUseCase> postEnableSelfExclusionUseCaseProvider,
      Provider<GetPreConfirmationInfoUseCase> getPreConfirmationInfoUseCaseProvider,
      Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSelfExclusionStatusUseCaseProvider = getSelfExclusionStatusUseCaseProvider;
    this.postEnableSelfExclusionUseCaseProvider = postEnableSelfExclusionUseCaseProvider;
    this.getPreConfirmationInfoUseCaseProvider = getPreConfirmationInfoUseCaseProvider;
    this.selfExclusionFeatureFlagUseCaseProvider = selfExclusionFeatureFlagUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public ResponsibleGamingSelfExclusionService get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // dispatcher first and user helper last. Every call to get() asks all six again and returns
    // whatever new service the module builds.
    return responsibleGamingSelfExclusionService(dispatcherProvider.get(), getSelfExclusionStatusUseCaseProvider.get(), postEnableSelfExclusionUseCaseProvider.get(), getPreConfirmationInfoUseCaseProvider.get(), selfExclusionFeatureFlagUseCaseProvider.get(), sbCasinoUserHelperProvider.get());
  }

  /**
   * Static entry point used to wire this factory into a component. It only stores the six
   * providers and calls none of them.
   */
  public static ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSelfExclusionStatusUseCase> getSelfExclusionStatusUseCaseProvider,
      Provider<PostEnableSelfExclusionUseCase> postEnableSelfExclusionUseCaseProvider,
      Provider<GetPreConfirmationInfoUseCase> getPreConfirmationInfoUseCaseProvider,
      Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory(dispatcherProvider, getSelfExclusionStatusUseCaseProvider, postEnableSelfExclusionUseCaseProvider, getPreConfirmationInfoUseCaseProvider, selfExclusionFeatureFlagUseCaseProvider, sbCasinoUserHelperProvider);
  }

  public static ResponsibleGamingSelfExclusionService responsibleGamingSelfExclusionService(
      DispatcherProvider dispatcherProvider, GetSelfExclusionStatusUseCase getSelfExclusionStatusUseCase,
      PostEnableSelfExclusionUseCase postEnableSelfExclusionUseCase,
      GetPreConfirmationInfoUseCase getPreConfirmationInfoUseCase,
      SelfExclusionFeatureFlagUseCase selfExclusionFeatureFlagUseCase,
      SbCasinoUserHelper sbCasinoUserHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. The
    // binding is not marked nullable, so a null service is stopped here before any injection site
    // receives it.
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.responsibleGamingSelfExclusionService(dispatcherProvider, getSelfExclusionStatusUseCase, postEnableSelfExclusionUseCase, getPreConfirmationInfoUseCase, selfExclusionFeatureFlagUseCase, sbCasinoUserHelper));
  }
}
