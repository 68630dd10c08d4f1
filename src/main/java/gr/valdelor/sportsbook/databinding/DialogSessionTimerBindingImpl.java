/*
 * Concrete binding for dialog_session_timer that resolves the inflated view tree into a 14-slot
 * array and hands the slots to the parent constructor. sViewsWithIds maps each view id to its slot
 * (2 through 13), while slots 0 and 1 have no id and are held in private fields. The layout
 * declares no variables or observable fields, so the binding cycle only sets and clears one dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it, which turns
 * hasPendingBindings back to false. Access to mDirtyFlags is synchronized on the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.valdelor.sportsbook.R;

public class DialogSessionTimerBindingImpl extends DialogSessionTimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings gets null for them.
    sIncludes = null;
    // Each put pairs a view id with its slot in the bindings array; the highest slot is 13, which
    // is why mapBindings is asked for 14 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profitAndLossLayout, 2);
    sViewsWithIds.put(R.id.lossesAmount, 3);
    sViewsWithIds.put(R.id.profitAmount, 4);
    sViewsWithIds.put(R.id.loginTimeLayout, 5);
    sViewsWithIds.put(R.id.clockLabel, 6);
    sViewsWithIds.put(R.id.loginClock, 7);
    sViewsWithIds.put(R.id.countdownClockLayout, 8);
    sViewsWithIds.put(R.id.countdownClock, 9);
    sViewsWithIds.put(R.id.loginDate, 10);
    sViewsWithIds.put(R.id.logoutButton, 11);
    sViewsWithIds.put(R.id.stayLoggedInButton, 12);
    sViewsWithIds.put(R.id.continue_button, 13);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public DialogSessionTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks the root views and fills the array by these id-to-slot pairs.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
  }
  private DialogSessionTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast picks the slot registered for that view, e.g. clockLabel comes from bindings[6]
    // because R.id.clockLabel was put at 6 above; the order follows the parent constructor's
    // parameters.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Chronometer) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (common.widgets.ClickableFrameLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (common.widgets.ClickableFrameLayout) bindings[12]
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    // Slots 0 and 1 are the views without ids; clearing their tags leaves them as plain views once
    // held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root views so it can be looked up from them later.
    setRootTag(roots);
    // Sets the dirty flag so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used, since there are no variables with their own bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not yet run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; clearing the flags is all that marks the rebind as
      // done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
