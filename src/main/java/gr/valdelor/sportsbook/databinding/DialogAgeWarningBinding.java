/*
 * Declares the typed holder for the data-binding layout dialog_age_warning, with four public final
 * child views assigned in the protected constructor. The class is abstract, and its static inflate
 * and bind methods delegate to ViewDataBinding, which produces the concrete instance for
 * R.layout.dialog_age_warning. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), while the overloads that take a component are marked
 * deprecated.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public abstract class DialogAgeWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView disclaimer;

  @NonNull
  public final ClickableFrameLayout positiveButton;

  @NonNull
  public final AppCompatTextView title;

  protected DialogAgeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatTextView disclaimer,
      ClickableFrameLayout positiveButton, AppCompatTextView title) {
    // The superclass receives the binding component, root view and local field count first; the
    // child views are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.disclaimer = disclaimer;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogAgeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding for the
    // dialog_age_warning layout.
    return ViewDataBinding.<DialogAgeWarningBinding>inflateInternal(inflater, R.layout.dialog_age_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is supplied for the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with null parent and attachToRoot false.
    return ViewDataBinding.<DialogAgeWarningBinding>inflateInternal(inflater, R.layout.dialog_age_warning, null, false, component);
  }

  public static DialogAgeWarningBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgeWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for the layout id, so the cast narrows it to
    // this type.
    return (DialogAgeWarningBinding)bind(component, view, R.layout.dialog_age_warning);
  }
}
