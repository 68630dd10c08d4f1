/*
 * Holds typed references to the views of the row_tournament_terms_and_conditions layout so callers
 * can reach its toggle image, title holder, title and body without repeated lookups. Both inflate
 * overloads create the layout and hand its root to bind, which looks up the four children by id
 * and builds the object through the private constructor. If the layout lacks any of the four ids,
 * bind throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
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

public final class RowTournamentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandCollapseToggle;

  @NonNull
  public final LinearLayout llTitleHolder;

  @NonNull
  public final TextView tvTermsAndConditionsBody;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  /**
   * Only bind calls this, after each view has been found, which keeps the non-null field contract.
   */
  private RowTournamentTermsAndConditionsBinding(@NonNull LinearLayout rootView,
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
  public static RowTournamentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next step, because inflating with attach set would return the parent rather than the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.row_tournament_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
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

      return new RowTournamentTermsAndConditionsBinding((LinearLayout) rootView,
          ivExpandCollapseToggle, llTitleHolder, tvTermsAndConditionsBody,
          tvTermsAndConditionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
