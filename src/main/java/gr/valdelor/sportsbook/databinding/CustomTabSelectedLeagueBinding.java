/*
 * Binds the custom_tab_selected_league layout, a FrameLayout root holding one ImageView and two
 * TextViews. inflate creates the hierarchy, optionally attaches it to the given parent, and passes
 * the root to bind. bind looks up the three children in a fixed order and builds the binding only
 * if all are present; the first absent child ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CustomTabSelectedLeagueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRegionFlag;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTabName;

  private CustomTabSelectedLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRegionFlag, @NonNull TextView tvSponsored, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivRegionFlag = ivRegionFlag;
    this.tvSponsored = tvSponsored;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabSelectedLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabSelectedLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_selected_league, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabSelectedLeagueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides the error: if both iv_region_flag and tv_tab_name are missing,
      // the message names iv_region_flag.
      id = R.id.iv_region_flag;
      ImageView ivRegionFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRegionFlag == null) {
        break missingId;
      }

      id = R.id.tv_sponsored;
      TextView tvSponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // tv_tab_name is the same id used by the match-type tab layout, so both bindings expose
      // their tab label as tvTabName.
      id = R.id.tv_tab_name;
      TextView tvTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element; any other type throws ClassCastException.
      return new CustomTabSelectedLeagueBinding((FrameLayout) rootView, ivRegionFlag, tvSponsored,
          tvTabName);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
