/*
 * Binds the children of a layout whose root is a Toolbar to typed final fields, so callers reach
 * each view without their own lookups. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind, which finds every required child by id and hands them all to
 * the private constructor. bind can also be called on a root inflated elsewhere. A binding is
 * created only when every required view is found, so none of its fields is ever null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class UnifiedToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final View balanceBackground;

  @NonNull
  public final MaterialButton depositButton;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once;
   * loggedInView and loggedOutView are two separate groups, each bound on its own.
   */
  @NonNull
  public final Group loggedInView;

  @NonNull
  public final Group loggedOutView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatImageView offersIcon;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * A Barrier draws nothing itself, but it is still a required view, so a layout without it makes
   * bind throw like any other missing child.
   */
  @NonNull
  public final Barrier searchBarrier;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final ConstraintLayout unifiedHeaderContainer;

  @NonNull
  public final Toolbar unifiedHeaderToolbar;

  @NonNull
  public final View updateBadge;

  @NonNull
  public final View userBadge;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private UnifiedToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView balanceAmount,
      @NonNull View balanceBackground, @NonNull MaterialButton depositButton,
      @NonNull Group loggedInView, @NonNull Group loggedOutView,
      @NonNull MaterialButton loginButton, @NonNull AppCompatImageView logoIcon,
      @NonNull AppCompatImageView offersIcon, @NonNull MaterialButton registerButton,
      @NonNull Barrier searchBarrier, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatImageView settingsIcon, @NonNull ConstraintLayout unifiedHeaderContainer,
      @NonNull Toolbar unifiedHeaderToolbar, @NonNull View updateBadge, @NonNull View userBadge,
      @NonNull AppCompatImageView userIcon) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceBackground = balanceBackground;
    this.depositButton = depositButton;
    this.loggedInView = loggedInView;
    this.loggedOutView = loggedOutView;
    this.loginButton = loginButton;
    this.logoIcon = logoIcon;
    this.offersIcon = offersIcon;
    this.registerButton = registerButton;
    this.searchBarrier = searchBarrier;
    this.searchIcon = searchIcon;
    this.settingsIcon = settingsIcon;
    this.unifiedHeaderContainer = unifiedHeaderContainer;
    this.unifiedHeaderToolbar = unifiedHeaderToolbar;
    this.updateBadge = updateBadge;
    this.userBadge = userBadge;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the same object that was passed to bind; when inflate was not asked to attach it,
    // the caller must add this view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static UnifiedToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater creates no layout params for the root from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done below. The parent, when
    // given, only supplies layout params. bind then receives the inflated root rather than the
    // parent, which is what the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.unified_toolbar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters. If both depositButton and
      // userIcon are absent, the block exits at depositButton with id still set to
      // R.id.depositButton, so only that first view is ever reported.
      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceBackground;
      View balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.depositButton;
      MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.loggedInView;
      Group loggedInView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInView == null) {
        break missingId;
      }

      id = R.id.loggedOutView;
      Group loggedOutView = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.offersIcon;
      AppCompatImageView offersIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersIcon == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.searchBarrier;
      Barrier searchBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchBarrier == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.unifiedHeaderContainer;
      ConstraintLayout unifiedHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (unifiedHeaderContainer == null) {
        break missingId;
      }

      // The toolbar field is not looked up; the root itself is cast. A root of any type other than
      // Toolbar makes this cast throw ClassCastException. The cast leaves id unchanged, so a later
      // miss still reports its own id.
      Toolbar unifiedHeaderToolbar = (Toolbar) rootView;

      id = R.id.updateBadge;
      View updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      id = R.id.userBadge;
      View userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned a view. The root is cast to Toolbar
      // here a second time for the rootView field.
      return new UnifiedToolbarLayoutBinding((Toolbar) rootView, balanceAmount, balanceBackground,
          depositButton, loggedInView, loggedOutView, loginButton, logoIcon, offersIcon,
          registerButton, searchBarrier, searchIcon, settingsIcon, unifiedHeaderContainer,
          unifiedHeaderToolbar, updateBadge, userBadge, userIcon);
    }
    // getResourceName returns the full name in the form package:type/entry, for example ending in
    // id/updateBadge when that was the first view not found. The failure is thrown as a
    // NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
