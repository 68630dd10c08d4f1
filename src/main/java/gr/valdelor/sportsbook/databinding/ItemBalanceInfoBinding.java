/*
 * Gives typed access to the views of the item_balance_info layout: amounts and titles, icons, a
 * transfer button, and the ConstraintLayout helpers that arrange them. The inflate overloads
 * create the tree and call bind. bind resolves all twenty children in a fixed order and fails on
 * the first one that is absent. None of the fields is the root itself, so getRoot is the only way
 * to reach the top ConstraintLayout. Instances are built once and then only expose references.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class ItemBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  /**
   * A Barrier is a ConstraintLayout helper placed at the edge of the views it references. It is
   * resolved and required like any other child, even though it draws nothing.
   */
  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final Barrier balanceIconBarrier;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView bettingAmount;

  @NonNull
  public final Barrier bettingBarrier;

  @NonNull
  public final TextView bettingTitle;

  @NonNull
  public final AppCompatImageView incognitoIcon;

  @NonNull
  public final Barrier mainInfoBarrier;

  @NonNull
  public final TextView openBetsAmount;

  @NonNull
  public final TextView openBetsCount;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so callers can
   * show or hide the whole open-bets block through this one field.
   */
  @NonNull
  public final Group openBetsGroup;

  @NonNull
  public final TextView openBetsTitle;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final MaterialButton transferFundsButton;

  @NonNull
  public final TextView withdrawalAmount;

  @NonNull
  public final Barrier withdrawalBarrier;

  @NonNull
  public final Barrier withdrawalComponentsBarrier;

  @NonNull
  public final AppCompatImageView withdrawalInfoIcon;

  @NonNull
  public final TextView withdrawalTitle;

  /**
   * Private, so the only path to an instance is bind, after every argument has passed its null
   * check.
   */
  private ItemBalanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAmount, @NonNull Barrier balanceBarrier,
      @NonNull Barrier balanceIconBarrier, @NonNull TextView balanceTitle,
      @NonNull TextView bettingAmount, @NonNull Barrier bettingBarrier,
      @NonNull TextView bettingTitle, @NonNull AppCompatImageView incognitoIcon,
      @NonNull Barrier mainInfoBarrier, @NonNull TextView openBetsAmount,
      @NonNull TextView openBetsCount, @NonNull Group openBetsGroup,
      @NonNull TextView openBetsTitle, @NonNull AppCompatImageView productIcon,
      @NonNull MaterialButton transferFundsButton, @NonNull TextView withdrawalAmount,
      @NonNull Barrier withdrawalBarrier, @NonNull Barrier withdrawalComponentsBarrier,
      @NonNull AppCompatImageView withdrawalInfoIcon, @NonNull TextView withdrawalTitle) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceBarrier = balanceBarrier;
    this.balanceIconBarrier = balanceIconBarrier;
    this.balanceTitle = balanceTitle;
    this.bettingAmount = bettingAmount;
    this.bettingBarrier = bettingBarrier;
    this.bettingTitle = bettingTitle;
    this.incognitoIcon = incognitoIcon;
    this.mainInfoBarrier = mainInfoBarrier;
    this.openBetsAmount = openBetsAmount;
    this.openBetsCount = openBetsCount;
    this.openBetsGroup = openBetsGroup;
    this.openBetsTitle = openBetsTitle;
    this.productIcon = productIcon;
    this.transferFundsButton = transferFundsButton;
    this.withdrawalAmount = withdrawalAmount;
    this.withdrawalBarrier = withdrawalBarrier;
    this.withdrawalComponentsBarrier = withdrawalComponentsBarrier;
    this.withdrawalInfoIcon = withdrawalInfoIcon;
    this.withdrawalTitle = withdrawalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only below. With attachToParent
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // No child comes from the root itself here. The root is cast only when the binding is
      // constructed.
      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceBarrier;
      // findChildViewById searches below the root and returns null when nothing there has this id.
      // A null result stops binding at once.
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.balanceIconBarrier;
      Barrier balanceIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceIconBarrier == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.bettingAmount;
      TextView bettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (bettingAmount == null) {
        break missingId;
      }

      id = R.id.bettingBarrier;
      Barrier bettingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bettingBarrier == null) {
        break missingId;
      }

      id = R.id.bettingTitle;
      TextView bettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingTitle == null) {
        break missingId;
      }

      id = R.id.incognitoIcon;
      AppCompatImageView incognitoIcon = ViewBindings.findChildViewById(rootView, id);
      if (incognitoIcon == null) {
        break missingId;
      }

      id = R.id.mainInfoBarrier;
      Barrier mainInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoBarrier == null) {
        break missingId;
      }

      id = R.id.openBetsAmount;
      TextView openBetsAmount = ViewBindings.findChildViewById(rootView, id);
      if (openBetsAmount == null) {
        break missingId;
      }

      id = R.id.openBetsCount;
      TextView openBetsCount = ViewBindings.findChildViewById(rootView, id);
      if (openBetsCount == null) {
        break missingId;
      }

      id = R.id.openBetsGroup;
      // Looked up and typed as Group, so a view with this id must be a Group, or the assignment
      // fails with ClassCastException.
      Group openBetsGroup = ViewBindings.findChildViewById(rootView, id);
      if (openBetsGroup == null) {
        break missingId;
      }

      id = R.id.openBetsTitle;
      TextView openBetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (openBetsTitle == null) {
        break missingId;
      }

      id = R.id.productIcon;
      AppCompatImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.transferFundsButton;
      // Typed as MaterialButton, so the layout entry must be that widget or a subclass of it.
      MaterialButton transferFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsButton == null) {
        break missingId;
      }

      id = R.id.withdrawalAmount;
      TextView withdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAmount == null) {
        break missingId;
      }

      id = R.id.withdrawalBarrier;
      Barrier withdrawalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBarrier == null) {
        break missingId;
      }

      id = R.id.withdrawalComponentsBarrier;
      Barrier withdrawalComponentsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalComponentsBarrier == null) {
        break missingId;
      }

      id = R.id.withdrawalInfoIcon;
      AppCompatImageView withdrawalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfoIcon == null) {
        break missingId;
      }

      id = R.id.withdrawalTitle;
      TextView withdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTitle == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new ItemBalanceInfoBinding((ConstraintLayout) rootView, balanceAmount, balanceBarrier,
          balanceIconBarrier, balanceTitle, bettingAmount, bettingBarrier, bettingTitle,
          incognitoIcon, mainInfoBarrier, openBetsAmount, openBetsCount, openBetsGroup,
          openBetsTitle, productIcon, transferFundsButton, withdrawalAmount, withdrawalBarrier,
          withdrawalComponentsBarrier, withdrawalInfoIcon, withdrawalTitle);
    }
    // The full resource name, for example package:id/withdrawalTitle, is added to the message of
    // the exception thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
