/*
 * Wraps a ConstraintLayout root and the one TextView it must contain. Inflating hands the new root
 * to bind, which resolves tv_banner_title; if it is missing, control leaves the labelled block and
 * a NullPointerException reports the full resource name, otherwise the binding is built with both
 * views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowInstantGamesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBannerTitle;

  private RowInstantGamesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstantGamesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstantGamesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_instant_games_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstantGamesBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvBannerTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_banner_title);
      // A null here means no descendant carries the ID, or the root is not a ViewGroup, since the
      // lookup searches only inside the root.
      if (tvBannerTitle == null) {
        id = R.id.tv_banner_title;
        break missingId;
      }

      return new RowInstantGamesBannerBinding((ConstraintLayout) rootView, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
