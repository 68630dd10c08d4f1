/*
 * Adapts EventDanaeRepository_Factory to the EventDanaeRepository.EventDanaeRepositoryFactory
 * interface. create(eventKey) forwards the key to the delegate's get, which supplies the injected
 * dependencies.
 */
package gr.valdelor.sportsbook.live.danae;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDanaeRepository_EventDanaeRepositoryFactory_Impl implements EventDanaeRepository.EventDanaeRepositoryFactory {
  private final EventDanaeRepository_Factory delegateFactory;

  EventDanaeRepository_EventDanaeRepositoryFactory_Impl(EventDanaeRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventDanaeRepository create(String eventKey) {
    return delegateFactory.get(eventKey);
  }

  // InstanceFactory hands back this single wrapper on every get(); each create call on it still
  // produces a new repository.
  public static Provider<EventDanaeRepository.EventDanaeRepositoryFactory> create(
      EventDanaeRepository_Factory delegateFactory) {
    return InstanceFactory.create(new EventDanaeRepository_EventDanaeRepositoryFactory_Impl(delegateFactory));
  }
}
