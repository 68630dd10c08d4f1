/*
 * Holds typed references to the twelve views of the dialog_session_timer layout and creates them
 * through the data binding library. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, so every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_session_timer. The fields
 * are filled once, through the protected constructor, by the concrete
 * DialogSessionTimerBindingImpl, which supplies each view from its mapped bindings array.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public abstract class DialogSessionTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clockLabel;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView countdownClock;

  @NonNull
  public final LinearLayout countdownClockLayout;

  /**
   * A Chronometer rather than a text view, so it can count elapsed time on its own once started by
   * its caller.
   */
  @NonNull
  public final Chronometer loginClock;

  @NonNull
  public final AppCompatTextView loginDate;

  @NonNull
  public final LinearLayout loginTimeLayout;

  @NonNull
  public final ClickableFrameLayout logoutButton;

  @NonNull
  public final AppCompatTextView lossesAmount;

  @NonNull
  public final AppCompatTextView profitAmount;

  @NonNull
  public final LinearLayout profitAndLossLayout;

  @NonNull
  public final ClickableFrameLayout stayLoggedInButton;

  /**
   * Several parameters share the type AppCompatTextView or LinearLayout, so swapping two arguments
   * would still compile but bind the wrong views; the subclass must pass them in exactly this
   * order.
   */
  protected DialogSessionTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clockLabel, AppCompatTextView continueButton,
      AppCompatTextView countdownClock, LinearLayout countdownClockLayout, Chronometer loginClock,
      AppCompatTextView loginDate, LinearLayout loginTimeLayout, ClickableFrameLayout logoutButton,
      AppCompatTextView lossesAmount, AppCompatTextView profitAmount,
      LinearLayout profitAndLossLayout, ClickableFrameLayout stayLoggedInButton) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockLabel = clockLabel;
    this.continueButton = continueButton;
    this.countdownClock = countdownClock;
    this.countdownClockLayout = countdownClockLayout;
    this.loginClock = loginClock;
    this.loginDate = loginDate;
    this.loginTimeLayout = loginTimeLayout;
    this.logoutButton = logoutButton;
    this.lossesAmount = lossesAmount;
    this.profitAmount = profitAmount;
    this.profitAndLossLayout = profitAndLossLayout;
    this.stayLoggedInButton = stayLoggedInButton;
  }

  @NonNull
  public static DialogSessionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSessionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSessionTimerBinding>inflateInternal(inflater, R.layout.dialog_session_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSessionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSessionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogSessionTimerBinding>inflateInternal(inflater, R.layout.dialog_session_timer, null, false, component);
  }

  public static DialogSessionTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSessionTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (DialogSessionTimerBinding)bind(component, view, R.layout.dialog_session_timer);
  }
}
