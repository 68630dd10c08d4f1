/*
 * Base type for the self-exclusion confirmation dialog binding, exposing its title and message
 * texts and the positive and negative buttons with their labels. Every entry point routes to
 * ViewDataBinding, which inflates or maps the layout and builds the matching implementation that
 * fills these fields. The overloads without a component argument pick DataBindingUtil's default
 * component.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public abstract class DialogSelfExclusionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ClickableFrameLayout negativeButton;

  @NonNull
  public final AppCompatTextView negativeButtonText;

  @NonNull
  public final ClickableFrameLayout positiveButton;

  @NonNull
  public final AppCompatTextView positiveButtonText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass passes the already located views here; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected DialogSelfExclusionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView message, ClickableFrameLayout negativeButton,
      AppCompatTextView negativeButtonText, ClickableFrameLayout positiveButton,
      AppCompatTextView positiveButtonText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negativeButton = negativeButton;
    this.negativeButtonText = negativeButtonText;
    this.positiveButton = positiveButton;
    this.positiveButtonText = positiveButtonText;
    this.title = title;
  }

  @NonNull
  public static DialogSelfExclusionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelfExclusionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding object for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSelfExclusionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_self_exclusion_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfExclusionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelfExclusionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach make the result a detached tree.
    return ViewDataBinding.<DialogSelfExclusionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_self_exclusion_confirmation, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DialogSelfExclusionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelfExclusionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can check the view belongs to this layout before
    // returning its binding.
    return (DialogSelfExclusionConfirmationBinding)bind(component, view, R.layout.dialog_self_exclusion_confirmation);
  }
}
