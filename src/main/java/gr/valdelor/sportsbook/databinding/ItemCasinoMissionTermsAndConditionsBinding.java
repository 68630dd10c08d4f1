/*
 * Binds the item_casino_mission_terms_and_conditions layout, whose root is a LinearLayout. inflate
 * creates the view tree and passes its root to bind. bind looks up the four child views in a fixed
 * order and builds the binding only when all are present. Otherwise it throws, naming the first
 * missing ID. Callers then reach the views through the public final fields and the root through
 * getRoot.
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

public final class ItemCasinoMissionTermsAndConditionsBinding implements ViewBinding {
  /**
   * The view given to bind, used as is rather than found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandCollapseToggle;

  /**
   * A child found by its own ID, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTitleHolder;

  @NonNull
  public final TextView tvTermsAndConditionsBody;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ItemCasinoMissionTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandCollapseToggle, @NonNull LinearLayout llTitleHolder,
      @NonNull TextView tvTermsAndConditionsBody, @NonNull TextView tvTermsAndConditionsTitle) {
    this.rootView = rootView;
    this.ivExpandCollapseToggle = ivExpandCollapseToggle;
    this.llTitleHolder = llTitleHolder;
    this.tvTermsAndConditionsBody = tvTermsAndConditionsBody;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoMissionTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoMissionTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_casino_mission_terms_and_conditions, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoMissionTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. Example: if only tv_terms_and_conditions_body is missing,
    // the toggle and title-holder lookups succeed and id becomes
    // R.id.tv_terms_and_conditions_body. The break then jumps to the throw with that ID, and the
    // title lookup never runs.
    missingId: {
      id = R.id.iv_expand_collapse_toggle;
      ImageView ivExpandCollapseToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapseToggle == null) {
        break missingId;
      }

      id = R.id.ll_title_holder;
      LinearLayout llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_body;
      TextView tvTermsAndConditionsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsBody == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_title;
      TextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any type other than LinearLayout.
      return new ItemCasinoMissionTermsAndConditionsBinding((LinearLayout) rootView,
          ivExpandCollapseToggle, llTitleHolder, tvTermsAndConditionsBody,
          tvTermsAndConditionsTitle);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
