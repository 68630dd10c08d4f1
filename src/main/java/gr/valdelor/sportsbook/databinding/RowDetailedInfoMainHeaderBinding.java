/*
 * Binds the row_detailed_info_main_header layout, whose root is a MaterialCardView, to typed view
 * fields. inflate loads the layout and passes its root to bind. bind looks up sixteen child views
 * by id, stops at the first one not found, and otherwise hands them to the private constructor.
 * The root itself is exposed twice, through getRoot and through flTopHeaderHolder, so both refer
 * to the same card. A lookup result whose actual class does not match its field type fails with
 * ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.StrokeTextView;

public final class RowDetailedInfoMainHeaderBinding implements ViewBinding {
  /**
   * The top card of the layout. bind casts the given view to MaterialCardView before it is stored
   * here.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clTopHeaderHolder;

  @NonNull
  public final FrameLayout flTeamImgHolder;

  /**
   * Not looked up by id: bind assigns the root card itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView flTopHeaderHolder;

  @NonNull
  public final AppCompatImageView imgSwitchParticipant;

  @NonNull
  public final ImageView ivTeamFlag;

  @NonNull
  public final ImageView ivTeamplayerBg;

  @NonNull
  public final ImageView ivTeamplayerStroke;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final LinearLayout llFirstInfo;

  @NonNull
  public final LinearLayout llSecInfo;

  @NonNull
  public final LinearLayout llTeamImgHolder;

  @NonNull
  public final LinearLayout llTeamPlayerHolder;

  @NonNull
  public final LinearLayout llThirdInfo;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final StrokeTextView tvNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has returned a view, so none of the eighteen arguments
   * is null.
   */
  private RowDetailedInfoMainHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clTopHeaderHolder, @NonNull FrameLayout flTeamImgHolder,
      @NonNull MaterialCardView flTopHeaderHolder, @NonNull AppCompatImageView imgSwitchParticipant,
      @NonNull ImageView ivTeamFlag, @NonNull ImageView ivTeamplayerBg,
      @NonNull ImageView ivTeamplayerStroke, @NonNull LinearLayout llAdditionalInfo,
      @NonNull LinearLayout llFirstInfo, @NonNull LinearLayout llSecInfo,
      @NonNull LinearLayout llTeamImgHolder, @NonNull LinearLayout llTeamPlayerHolder,
      @NonNull LinearLayout llThirdInfo, @NonNull TextView tvAdditionalInfo,
      @NonNull StrokeTextView tvNumber, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopHeaderHolder = clTopHeaderHolder;
    this.flTeamImgHolder = flTeamImgHolder;
    this.flTopHeaderHolder = flTopHeaderHolder;
    this.imgSwitchParticipant = imgSwitchParticipant;
    this.ivTeamFlag = ivTeamFlag;
    this.ivTeamplayerBg = ivTeamplayerBg;
    this.ivTeamplayerStroke = ivTeamplayerStroke;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llFirstInfo = llFirstInfo;
    this.llSecInfo = llSecInfo;
    this.llTeamImgHolder = llTeamImgHolder;
    this.llTeamPlayerHolder = llTeamPlayerHolder;
    this.llThirdInfo = llThirdInfo;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvNumber = tvNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailedInfoMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailedInfoMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root rather than the parent. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_detailed_info_main_header, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailedInfoMainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still naming
    // that view, so each call reports only one missing view.
    missingId: {
      id = R.id.cl_top_header_holder;
      ConstraintLayout clTopHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTopHeaderHolder == null) {
        break missingId;
      }

      id = R.id.fl_team_img_holder;
      FrameLayout flTeamImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTeamImgHolder == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out. id keeps the fl_team_img_holder
      // value, and the next lookup overwrites it before it could be used.
      MaterialCardView flTopHeaderHolder = (MaterialCardView) rootView;

      id = R.id.img_switch_participant;
      AppCompatImageView imgSwitchParticipant = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchParticipant == null) {
        break missingId;
      }

      id = R.id.iv_team_flag;
      ImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFlag == null) {
        break missingId;
      }

      id = R.id.iv_teamplayer_bg;
      ImageView ivTeamplayerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamplayerBg == null) {
        break missingId;
      }

      id = R.id.iv_teamplayer_stroke;
      ImageView ivTeamplayerStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamplayerStroke == null) {
        break missingId;
      }

      id = R.id.ll_additional_info;
      LinearLayout llAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ll_first_info;
      LinearLayout llFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFirstInfo == null) {
        break missingId;
      }

      id = R.id.ll_sec_info;
      LinearLayout llSecInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSecInfo == null) {
        break missingId;
      }

      id = R.id.ll_team_img_holder;
      LinearLayout llTeamImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTeamImgHolder == null) {
        break missingId;
      }

      id = R.id.ll_team_player_holder;
      LinearLayout llTeamPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTeamPlayerHolder == null) {
        break missingId;
      }

      id = R.id.ll_third_info;
      LinearLayout llThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llThirdInfo == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The found view is cast to StrokeTextView on assignment. A plain TextView under tv_number
      // would therefore throw ClassCastException rather than reach the null check.
      StrokeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here, and the same instance is passed both as rootView and as
      // flTopHeaderHolder.
      return new RowDetailedInfoMainHeaderBinding((MaterialCardView) rootView, clTopHeaderHolder,
          flTeamImgHolder, flTopHeaderHolder, imgSwitchParticipant, ivTeamFlag, ivTeamplayerBg,
          ivTeamplayerStroke, llAdditionalInfo, llFirstInfo, llSecInfo, llTeamImgHolder,
          llTeamPlayerHolder, llThirdInfo, tvAdditionalInfo, tvNumber, tvSubtitle, tvTitle);
    }
    // Reached only by a break. getResourceName turns the failing id into its full resource name
    // for the exception message. For example, when tv_subtitle is absent, the message names
    // tv_subtitle and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
