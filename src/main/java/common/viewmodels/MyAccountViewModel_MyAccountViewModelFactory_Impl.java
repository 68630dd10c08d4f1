/*
 * Adapts the no-argument create of the assisted factory interface to the delegate's get. That get
 * resolves all fifteen dependencies again on each call and returns a new view model.
 */
package common.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted factory for {@link MyAccountViewModel}, delegating to {@link MyAccountViewModel_Factory}.
 */
@DaggerGenerated
public final class MyAccountViewModel_MyAccountViewModelFactory_Impl implements MyAccountViewModel.MyAccountViewModelFactory {
  private final MyAccountViewModel_Factory delegateFactory;

  MyAccountViewModel_MyAccountViewModelFactory_Impl(MyAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyAccountViewModel create() {
    return delegateFactory.get();
  }

  /**
   * The returned provider always yields this one adapter object, so every consumer shares the same
   * delegate.
   */
  public static Provider<MyAccountViewModel.MyAccountViewModelFactory> create(MyAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyAccountViewModel_MyAccountViewModelFactory_Impl(delegateFactory));
  }
}
