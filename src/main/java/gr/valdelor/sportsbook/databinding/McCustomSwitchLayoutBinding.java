/*
 * Binds the three views of mc_custom_switch_layout, a background, an inner image and a thumb,
 * under a frame-layout root. Both inflate overloads end in bind. bind finds the three children in
 * that order and throws, naming the first one that is absent. Otherwise it builds an instance with
 * the root cast to FrameLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class McCustomSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, as is customSwitchThumb, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View customSwitchBg;

  @NonNull
  public final ImageView customSwitchInnerImage;

  @NonNull
  public final View customSwitchThumb;

  private McCustomSwitchLayoutBinding(@NonNull FrameLayout rootView, @NonNull View customSwitchBg,
      @NonNull ImageView customSwitchInnerImage, @NonNull View customSwitchThumb) {
    this.rootView = rootView;
    this.customSwitchBg = customSwitchBg;
    this.customSwitchInnerImage = customSwitchInnerImage;
    this.customSwitchThumb = customSwitchThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCustomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCustomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens only in the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mc_custom_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCustomSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // For example, if the background is found but the inner image is missing, the break carries
      // R.id.custom_switch_inner_image and the thumb is never looked up.
      id = R.id.custom_switch_bg;
      View customSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (customSwitchBg == null) {
        break missingId;
      }

      id = R.id.custom_switch_inner_image;
      ImageView customSwitchInnerImage = ViewBindings.findChildViewById(rootView, id);
      if (customSwitchInnerImage == null) {
        break missingId;
      }

      id = R.id.custom_switch_thumb;
      View customSwitchThumb = ViewBindings.findChildViewById(rootView, id);
      if (customSwitchThumb == null) {
        break missingId;
      }

      return new McCustomSwitchLayoutBinding((FrameLayout) rootView, customSwitchBg,
          customSwitchInnerImage, customSwitchThumb);
    }
    // Converts the int id into its package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
