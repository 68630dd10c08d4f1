/*
 * Declares the Data Binding base type for the profit-and-loss view layout, exposing its five text
 * views and the four separator views beside them. Unlike a plain view binding, it extends
 * ViewDataBinding. Inflation and binding go through the library's inflateInternal and bind, which
 * pick the binding for the layout id through a binding component. Each overload without a
 * component argument forwards to one that passes DataBindingUtil's default component, and the
 * overloads that take an explicit component are deprecated.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gr.valdelor.sportsbook.R;

/**
 * The class is abstract, so it is never created with new. Instances come from the static inflate
 * and bind methods.
 */
public abstract class ProfitAndLossViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gamblingWarning;

  @NonNull
  public final TextView monthPnL;

  @NonNull
  public final View monthPnLSeparator;

  @NonNull
  public final TextView playingSlotsTimer;

  @NonNull
  public final View playingSlotsTimerSeparator;

  @NonNull
  public final TextView sessionPnL;

  @NonNull
  public final View sessionPnLSeparator;

  @NonNull
  public final TextView totalPnL;

  @NonNull
  public final View totalPnLSeparator;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed variables from
   * it. The nine views are stored as they arrive.
   */
  protected ProfitAndLossViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gamblingWarning, TextView monthPnL, View monthPnLSeparator,
      TextView playingSlotsTimer, View playingSlotsTimerSeparator, TextView sessionPnL,
      View sessionPnLSeparator, TextView totalPnL, View totalPnLSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamblingWarning = gamblingWarning;
    this.monthPnL = monthPnL;
    this.monthPnLSeparator = monthPnLSeparator;
    this.playingSlotsTimer = playingSlotsTimer;
    this.playingSlotsTimerSeparator = playingSlotsTimerSeparator;
    this.sessionPnL = sessionPnL;
    this.sessionPnLSeparator = sessionPnLSeparator;
    this.totalPnL = totalPnL;
    this.totalPnLSeparator = totalPnLSeparator;
  }

  @NonNull
  public static ProfitAndLossViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfitAndLossViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot goes through to the library's inflation as given. The plain view bindings
    // instead always inflate detached and then add the root by hand.
    return ViewDataBinding.<ProfitAndLossViewBinding>inflateInternal(inflater, R.layout.profit_and_loss_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfitAndLossViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with no root, so the view is inflated detached and
    // gets no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfitAndLossViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfitAndLossViewBinding>inflateInternal(inflater, R.layout.profit_and_loss_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ProfitAndLossViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitAndLossViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this base type.
    return (ProfitAndLossViewBinding)bind(component, view, R.layout.profit_and_loss_view);
  }
}
