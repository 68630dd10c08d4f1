/*
 * Provides ActiveSessionHandler objects, each built around one DeferredExecution taken from the
 * stored provider at the moment get() runs. create() and newInstance() are static entry points for
 * building the factory or the handler directly. The factory keeps no handler between calls, so
 * each get() returns a new handler.
 */
package common.services.responsible_gaming.lugas_germany.service;

import common.services.responsible_gaming.DeferredExecution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveSessionHandler_Factory implements Factory<ActiveSessionHandler> {
  private final Provider<DeferredExecution> deferredExecutionProvider;

  public ActiveSessionHandler_Factory(Provider<DeferredExecution> deferredExecutionProvider) {
    this.deferredExecutionProvider = deferredExecutionProvider;
  }

  @Override
  public ActiveSessionHandler get() {
    return newInstance(deferredExecutionProvider.get());
  }

  public static ActiveSessionHandler_Factory create(
      Provider<DeferredExecution> deferredExecutionProvider) {
    return new ActiveSessionHandler_Factory(deferredExecutionProvider);
  }

  public static ActiveSessionHandler newInstance(DeferredExecution deferredExecution) {
    return new ActiveSessionHandler(deferredExecution);
  }
}
