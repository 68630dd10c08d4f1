/*
 * Binds the second-stage KYC banner layout. Its view ids and field types match the first-stage
 * banner, but it inflates its own layout resource. inflate hands the new root to bind, which
 * resolves the seven child ids in the listed order and builds the object only if none is missing.
 * Otherwise bind throws a NullPointerException that carries the missing view's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_kyc_banner_second_stage.xml layout file
 */
public final class RowKycBannerSecondStageBinding implements ViewBinding {
  /**
   * The root ConstraintLayout as cast by bind; it is a different object from clKycDateHolder,
   * which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKycDateHolder;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llTextHolder;

  @NonNull
  public final TextView tvLimitsMessage;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvRemainingDaysCount;

  /**
   * Private; instances are created only by bind after all seven child views were found.
   */
  private RowKycBannerSecondStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKycDateHolder, @NonNull ImageButton ibClose,
      @NonNull ImageView ivCalendar, @NonNull LinearLayout llTextHolder,
      @NonNull TextView tvLimitsMessage, @NonNull TextView tvMyAccount,
      @NonNull TextView tvRemainingDaysCount) {
    this.rootView = rootView;
    this.clKycDateHolder = clKycDateHolder;
    this.ibClose = ibClose;
    this.ivCalendar = ivCalendar;
    this.llTextHolder = llTextHolder;
    this.tvLimitsMessage = tvLimitsMessage;
    this.tvMyAccount = tvMyAccount;
    this.tvRemainingDaysCount = tvRemainingDaysCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKycBannerSecondStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKycBannerSecondStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_kyc_banner_second_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKycBannerSecondStageBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before searching, so a break leaves it holding the first id that
    // was not found.
    int id;
    // Breaking out of this block is the only way to reach the exception; a full run returns from
    // inside it.
    missingId: {
      id = R.id.cl_kyc_date_holder;
      // null here means no view below rootView carries the id; a view of a different class with
      // that id throws ClassCastException rather than breaking.
      ConstraintLayout clKycDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (clKycDateHolder == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_text_holder;
      LinearLayout llTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTextHolder == null) {
        break missingId;
      }

      id = R.id.tv_limits_message;
      TextView tvLimitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitsMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days_count;
      TextView tvRemainingDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDaysCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new RowKycBannerSecondStageBinding((ConstraintLayout) rootView, clKycDateHolder,
          ibClose, ivCalendar, llTextHolder, tvLimitsMessage, tvMyAccount, tvRemainingDaysCount);
    }
    // Turns the failing numeric id into a readable resource name for the message, for example the
    // package followed by id/ib_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
