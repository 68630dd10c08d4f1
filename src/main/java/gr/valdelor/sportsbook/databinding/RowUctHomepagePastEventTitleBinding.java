/*
 * Binds the row_uct_homepage_past_event_title layout, a LinearLayout root with four text views.
 * bind reuses the root as the llParent field and finds the four text views by id. inflate routes
 * through bind, so the same checks apply whether the layout is new or already inflated elsewhere.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUctHomepagePastEventTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPoints;

  @NonNull
  public final TextView tvPlayerRewards;

  @NonNull
  public final TextView tvPosition;

  private RowUctHomepagePastEventTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerPoints, @NonNull TextView tvPlayerRewards,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPoints = tvPlayerPoints;
    this.tvPlayerRewards = tvPlayerRewards;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctHomepagePastEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctHomepagePastEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the layout's own
    // LinearLayout, which bind casts. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.row_uct_homepage_past_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctHomepagePastEventTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast needs a LinearLayout root and throws ClassCastException otherwise; it is not
      // covered by the missing-view handling.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_player_points;
      TextView tvPlayerPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPoints == null) {
        break missingId;
      }

      id = R.id.tv_player_rewards;
      TextView tvPlayerRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRewards == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new RowUctHomepagePastEventTitleBinding((LinearLayout) rootView, llParent,
          tvPlayerName, tvPlayerPoints, tvPlayerRewards, tvPosition);
    }
    // Reached only through a break, when id holds the resource id whose search returned null. With
    // tv_player_points absent, the message ends in id/tv_player_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
