/*
 * Lets callers build a BetsAdapter through the BetsAdapterFactory interface, passing only the six
 * per-screen arguments. The static create wraps one instance of this class in a Dagger
 * InstanceFactory, so that provider returns the same factory object on every get. Each call to the
 * instance's create still builds a new adapter through the wrapped BetsAdapter_Factory.
 */
package gr.valdelor.sportsbook.adapters;

import androidx.lifecycle.LifecycleOwner;

import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.helpers.StreamPlayerProvider;
import gr.valdelor.sportsbook.interfaces.BetsActionsDelegate;

import javax.inject.Provider;

@DaggerGenerated
public final class BetsAdapter_BetsAdapterFactory_Impl implements BetsAdapter.BetsAdapterFactory {
  /**
   * The factory that resolves the injected helpers and calls the BetsAdapter constructor.
   */
  private final BetsAdapter_Factory delegateFactory;

  BetsAdapter_BetsAdapterFactory_Impl(BetsAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BetsAdapter create(BetsActionsDelegate actionsDelegate,
      FetchFooterDataOperation fetchFooterDataOperation,
      FooterViewInterface.FooterViewCommonProductClickListener articlesViewInterfaceListener,
      BetsBaseAdapter.LoadBookCodeListener loadBookCodeListener,
      StreamPlayerProvider.StreamPlayerProviderContext streamPlayerLifecycleProvider,
      LifecycleOwner lifecycleOwner) {
    // Forwards the caller's arguments unchanged and in the same order. The delegate adds the
    // injected helpers in front of them.
    return delegateFactory.get(actionsDelegate, fetchFooterDataOperation, articlesViewInterfaceListener, loadBookCodeListener, streamPlayerLifecycleProvider, lifecycleOwner);
  }

  public static Provider<BetsAdapter.BetsAdapterFactory> create(
      BetsAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new BetsAdapter_BetsAdapterFactory_Impl(delegateFactory));
  }
}
