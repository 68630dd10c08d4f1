/*
 * Binds the live six-pack header row, which holds a guideline, a container for header titles and a
 * day separator text. inflate inflates the layout and calls bind, which looks up the three views
 * in a fixed order. bind builds the binding only when all three are present, and otherwise throws
 * naming the first missing ID.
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

public final class RowLiveSixPackHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; because of the cast in bind, the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSixPackHeadersTitleContainer;

  @NonNull
  public final TextView tvDaySeparator;

  private RowLiveSixPackHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static RowLiveSixPackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the caller to attach the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveSixPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the header root; the parent, if any, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.row_live_six_pack_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveSixPackHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view breaks out with that ID.
    int id;
    // Each break leaves id set to the view that was not found, so the code after the block can
    // name it; a full pass returns from inside the block.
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

      // The cast runs only after all three views are found, so a root that is not a
      // ConstraintLayout still passes the lookups and then fails here with ClassCastException.
      return new RowLiveSixPackHeaderBinding((ConstraintLayout) rootView, guideline,
          llSixPackHeadersTitleContainer, tvDaySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
