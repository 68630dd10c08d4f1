/*
 * Binds eeep_item_layout, a LinearLayout root with an image and a text view. bind looks up
 * eeep_image and then eeep_text; the first one absent is named in a NullPointerException, and both
 * found yield the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class EeepItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eeepImage;

  @NonNull
  public final TextView eeepText;

  private EeepItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView eeepImage,
      @NonNull TextView eeepText) {
    this.rootView = rootView;
    this.eeepImage = eeepImage;
    this.eeepText = eeepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EeepItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout parameters here.
    View root = inflater.inflate(R.layout.eeep_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EeepItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The image is checked before the text, so its id is reported when both are missing.
      id = R.id.eeep_image;
      ImageView eeepImage = ViewBindings.findChildViewById(rootView, id);
      if (eeepImage == null) {
        break missingId;
      }

      id = R.id.eeep_text;
      TextView eeepText = ViewBindings.findChildViewById(rootView, id);
      if (eeepText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new EeepItemLayoutBinding((LinearLayout) rootView, eeepImage, eeepText);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
