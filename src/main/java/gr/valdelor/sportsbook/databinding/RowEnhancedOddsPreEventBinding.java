/*
 * Binds the row_enhanced_odds_pre_event layout: a LinearLayout root whose three ConstraintLayout
 * containers, one image, one RecyclerView and two text views are exposed as final fields. Either
 * inflate overload inflates without attaching, optionally adds the root to parent, and passes it
 * to bind. bind resolves the seven children in a fixed order and builds the holder only when all
 * are found; otherwise it throws with the name of the first missing id. The fields are final, so a
 * binding keeps the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowEnhancedOddsPreEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnhancedOddsTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final ConstraintLayout nameArrowContainer;

  @NonNull
  public final ConstraintLayout promoContainer;

  /**
   * Only the view is bound here; its adapter and layout manager are not set by this class and must
   * be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvEoEventDate;

  @NonNull
  public final TextView tvEoEventNameTime;

  private RowEnhancedOddsPreEventBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnhancedOddsTitleHolder, @NonNull ImageView ivExpandArrow,
      @NonNull ConstraintLayout nameArrowContainer, @NonNull ConstraintLayout promoContainer,
      @NonNull RecyclerView rvOffers, @NonNull TextView tvEoEventDate,
      @NonNull TextView tvEoEventNameTime) {
    this.rootView = rootView;
    this.clEnhancedOddsTitleHolder = clEnhancedOddsTitleHolder;
    this.ivExpandArrow = ivExpandArrow;
    this.nameArrowContainer = nameArrowContainer;
    this.promoContainer = promoContainer;
    this.rvOffers = rvOffers;
    this.tvEoEventDate = tvEoEventDate;
    this.tvEoEventNameTime = tvEoEventNameTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnhancedOddsPreEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnhancedOddsPreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while the root stays detached; if attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_enhanced_odds_pre_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnhancedOddsPreEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block giving all seven lookups one failure exit; a break leaves id on the resource
    // whose lookup returned null.
    missingId: {
      id = R.id.cl_enhanced_odds_title_holder;
      ConstraintLayout clEnhancedOddsTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (clEnhancedOddsTitleHolder == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.name_arrow_container;
      ConstraintLayout nameArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameArrowContainer == null) {
        break missingId;
      }

      // Example: if the first three children are found but promo_container is absent, id is set
      // here, the lookup returns null, and the message names promo_container; rv_offers and the
      // two text views are never looked up.
      id = R.id.promo_container;
      ConstraintLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_eo_event_date;
      TextView tvEoEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEoEventDate == null) {
        break missingId;
      }

      id = R.id.tv_eo_event_name_time;
      TextView tvEoEventNameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEoEventNameTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowEnhancedOddsPreEventBinding((LinearLayout) rootView, clEnhancedOddsTitleHolder,
          ivExpandArrow, nameArrowContainer, promoContainer, rvOffers, tvEoEventDate,
          tvEoEventNameTime);
    }
    // Turns the failed id into its full resource name so the message identifies the missing view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
