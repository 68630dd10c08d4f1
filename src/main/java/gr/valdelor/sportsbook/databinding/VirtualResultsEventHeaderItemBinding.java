/*
 * Binds the virtual results event header item: a card, an expand arrow, two LinearLayouts, text
 * views for start time, two participants and halftime and fulltime scores, and four plain views
 * used as dividers and separators. Callers get an instance through either inflate overload, or
 * through bind on a view they already hold. bind looks up all thirteen children in a fixed order
 * and constructs the instance only when every one was found. Fields are final and set once, so a
 * bound instance stays tied to the root it was built from and can be kept to update that item's
 * views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsEventHeaderItemBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is never looked up as a child; it is only cast from
   * the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarketContainer;

  @NonNull
  public final ImageView ivExpandResultsArrow;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llTeamScores;

  @NonNull
  public final TextView tvEventStartTime;

  @NonNull
  public final TextView tvFirstParticipant;

  @NonNull
  public final TextView tvFulltimeScore;

  @NonNull
  public final TextView tvHalftimeScore;

  @NonNull
  public final TextView tvSecondParticipant;

  @NonNull
  public final View vEndDivider;

  @NonNull
  public final View vLeftTeamSeparator;

  @NonNull
  public final View vRightTeamSeparator;

  @NonNull
  public final View vStartDivider;

  private VirtualResultsEventHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarketContainer, @NonNull ImageView ivExpandResultsArrow,
      @NonNull LinearLayout llMarket, @NonNull LinearLayout llTeamScores,
      @NonNull TextView tvEventStartTime, @NonNull TextView tvFirstParticipant,
      @NonNull TextView tvFulltimeScore, @NonNull TextView tvHalftimeScore,
      @NonNull TextView tvSecondParticipant, @NonNull View vEndDivider,
      @NonNull View vLeftTeamSeparator, @NonNull View vRightTeamSeparator,
      @NonNull View vStartDivider) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.ivExpandResultsArrow = ivExpandResultsArrow;
    this.llMarket = llMarket;
    this.llTeamScores = llTeamScores;
    this.tvEventStartTime = tvEventStartTime;
    this.tvFirstParticipant = tvFirstParticipant;
    this.tvFulltimeScore = tvFulltimeScore;
    this.tvHalftimeScore = tvHalftimeScore;
    this.tvSecondParticipant = tvSecondParticipant;
    this.vEndDivider = vEndDivider;
    this.vLeftTeamSeparator = vLeftTeamSeparator;
    this.vRightTeamSeparator = vRightTeamSeparator;
    this.vStartDivider = vStartDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout params of the root come from parent while the root
    // stays detached; the next lines attach it. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.virtual_results_event_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsEventHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so the break leaves id on the first missing child.
    // For example, if tv_first_participant is absent, id still holds R.id.tv_first_participant
    // when the break runs. getResourceName then turns it into the package:id/tv_first_participant
    // name used in the message.
    missingId: {
      id = R.id.cv_market_container;
      // findChildViewById searches the views beneath rootView, so a view carrying this id on the
      // root itself is not matched.
      CardView cvMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand_results_arrow;
      ImageView ivExpandResultsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandResultsArrow == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_team_scores;
      LinearLayout llTeamScores = ViewBindings.findChildViewById(rootView, id);
      if (llTeamScores == null) {
        break missingId;
      }

      id = R.id.tv_event_start_time;
      TextView tvEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartTime == null) {
        break missingId;
      }

      id = R.id.tv_first_participant;
      TextView tvFirstParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParticipant == null) {
        break missingId;
      }

      id = R.id.tv_fulltime_score;
      TextView tvFulltimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFulltimeScore == null) {
        break missingId;
      }

      id = R.id.tv_halftime_score;
      TextView tvHalftimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalftimeScore == null) {
        break missingId;
      }

      id = R.id.tv_second_participant;
      TextView tvSecondParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondParticipant == null) {
        break missingId;
      }

      id = R.id.v_end_divider;
      View vEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEndDivider == null) {
        break missingId;
      }

      id = R.id.v_left_team_separator;
      View vLeftTeamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTeamSeparator == null) {
        break missingId;
      }

      id = R.id.v_right_team_separator;
      View vRightTeamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRightTeamSeparator == null) {
        break missingId;
      }

      id = R.id.v_start_divider;
      View vStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (vStartDivider == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all thirteen lookups succeed. A missing child is
      // therefore reported first, and a root of another type that has every child fails here with
      // ClassCastException.
      return new VirtualResultsEventHeaderItemBinding((FrameLayout) rootView, cvMarketContainer,
          ivExpandResultsArrow, llMarket, llTeamScores, tvEventStartTime, tvFirstParticipant,
          tvFulltimeScore, tvHalftimeScore, tvSecondParticipant, vEndDivider, vLeftTeamSeparator,
          vRightTeamSeparator, vStartDivider);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
