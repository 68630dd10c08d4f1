/*
 * Binds the v2 six-pack header layout and exposes the same guideline, title container and day
 * separator fields as RowLiveSixPackHeaderBinding. The two classes differ only in the layout
 * resource that inflate uses. bind checks nothing but the three IDs and the root type, so it
 * accepts any view tree that has them, whichever layout produced it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLiveSixPackHeaderV2Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the same view object is the one given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSixPackHeadersTitleContainer;

  @NonNull
  public final TextView tvDaySeparator;

  private RowLiveSixPackHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout llSixPackHeadersTitleContainer,
      @NonNull TextView tvDaySeparator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llSixPackHeadersTitleContainer = llSixPackHeadersTitleContainer;
    this.tvDaySeparator = tvDaySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveSixPackHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveSixPackHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the header itself because attach is false, which keeps bind's cast
    // and lookups aimed at the right view.
    View root = inflater.inflate(R.layout.row_live_six_pack_header_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveSixPackHeaderV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view breaks out with that ID.
    int id;
    // Lookups run as guideline, title container, then day separator, and that order decides which
    // ID is reported when more than one is missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_six_pack_headers_title_container;
      LinearLayout llSixPackHeadersTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSixPackHeadersTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_day_separator;
      TextView tvDaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeparator == null) {
        break missingId;
      }

      return new RowLiveSixPackHeaderV2Binding((ConstraintLayout) rootView, guideline,
          llSixPackHeadersTitleContainer, tvDaySeparator);
    }
    // Reached only through a break, so id always holds a looked-up ID whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
