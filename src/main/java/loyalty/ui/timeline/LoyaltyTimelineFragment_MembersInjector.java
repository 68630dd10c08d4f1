/*
 * Fills the timeline fragment's view model factory, image helper and time wrapper through three
 * static setters, each with its own field. Each setter only assigns its argument and reads no
 * other field, so the setters can run in any order.
 */
package loyalty.ui.timeline;

import common.helpers.TimeWrapper;
import common.image_processing.ImageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import loyalty.ui.LoyaltyViewModel;

/**
 * Field setters for the fragment's own injected fields; the component sets the inherited
 * BaseFragment fields through BaseFragment_MembersInjector first.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyTimelineFragment_MembersInjector {
  /**
   * Holds only static setters and is never created.
   */
  private LoyaltyTimelineFragment_MembersInjector() {
  }

  /**
   * The annotation string must match the full package, class and field name of the field this
   * setter writes.
   */
  @InjectedFieldSignature("loyalty.ui.timeline.LoyaltyTimelineFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyTimelineFragment instance,
      LoyaltyViewModel.LoyaltyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("loyalty.ui.timeline.LoyaltyTimelineFragment.imageUtils")
  public static void injectImageUtils(LoyaltyTimelineFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("loyalty.ui.timeline.LoyaltyTimelineFragment.timeWrapper")
  public static void injectTimeWrapper(LoyaltyTimelineFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }
}
