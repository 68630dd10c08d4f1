/*
 * Binds the row_balance_account layout, whose ScrollView root holds the directly referenced child
 * views plus two included rows that are exposed through their own BalanceRowLayoutBinding. The
 * inflate overloads only create the root and hand it to bind. bind walks the ids in a fixed order;
 * the first lookup that gives null breaks to a single throw, which names the resource of the last
 * id tried. The object is built only after every lookup has found its view and both nested binds
 * have returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowBalanceAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnMyAccount;

  @NonNull
  public final TextView btnTransferFunds;

  /**
   * A ClickableFrameLayout from common.widgets. The lookup in bind is typed to it, so a view of an
   * unrelated type under this id fails with a ClassCastException.
   */
  @NonNull
  public final ClickableFrameLayout cflPlayerProtection;

  @NonNull
  public final ConstraintLayout clKycHolder;

  /**
   * Not a raw view: the view found under first_balance_layout is passed to
   * BalanceRowLayoutBinding.bind, and this field holds that result, so its inner views are reached
   * through it.
   */
  @NonNull
  public final BalanceRowLayoutBinding firstBalanceLayout;

  @NonNull
  public final FrameLayout flDateHolder;

  @NonNull
  public final TextView ibLogout;

  @NonNull
  public final LinearLayout llAccountHolder;

  @NonNull
  public final LinearLayout llLoginTimerContainer;

  @NonNull
  public final ConstraintLayout llSessionTimers;

  @NonNull
  public final ImageView pbStatic;

  /**
   * Built the same way as firstBalanceLayout, but from the view under second_balance_layout, so
   * the two fields wrap different views.
   */
  @NonNull
  public final BalanceRowLayoutBinding secondBalanceLayout;

  @NonNull
  public final SwitchCompat swIncognito;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final TextView tvKycActionMessage;

  @NonNull
  public final TextView tvKycMainMessage;

  /**
   * Typed as Chronometer rather than TextView, so timing calls such as setBase and start are
   * available on it.
   */
  @NonNull
  public final Chronometer tvLoginTime;

  @NonNull
  public final TextView tvLoginTimeLabel;

  @NonNull
  public final TextView tvLogoutIn;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it passes views only after each lookup returned
   * non-null.
   */
  private RowBalanceAccountBinding(@NonNull ScrollView rootView, @NonNull TextView btnMyAccount,
      @NonNull TextView btnTransferFunds, @NonNull ClickableFrameLayout cflPlayerProtection,
      @NonNull ConstraintLayout clKycHolder, @NonNull BalanceRowLayoutBinding firstBalanceLayout,
      @NonNull FrameLayout flDateHolder, @NonNull TextView ibLogout,
      @NonNull LinearLayout llAccountHolder, @NonNull LinearLayout llLoginTimerContainer,
      @NonNull ConstraintLayout llSessionTimers, @NonNull ImageView pbStatic,
      @NonNull BalanceRowLayoutBinding secondBalanceLayout, @NonNull SwitchCompat swIncognito,
      @NonNull TextView tvDateCount, @NonNull TextView tvKycActionMessage,
      @NonNull TextView tvKycMainMessage, @NonNull Chronometer tvLoginTime,
      @NonNull TextView tvLoginTimeLabel, @NonNull TextView tvLogoutIn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMyAccount = btnMyAccount;
    this.btnTransferFunds = btnTransferFunds;
    this.cflPlayerProtection = cflPlayerProtection;
    this.clKycHolder = clKycHolder;
    this.firstBalanceLayout = firstBalanceLayout;
    this.flDateHolder = flDateHolder;
    this.ibLogout = ibLogout;
    this.llAccountHolder = llAccountHolder;
    this.llLoginTimerContainer = llLoginTimerContainer;
    this.llSessionTimers = llSessionTimers;
    this.pbStatic = pbStatic;
    this.secondBalanceLayout = secondBalanceLayout;
    this.swIncognito = swIncognito;
    this.tvDateCount = tvDateCount;
    this.tvKycActionMessage = tvKycActionMessage;
    this.tvKycMainMessage = tvKycMainMessage;
    this.tvLoginTime = tvLoginTime;
    this.tvLoginTimeLabel = tvLoginTimeLabel;
    this.tvLogoutIn = tvLogoutIn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBalanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the inflater can build layout
    // parameters from it. When attachToParent is true, the addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_balance_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBalanceAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported. For example, if both sw_incognito and tv_time are absent, the break at
    // sw_incognito fires and tv_time is never checked.
    missingId: {
      id = R.id.btn_my_account;
      TextView btnMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAccount == null) {
        break missingId;
      }

      id = R.id.btn_transfer_funds;
      TextView btnTransferFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFunds == null) {
        break missingId;
      }

      id = R.id.cfl_player_protection;
      ClickableFrameLayout cflPlayerProtection = ViewBindings.findChildViewById(rootView, id);
      if (cflPlayerProtection == null) {
        break missingId;
      }

      id = R.id.cl_kyc_holder;
      ConstraintLayout clKycHolder = ViewBindings.findChildViewById(rootView, id);
      if (clKycHolder == null) {
        break missingId;
      }

      id = R.id.first_balance_layout;
      // Fetched as a plain View because the field stores a binding over it rather than the view
      // itself.
      View firstBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstBalanceLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the walk, so it is reached only if every earlier id
      // was found. Any exception it raises propagates out of this method instead of reaching the
      // throw below.
      BalanceRowLayoutBinding binding_firstBalanceLayout = BalanceRowLayoutBinding.bind(firstBalanceLayout);

      id = R.id.fl_date_holder;
      FrameLayout flDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (flDateHolder == null) {
        break missingId;
      }

      id = R.id.ib_logout;
      TextView ibLogout = ViewBindings.findChildViewById(rootView, id);
      if (ibLogout == null) {
        break missingId;
      }

      id = R.id.ll_account_holder;
      LinearLayout llAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAccountHolder == null) {
        break missingId;
      }

      id = R.id.ll_login_timer_container;
      LinearLayout llLoginTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTimerContainer == null) {
        break missingId;
      }

      id = R.id.ll_session_timers;
      ConstraintLayout llSessionTimers = ViewBindings.findChildViewById(rootView, id);
      if (llSessionTimers == null) {
        break missingId;
      }

      id = R.id.pb_static;
      ImageView pbStatic = ViewBindings.findChildViewById(rootView, id);
      if (pbStatic == null) {
        break missingId;
      }

      id = R.id.second_balance_layout;
      View secondBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondBalanceLayout == null) {
        break missingId;
      }
      // Same wrapping as for the first balance row. The second row is bound only after
      // fl_date_holder through pb_static have all been found.
      BalanceRowLayoutBinding binding_secondBalanceLayout = BalanceRowLayoutBinding.bind(secondBalanceLayout);

      id = R.id.sw_incognito;
      SwitchCompat swIncognito = ViewBindings.findChildViewById(rootView, id);
      if (swIncognito == null) {
        break missingId;
      }

      id = R.id.tv_date_count;
      TextView tvDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCount == null) {
        break missingId;
      }

      id = R.id.tv_kyc_action_message;
      TextView tvKycActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvKycActionMessage == null) {
        break missingId;
      }

      id = R.id.tv_kyc_main_message;
      TextView tvKycMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvKycMainMessage == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      Chronometer tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_login_time_label;
      TextView tvLoginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_logout_in;
      TextView tvLogoutIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutIn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a layout with another root
      // type fails with a ClassCastException only once every child was found.
      return new RowBalanceAccountBinding((ScrollView) rootView, btnMyAccount, btnTransferFunds,
          cflPlayerProtection, clKycHolder, binding_firstBalanceLayout, flDateHolder, ibLogout,
          llAccountHolder, llLoginTimerContainer, llSessionTimers, pbStatic,
          binding_secondBalanceLayout, swIncognito, tvDateCount, tvKycActionMessage, tvKycMainMessage,
          tvLoginTime, tvLoginTimeLabel, tvLogoutIn, tvTime);
    }
    // Reached only by a break, so id holds the lookup that returned null; getResourceName turns it
    // into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
