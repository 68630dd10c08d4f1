/*
 * Gives the loyalty popup fragment its image helper. The static setter assigns the ImageUtils
 * object straight into the fragment's field, so that field cannot be private.
 */
package loyalty.ui.popup;

import common.image_processing.ImageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Field setter for the popup's one injected field.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyPopupFragment_MembersInjector {
  /**
   * Only the static setter is used, so no instance is ever created.
   */
  private LoyaltyPopupFragment_MembersInjector() {
  }

  @InjectedFieldSignature("loyalty.ui.popup.LoyaltyPopupFragment.imageUtils")
  public static void injectImageUtils(LoyaltyPopupFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
