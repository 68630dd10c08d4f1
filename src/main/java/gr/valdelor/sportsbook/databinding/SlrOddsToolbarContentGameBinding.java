package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SlrOddsToolbarContentGameBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent or view the caller hands in, not a type fixed
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView slTeam1;

  @NonNull
  public final MaterialCardView slTeam2;

  @NonNull
  public final ImageView slTeamIcon1;

  @NonNull
  public final ImageView slTeamIcon2;

  @NonNull
  public final TextView slTime;

  @NonNull
  public final TextView slTitle;

  private SlrOddsToolbarContentGameBinding(@NonNull View rootView,
      @NonNull MaterialCardView slTeam1, @NonNull MaterialCardView slTeam2,
      @NonNull ImageView slTeamIcon1, @NonNull ImageView slTeamIcon2, @NonNull TextView slTime,
      @NonNull TextView slTitle) {
    this.rootView = rootView;
    this.slTeam1 = slTeam1;
    this.slTeam2 = slTeam2;
    this.slTeamIcon1 = slTeamIcon1;
    this.slTeamIcon2 = slTeamIcon2;
    this.slTime = slTime;
    this.slTitle = slTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, since the content needs a parent to inflate into.
   */
  @NonNull
  public static SlrOddsToolbarContentGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to it. The return
    // value is unused because bind searches parent itself.
    inflater.inflate(R.layout.slr_odds_toolbar_content_game, parent);
    return bind(parent);
  }

  @NonNull
  public static SlrOddsToolbarContentGameBinding bind(@NonNull View rootView) {
    int id;
    // The six IDs are tried in a fixed order, slTeam1 first and slTitle last. A break leaves id on
    // the first missing one; if slTeamIcon1 is absent, slTeamIcon2, slTime and slTitle are never
    // looked up.
    missingId: {
      id = R.id.slTeam1;
      MaterialCardView slTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (slTeam1 == null) {
        break missingId;
      }

      id = R.id.slTeam2;
      MaterialCardView slTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (slTeam2 == null) {
        break missingId;
      }

      id = R.id.slTeamIcon1;
      ImageView slTeamIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (slTeamIcon1 == null) {
        break missingId;
      }

      id = R.id.slTeamIcon2;
      ImageView slTeamIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (slTeamIcon2 == null) {
        break missingId;
      }

      id = R.id.slTime;
      TextView slTime = ViewBindings.findChildViewById(rootView, id);
      if (slTime == null) {
        break missingId;
      }

      id = R.id.slTitle;
      TextView slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      // rootView is stored as passed, so after inflate, getRoot returns the caller's parent.
      return new SlrOddsToolbarContentGameBinding(rootView, slTeam1, slTeam2, slTeamIcon1,
          slTeamIcon2, slTime, slTitle);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
