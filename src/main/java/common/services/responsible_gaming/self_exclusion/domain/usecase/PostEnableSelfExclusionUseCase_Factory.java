/*
 * Creates PostEnableSelfExclusionUseCase instances for Dagger from two dependencies: the network
 * controller and a SelfExclusionFeatureFlagUseCase. The constructor and create only store both
 * providers. get() resolves each one and passes them to newInstance, so every request builds a new
 * use case. SelfExclusionFeatureFlagUseCase_Factory implements Factory for the flag type and can
 * fill the second provider without inputs of its own.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostEnableSelfExclusionUseCase_Factory implements Factory<PostEnableSelfExclusionUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  /**
   * A second provider, so the feature-flag use case is also resolved per get() call rather than
   * captured once.
   */
  private final Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider;

  public PostEnableSelfExclusionUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.selfExclusionFeatureFlagUseCaseProvider = selfExclusionFeatureFlagUseCaseProvider;
  }

  @Override
  public PostEnableSelfExclusionUseCase get() {
    // Arguments are evaluated left to right, network controller first, matching the parameter
    // order of newInstance. If either provider throws, the use case constructor is never reached.
    return newInstance(networkServiceControllerIfProvider.get(), selfExclusionFeatureFlagUseCaseProvider.get());
  }

  public static PostEnableSelfExclusionUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SelfExclusionFeatureFlagUseCase> selfExclusionFeatureFlagUseCaseProvider) {
    return new PostEnableSelfExclusionUseCase_Factory(networkServiceControllerIfProvider, selfExclusionFeatureFlagUseCaseProvider);
  }

  public static PostEnableSelfExclusionUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf,
      SelfExclusionFeatureFlagUseCase selfExclusionFeatureFlagUseCase) {
    return new PostEnableSelfExclusionUseCase(networkServiceControllerIf, selfExclusionFeatureFlagUseCase);
  }
}
