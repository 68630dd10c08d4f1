/*
 * Wraps one inflated row_six_pack_live_event_v2 view tree in an object whose final fields hold
 * direct references to its child views, so callers read them without repeated lookups. Both
 * inflate overloads create the tree and pass it to bind. bind finds each child by resource id in a
 * fixed order, binds the nested header through that header's own binding class, and only then
 * builds the instance. If a required child is absent, bind stops at the first one and throws with
 * that id's resource name, so no binding is created with a missing view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowSixPackLiveEventV2Binding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final MaterialCardView cvSixpackContainer;

  @NonNull
  public final View divider15;

  @NonNull
  public final View dividerStream;

  @NonNull
  public final View favIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout ivAwayFlag;

  @NonNull
  public final FrameLayout ivHomeFlag;

  @NonNull
  public final ImageView ivJerseysAway;

  @NonNull
  public final ImageView ivJerseysAwayOutline;

  @NonNull
  public final ImageView ivJerseysHome;

  @NonNull
  public final ImageView ivJerseysHomeOutline;

  @NonNull
  public final AppCompatImageView ivSteam;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEmptySelectionsContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final LinearLayout llSelectionsContainer;

  /**
   * A nested binding built from the child found under six_pack_header, stored in place of a plain
   * view reference.
   */
  @NonNull
  public final RowLiveSixPackHeaderV2Binding sixPackHeader;

  @NonNull
  public final AppCompatImageView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null; the constructor only stores references.
   */
  private RowSixPackLiveEventV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerRow, @NonNull MaterialCardView cvSixpackContainer,
      @NonNull View divider15, @NonNull View dividerStream, @NonNull View favIndicator,
      @NonNull Guideline guideline, @NonNull FrameLayout ivAwayFlag, @NonNull FrameLayout ivHomeFlag,
      @NonNull ImageView ivJerseysAway, @NonNull ImageView ivJerseysAwayOutline,
      @NonNull ImageView ivJerseysHome, @NonNull ImageView ivJerseysHomeOutline,
      @NonNull AppCompatImageView ivSteam, @NonNull AppCompatImageView ivZeroRake,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llEmptySelectionsContainer,
      @NonNull LinearLayout llRegularContainer, @NonNull LinearLayout llSelectionsContainer,
      @NonNull RowLiveSixPackHeaderV2Binding sixPackHeader,
      @NonNull AppCompatImageView tvAmericanAt, @NonNull TextView tvAwayParticipant,
      @NonNull TextView tvAwayScore, @NonNull TextView tvExtraTime,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvHomeScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.centerRow = centerRow;
    this.cvSixpackContainer = cvSixpackContainer;
    this.divider15 = divider15;
    this.dividerStream = dividerStream;
    this.favIndicator = favIndicator;
    this.guideline = guideline;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivJerseysAway = ivJerseysAway;
    this.ivJerseysAwayOutline = ivJerseysAwayOutline;
    this.ivJerseysHome = ivJerseysHome;
    this.ivJerseysHomeOutline = ivJerseysHomeOutline;
    this.ivSteam = ivSteam;
    this.ivZeroRake = ivZeroRake;
    this.linearLayout3 = linearLayout3;
    this.llEmptySelectionsContainer = llEmptySelectionsContainer;
    this.llRegularContainer = llRegularContainer;
    this.llSelectionsContainer = llSelectionsContainer;
    this.sixPackHeader = sixPackHeader;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvAwayScore = tvAwayScore;
    this.tvExtraTime = tvExtraTime;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvHomeScore = tvHomeScore;
    this.tvTime = tvTime;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static RowSixPackLiveEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes become parameters for that parent
   * type, then attaches only if asked; attachToParent true needs a non-null parent because
   * parent.addView is called directly.
   */
  @NonNull
  public static RowSixPackLiveEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, and bind receives the row itself.
    View root = inflater.inflate(R.layout.row_six_pack_live_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding whose fields all refer to views inside rootView, or throws
   * NullPointerException naming the first id that could not be found.
   */
  @NonNull
  public static RowSixPackLiveEventV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the lookup
    // order decides which id is reported; a row missing both center_row and tv_time reports
    // center_row.
    missingId: {
      id = R.id.center_row;
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = R.id.cv_sixpack_container;
      MaterialCardView cvSixpackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSixpackContainer == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider_stream;
      View dividerStream = ViewBindings.findChildViewById(rootView, id);
      if (dividerStream == null) {
        break missingId;
      }

      id = R.id.fav_indicator;
      View favIndicator = ViewBindings.findChildViewById(rootView, id);
      if (favIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_away_flag;
      FrameLayout ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      FrameLayout ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_away;
      ImageView ivJerseysAway = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysAway == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_away_outline;
      ImageView ivJerseysAwayOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysAwayOutline == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_home;
      ImageView ivJerseysHome = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysHome == null) {
        break missingId;
      }

      id = R.id.iv_jerseys_home_outline;
      ImageView ivJerseysHomeOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivJerseysHomeOutline == null) {
        break missingId;
      }

      id = R.id.iv_steam;
      AppCompatImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_empty_selections_container;
      LinearLayout llEmptySelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySelectionsContainer == null) {
        break missingId;
      }

      // No lookup here: the regular container is the root itself, so this cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.ll_selections_container;
      LinearLayout llSelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsContainer == null) {
        break missingId;
      }

      id = R.id.six_pack_header;
      View sixPackHeader = ViewBindings.findChildViewById(rootView, id);
      if (sixPackHeader == null) {
        break missingId;
      }
      // The header subtree is bound through the header binding's bind, and that result, not the
      // raw view, goes to the constructor.
      RowLiveSixPackHeaderV2Binding binding_sixPackHeader = RowLiveSixPackHeaderV2Binding.bind(sixPackHeader);

      id = R.id.tv_american_at;
      AppCompatImageView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; arguments must follow the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new RowSixPackLiveEventV2Binding((LinearLayout) rootView, centerRow,
          cvSixpackContainer, divider15, dividerStream, favIndicator, guideline, ivAwayFlag,
          ivHomeFlag, ivJerseysAway, ivJerseysAwayOutline, ivJerseysHome, ivJerseysHomeOutline,
          ivSteam, ivZeroRake, linearLayout3, llEmptySelectionsContainer, llRegularContainer,
          llSelectionsContainer, binding_sixPackHeader, tvAmericanAt, tvAwayParticipant,
          tvAwayScore, tvExtraTime, tvHomeParticipant, tvHomeScore, tvTime);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line runs
    // only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
