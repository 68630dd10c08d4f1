/*
 * Binds the KYC banner row, a ConstraintLayout with a close button, a calendar icon inside a date
 * holder, and a text holder with three text views. Both inflate overloads end in bind, which
 * resolves seven ids one after another. Only when every lookup succeeds does it build the object
 * around the root; otherwise it throws a NullPointerException naming the first id that was
 * missing.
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
 * A view binding class for the row_kyc_banner.xml layout file
 */
public final class RowKycBannerBinding implements ViewBinding {
  /**
   * The inflated root; unlike clKycDateHolder, it is not looked up by id, so bind casts it
   * directly.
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
   * Private; only bind calls it, and only after each view argument was found non-null.
   */
  private RowKycBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static RowKycBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKycBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_kyc_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKycBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can report which id failed.
    int id;
    // A break skips the return and falls through to the exception after this block.
    missingId: {
      id = R.id.cl_kyc_date_holder;
      // Searches below rootView and yields null when the id is absent, which triggers the break; a
      // match of another view class throws ClassCastException.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all
      // seven lookups succeeded.
      return new RowKycBannerBinding((ConstraintLayout) rootView, clKycDateHolder, ibClose,
          ivCalendar, llTextHolder, tvLimitsMessage, tvMyAccount, tvRemainingDaysCount);
    }
    // Resolves the id to its resource name so the message names the layout element; only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
