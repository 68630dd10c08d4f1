/*
 * Binds the geolocation_error_item layout, a LinearLayout with a bullet image, a learn-more text
 * and a title text. inflate creates the tree and calls bind, which looks up the three children in
 * a fixed order. bind fails on the first one absent and names it by its resource name. Only a
 * complete set of views reaches the private constructor.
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

public final class GeolocationErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bulletImg;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTitle;

  private GeolocationErrorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulletImg,
      @NonNull TextView tvLearnMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bulletImg = bulletImg;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeolocationErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeolocationErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.geolocation_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeolocationErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The R.id names follow the layout's underscore spelling (bullet_img, tv_learn_more,
      // tv_title), while the fields are in camel case.
      id = R.id.bullet_img;
      ImageView bulletImg = ViewBindings.findChildViewById(rootView, id);
      if (bulletImg == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GeolocationErrorItemBinding((LinearLayout) rootView, bulletImg, tvLearnMore,
          tvTitle);
    }
    // Turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
