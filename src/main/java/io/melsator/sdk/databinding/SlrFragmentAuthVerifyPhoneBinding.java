/*
 * Gives typed access to the phone verification screen's views. These are a number input with a
 * prefix label and flag icon, a picker button and chevron, a search field with a cancel action and
 * its container, a RecyclerView, an overlay sheet with its container, a title, a disclaimer label
 * and two toolbar bindings. inflate always ends in bind. bind finds each required view by ID in a
 * fixed order and returns a complete instance, or throws NullPointerException naming the first ID
 * not found. The two toolbar fields are separate instances of one binding class, each bound to the
 * view under its own ID.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import io.melsator.sdk.R;

public final class SlrFragmentAuthVerifyPhoneBinding implements ViewBinding {
  /**
   * This is the same object as container, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Wraps the view found under the countryToolbar ID. It is a separate instance from toolbar
   * although both use the same binding class.
   */
  @NonNull
  public final SlrLayoutAuthToolbarBinding countryToolbar;

  @NonNull
  public final CircleImageView flagIcon;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final AppCompatTextView inputPrefix;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ConstraintLayout overlaySheet;

  @NonNull
  public final CoordinatorLayout overlaySheetContainer;

  @NonNull
  public final ConstraintLayout pickerBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView searchCancelBtn;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchET;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final SlrLayoutAuthToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tosDisclaimer;

  private SlrFragmentAuthVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevron, @NonNull ConstraintLayout container,
      @NonNull SlrLayoutAuthToolbarBinding countryToolbar, @NonNull CircleImageView flagIcon,
      @NonNull TextInputEditText input, @NonNull AppCompatTextView inputPrefix,
      @NonNull AppCompatImageView logoIcon, @NonNull MaterialButton nextButton,
      @NonNull ConstraintLayout overlaySheet, @NonNull CoordinatorLayout overlaySheetContainer,
      @NonNull ConstraintLayout pickerBtn, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView searchCancelBtn, @NonNull ConstraintLayout searchContainer,
      @NonNull AppCompatEditText searchET, @NonNull AppCompatTextView titleTV,
      @NonNull SlrLayoutAuthToolbarBinding toolbar, @NonNull AppCompatTextView tosDisclaimer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.container = container;
    this.countryToolbar = countryToolbar;
    this.flagIcon = flagIcon;
    this.input = input;
    this.inputPrefix = inputPrefix;
    this.logoIcon = logoIcon;
    this.nextButton = nextButton;
    this.overlaySheet = overlaySheet;
    this.overlaySheetContainer = overlaySheetContainer;
    this.pickerBtn = pickerBtn;
    this.rv = rv;
    this.searchCancelBtn = searchCancelBtn;
    this.searchContainer = searchContainer;
    this.searchET = searchET;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tosDisclaimer = tosDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlrFragmentAuthVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlrFragmentAuthVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. The view is attached only by
    // addView below, and only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.slr_fragment_auth_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlrFragmentAuthVerifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Here the chevron lookup comes before the root cast. So if the root is not a
      // ConstraintLayout and has no chevron child, the result is the missing-ID
      // NullPointerException rather than a ClassCastException.
      id = R.id.chevron;
      // findChildViewById is generic, so the cast to the field type happens at this assignment. A
      // view of another type under this ID throws ClassCastException here, not the missing-ID
      // exception.
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root is cast here and again at construction. container and rootView therefore hold one
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countryToolbar;
      View countryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (countryToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as countryToolbar is found. Any exception it throws
      // propagates before flagIcon and the later IDs are checked.
      SlrLayoutAuthToolbarBinding binding_countryToolbar = SlrLayoutAuthToolbarBinding.bind(countryToolbar);

      // The order of these checks decides which ID the message reports. If both rv and searchET
      // are absent, rv is named because it is checked several steps earlier.
      id = R.id.flagIcon;
      CircleImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputPrefix;
      AppCompatTextView inputPrefix = ViewBindings.findChildViewById(rootView, id);
      if (inputPrefix == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.overlaySheet;
      ConstraintLayout overlaySheet = ViewBindings.findChildViewById(rootView, id);
      if (overlaySheet == null) {
        break missingId;
      }

      id = R.id.overlaySheetContainer;
      CoordinatorLayout overlaySheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlaySheetContainer == null) {
        break missingId;
      }

      id = R.id.pickerBtn;
      ConstraintLayout pickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickerBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchCancelBtn;
      AppCompatTextView searchCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelBtn == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchET;
      AppCompatEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like countryToolbar, this is fetched as a plain View and wrapped only after the null
      // check. Its own nested bind therefore cannot run on a missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

      id = R.id.tosDisclaimer;
      AppCompatTextView tosDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tosDisclaimer == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded. The constructor receives the
      // root twice, once as the private root and once as container.
      return new SlrFragmentAuthVerifyPhoneBinding((ConstraintLayout) rootView, chevron, container,
          binding_countryToolbar, flagIcon, input, inputPrefix, logoIcon, nextButton, overlaySheet,
          overlaySheetContainer, pickerBtn, rv, searchCancelBtn, searchContainer, searchET, titleTV,
          binding_toolbar, tosDisclaimer);
    }
    // After a break, id still holds the ID of the failed lookup. It is turned into its resource
    // name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
