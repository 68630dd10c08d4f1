/*
 * Gives typed access to the views of the item_balance_header layout, so callers use final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child and hands them all to the private constructor. bind can
 * also be called on a tree inflated elsewhere. The root ConstraintLayout is stored both as
 * rootView and as balanceHeader, so getRoot and balanceHeader return the same object. An instance
 * only holds references and does no further work.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemBalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceHeader;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView helperCenterIcon;

  @NonNull
  public final TextView liveChatMessagesBadge;

  @NonNull
  public final LinearLayout llLoginTimerContainer;

  @NonNull
  public final AppCompatImageView messagesIcon;

  @NonNull
  public final TextClock rtc;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final TextView totalMessagesBadge;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvLoginTimeLabel;

  @NonNull
  public final TextView tvLogoutIn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View updateBadge;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemBalanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceHeader, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView helperCenterIcon, @NonNull TextView liveChatMessagesBadge,
      @NonNull LinearLayout llLoginTimerContainer, @NonNull AppCompatImageView messagesIcon,
      @NonNull TextClock rtc, @NonNull AppCompatImageView settingsIcon,
      @NonNull TextView totalMessagesBadge, @NonNull TextView tvLoginTime,
      @NonNull TextView tvLoginTimeLabel, @NonNull TextView tvLogoutIn, @NonNull TextView tvTime,
      @NonNull View updateBadge, @NonNull AppCompatImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.balanceHeader = balanceHeader;
    this.closeIcon = closeIcon;
    this.helperCenterIcon = helperCenterIcon;
    this.liveChatMessagesBadge = liveChatMessagesBadge;
    this.llLoginTimerContainer = llLoginTimerContainer;
    this.messagesIcon = messagesIcon;
    this.rtc = rtc;
    this.settingsIcon = settingsIcon;
    this.totalMessagesBadge = totalMessagesBadge;
    this.tvLoginTime = tvLoginTime;
    this.tvLoginTimeLabel = tvLoginTimeLabel;
    this.tvLogoutIn = tvLogoutIn;
    this.tvTime = tvTime;
    this.updateBadge = updateBadge;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and that the inflate overloads created.
    return rootView;
  }

  @NonNull
  public static ItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching the view. Attaching happens below only when asked for. A true
    // attachToParent therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_balance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // The root itself becomes balanceHeader rather than being searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before any child
      // is checked.
      ConstraintLayout balanceHeader = (ConstraintLayout) rootView;

      id = R.id.closeIcon;
      // findChildViewById returns null when no view under the root has the id. The checks run in
      // this fixed order, so if both helperCenterIcon and rtc are absent, only helperCenterIcon is
      // reported.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.helperCenterIcon;
      AppCompatImageView helperCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterIcon == null) {
        break missingId;
      }

      id = R.id.liveChatMessagesBadge;
      TextView liveChatMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessagesBadge == null) {
        break missingId;
      }

      id = R.id.ll_login_timer_container;
      LinearLayout llLoginTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTimerContainer == null) {
        break missingId;
      }

      id = R.id.messagesIcon;
      AppCompatImageView messagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesIcon == null) {
        break missingId;
      }

      id = R.id.rtc;
      TextClock rtc = ViewBindings.findChildViewById(rootView, id);
      if (rtc == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.totalMessagesBadge;
      TextView totalMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (totalMessagesBadge == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.updateBadge;
      View updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The root is cast again because
      // rootView is typed as View.
      return new ItemBalanceHeaderBinding((ConstraintLayout) rootView, balanceHeader, closeIcon,
          helperCenterIcon, liveChatMessagesBadge, llLoginTimerContainer, messagesIcon, rtc,
          settingsIcon, totalMessagesBadge, tvLoginTime, tvLoginTimeLabel, tvLogoutIn, tvTime,
          updateBadge, userIcon, userName);
    }
    // getResourceName gives the full resource name, such as package:id/userName, so the message
    // identifies the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
