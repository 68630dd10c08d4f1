/*
 * Binds a bet builder booster toggle panel whose root is a ConstraintLayout. It holds references
 * to two cards, an inner ConstraintLayout, a switch, three images, three text views and a plain
 * View. The inflate overloads hand the new root to bind, and a view inflated elsewhere can go
 * straight to bind. bind looks up each child once, in field order, and throws on the first absent
 * id, so an instance never holds a null view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import gr.valdelor.sportsbook.R;

/**
 * ViewBinding for {@code include_bet_builder_booster_toggle.xml}.
 *
 */
public final class IncludeBetBuilderBoosterToggleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and found as a plain TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView chipBetBuilderBoosterNew;

  @NonNull
  public final ConstraintLayout clBbBoosterToggleContent;

  @NonNull
  public final MaterialCardView cvBbBoosterOneTimeInfo;

  @NonNull
  public final MaterialCardView cvBbBoosterToggle;

  @NonNull
  public final ImageView ivBbBoosterIcon;

  @NonNull
  public final ImageView ivBbBoosterInfo;

  @NonNull
  public final ImageView ivBbBoosterOneTimeClose;

  @NonNull
  public final SwitchMaterial swBbBoosterToggle;

  @NonNull
  public final TextView tvBbBoosterOneTime;

  @NonNull
  public final TextView tvBbBoosterText;

  /**
   * Typed as View because only base View behaviour is exposed for it.
   */
  @NonNull
  public final View viewStroke;

  /**
   * Private constructor; bind calls it only after all eleven lookups returned a view.
   */
  private IncludeBetBuilderBoosterToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chipBetBuilderBoosterNew,
      @NonNull ConstraintLayout clBbBoosterToggleContent,
      @NonNull MaterialCardView cvBbBoosterOneTimeInfo, @NonNull MaterialCardView cvBbBoosterToggle,
      @NonNull ImageView ivBbBoosterIcon, @NonNull ImageView ivBbBoosterInfo,
      @NonNull ImageView ivBbBoosterOneTimeClose, @NonNull SwitchMaterial swBbBoosterToggle,
      @NonNull TextView tvBbBoosterOneTime, @NonNull TextView tvBbBoosterText,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.chipBetBuilderBoosterNew = chipBetBuilderBoosterNew;
    this.clBbBoosterToggleContent = clBbBoosterToggleContent;
    this.cvBbBoosterOneTimeInfo = cvBbBoosterOneTimeInfo;
    this.cvBbBoosterToggle = cvBbBoosterToggle;
    this.ivBbBoosterIcon = ivBbBoosterIcon;
    this.ivBbBoosterInfo = ivBbBoosterInfo;
    this.ivBbBoosterOneTimeClose = ivBbBoosterOneTimeClose;
    this.swBbBoosterToggle = swBbBoosterToggle;
    this.tvBbBoosterOneTime = tvBbBoosterOneTime;
    this.tvBbBoosterText = tvBbBoosterText;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetBuilderBoosterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the panel is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetBuilderBoosterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the check below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_bet_builder_booster_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetBuilderBoosterToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if cv_bb_booster_toggle and view_stroke are
    // both missing, only cv_bb_booster_toggle is named, since it comes earlier.
    missingId: {
      id = R.id.chip_bet_builder_booster_new;
      TextView chipBetBuilderBoosterNew = ViewBindings.findChildViewById(rootView, id);
      if (chipBetBuilderBoosterNew == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a descendant found by id and is a different view from the
      // root.
      id = R.id.cl_bb_booster_toggle_content;
      ConstraintLayout clBbBoosterToggleContent = ViewBindings.findChildViewById(rootView, id);
      if (clBbBoosterToggleContent == null) {
        break missingId;
      }

      // Both cards are found among the root's descendants, so they may sit at any depth below it.
      id = R.id.cv_bb_booster_one_time_info;
      MaterialCardView cvBbBoosterOneTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBbBoosterOneTimeInfo == null) {
        break missingId;
      }

      id = R.id.cv_bb_booster_toggle;
      MaterialCardView cvBbBoosterToggle = ViewBindings.findChildViewById(rootView, id);
      if (cvBbBoosterToggle == null) {
        break missingId;
      }

      id = R.id.iv_bb_booster_icon;
      ImageView ivBbBoosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBbBoosterIcon == null) {
        break missingId;
      }

      id = R.id.iv_bb_booster_info;
      ImageView ivBbBoosterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBbBoosterInfo == null) {
        break missingId;
      }

      id = R.id.iv_bb_booster_one_time_close;
      ImageView ivBbBoosterOneTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBbBoosterOneTimeClose == null) {
        break missingId;
      }

      // The switch is bound as SwitchMaterial. The view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.sw_bb_booster_toggle;
      SwitchMaterial swBbBoosterToggle = ViewBindings.findChildViewById(rootView, id);
      if (swBbBoosterToggle == null) {
        break missingId;
      }

      id = R.id.tv_bb_booster_one_time;
      TextView tvBbBoosterOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBbBoosterOneTime == null) {
        break missingId;
      }

      id = R.id.tv_bb_booster_text;
      TextView tvBbBoosterText = ViewBindings.findChildViewById(rootView, id);
      if (tvBbBoosterText == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field for the constructor is non-null.
      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, and throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new IncludeBetBuilderBoosterToggleBinding((ConstraintLayout) rootView,
          chipBetBuilderBoosterNew, clBbBoosterToggleContent, cvBbBoosterOneTimeInfo,
          cvBbBoosterToggle, ivBbBoosterIcon, ivBbBoosterInfo, ivBbBoosterOneTimeClose,
          swBbBoosterToggle, tvBbBoosterOneTime, tvBbBoosterText, viewStroke);
    }
    // id holds the lookup that failed, and its resource name makes the message point to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
