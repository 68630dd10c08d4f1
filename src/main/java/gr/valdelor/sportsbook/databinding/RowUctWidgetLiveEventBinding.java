/*
 * Binds the live-event widget row, whose root is a ConstraintLayout, to typed fields for its
 * required children. Inflate passes the new root to bind, which looks up each id in field order
 * and wraps the two included layouts in their own binding classes. bind then either returns a
 * complete binding or throws, naming the first missing id. Unlike the upcoming-event card, the
 * root is not exposed as a separate field; the card container uctWidgetEventContainer is a child
 * found by id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Eight child fields plus the root; two of them, clParticipatingGamesHolder and timeInfo, are
 * nested bindings rather than views.
 */
public final class RowUctWidgetLiveEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CasinoUctParticipatingGamesBinding clParticipatingGamesHolder;

  @NonNull
  public final CardView cvTournamentImage;

  @NonNull
  public final ImageView imgOptedIn;

  @NonNull
  public final ImageView ivTournamentImage;

  @NonNull
  public final TimeDetailsLayoutBinding timeInfo;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView tvTournamentDescription;

  @NonNull
  public final CardView uctWidgetEventContainer;

  private RowUctWidgetLiveEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CasinoUctParticipatingGamesBinding clParticipatingGamesHolder,
      @NonNull CardView cvTournamentImage, @NonNull ImageView imgOptedIn,
      @NonNull ImageView ivTournamentImage, @NonNull TimeDetailsLayoutBinding timeInfo,
      @NonNull LinearLayout topSection, @NonNull TextView tvTournamentDescription,
      @NonNull CardView uctWidgetEventContainer) {
    this.rootView = rootView;
    this.clParticipatingGamesHolder = clParticipatingGamesHolder;
    this.cvTournamentImage = cvTournamentImage;
    this.imgOptedIn = imgOptedIn;
    this.ivTournamentImage = ivTournamentImage;
    this.timeInfo = timeInfo;
    this.topSection = topSection;
    this.tvTournamentDescription = tvTournamentDescription;
    this.uctWidgetEventContainer = uctWidgetEventContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctWidgetLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * returned binding still wraps the row root, not the parent.
   */
  @NonNull
  public static RowUctWidgetLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_uct_widget_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctWidgetLiveEventBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the shared throw below can name it. For example, a
    // layout without img_opted_in stops there with id equal to R.id.img_opted_in, after
    // cl_participating_games_holder and cv_tournament_image were found.
    int id;
    missingId: {
      id = R.id.cl_participating_games_holder;
      View clParticipatingGamesHolder = ViewBindings.findChildViewById(rootView, id);
      if (clParticipatingGamesHolder == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so its absence is reported under
      // cl_participating_games_holder.
      CasinoUctParticipatingGamesBinding binding_clParticipatingGamesHolder = CasinoUctParticipatingGamesBinding.bind(clParticipatingGamesHolder);

      id = R.id.cv_tournament_image;
      CardView cvTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTournamentImage == null) {
        break missingId;
      }

      id = R.id.img_opted_in;
      ImageView imgOptedIn = ViewBindings.findChildViewById(rootView, id);
      if (imgOptedIn == null) {
        break missingId;
      }

      id = R.id.iv_tournament_image;
      ImageView ivTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentImage == null) {
        break missingId;
      }

      id = R.id.time_info;
      View timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }
      // Same pattern for the time details include: the found view becomes the root of a
      // TimeDetailsLayoutBinding, exposed as timeInfo.
      TimeDetailsLayoutBinding binding_timeInfo = TimeDetailsLayoutBinding.bind(timeInfo);

      id = R.id.top_section;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tv_tournament_description;
      TextView tvTournamentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDescription == null) {
        break missingId;
      }

      id = R.id.uct_widget_event_container;
      CardView uctWidgetEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (uctWidgetEventContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded; a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new RowUctWidgetLiveEventBinding((ConstraintLayout) rootView,
          binding_clParticipatingGamesHolder, cvTournamentImage, imgOptedIn, ivTournamentImage,
          binding_timeInfo, topSection, tvTournamentDescription, uctWidgetEventContainer);
    }
    // Resource name of the first missing id, in full package:type/entry form, appended to the
    // message thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
