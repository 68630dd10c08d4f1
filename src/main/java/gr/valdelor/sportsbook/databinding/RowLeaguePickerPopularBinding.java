/*
 * Gives typed access to the views inside the row_league_picker_popular layout, whose root is a
 * MaterialCardView: a checkbox, an image view, a RecyclerView, a RelativeLayout and a text view.
 * inflate creates the tree and delegates to bind, and bind resolves all five children by id before
 * it builds the object. Any missing child stops the call with an exception naming its resource id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowLeaguePickerPopularBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox cbPopularTitle;

  @NonNull
  public final ImageView ivPopularToggle;

  /**
   * Despite its prefix, this field holds a RecyclerView, so callers must drive it through an
   * adapter rather than by adding child views.
   */
  @NonNull
  public final RecyclerView llLeagueHolder;

  @NonNull
  public final RelativeLayout rlPopularTitle;

  @NonNull
  public final TextView tvPopular;

  private RowLeaguePickerPopularBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox cbPopularTitle, @NonNull ImageView ivPopularToggle,
      @NonNull RecyclerView llLeagueHolder, @NonNull RelativeLayout rlPopularTitle,
      @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.cbPopularTitle = cbPopularTitle;
    this.ivPopularToggle = ivPopularToggle;
    this.llLeagueHolder = llLeagueHolder;
    this.rlPopularTitle = rlPopularTitle;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_league_picker_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerPopularBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run checkbox, toggle image, list, title row and then text, and the first null
    // breaks out with id left pointing at that view.
    missingId: {
      id = R.id.cb_popular_title;
      AppCompatCheckBox cbPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbPopularTitle == null) {
        break missingId;
      }

      id = R.id.iv_popular_toggle;
      ImageView ivPopularToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularToggle == null) {
        break missingId;
      }

      id = R.id.ll_league_holder;
      RecyclerView llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.rl_popular_title;
      RelativeLayout rlPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularTitle == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded; the root must also be a
      // MaterialCardView, or the cast throws.
      return new RowLeaguePickerPopularBinding((MaterialCardView) rootView, cbPopularTitle,
          ivPopularToggle, llLeagueHolder, rlPopularTitle, tvPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id was last set by the failing lookup, so a missing ll_league_holder produces a message
    // ending in id/ll_league_holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
