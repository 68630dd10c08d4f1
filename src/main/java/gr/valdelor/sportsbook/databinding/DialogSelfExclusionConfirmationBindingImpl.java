/*
 * Concrete binding for the self-exclusion confirmation layout. The constructor maps the layout's
 * views into a ten-slot array, hands six of them to the base class fields, and keeps four more
 * privately. The layout binds no variables and observes no fields, so executeBindings only clears
 * the dirty flag. invalidateAll and hasPendingBindings share that flag under a lock on this
 * object.
 */
package gr.valdelor.sportsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gr.valdelor.sportsbook.R;

public class DialogSelfExclusionConfirmationBindingImpl extends DialogSelfExclusionConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go in slots 6 to 9; slots 0 to 5 are filled by mapBindings from the
    // layout's own view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.negativeButton, 6);
    sViewsWithIds.put(R.id.negativeButtonText, 7);
    sViewsWithIds.put(R.id.positiveButton, 8);
    sViewsWithIds.put(R.id.positiveButtonText, 9);
  }
  // views
  @NonNull
  private final android.view.View mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;

  public DialogSelfExclusionConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks the roots and fills a ten-element array, one slot per bound view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  private DialogSelfExclusionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Zero local fields are passed, matching onFieldChange never reporting a change.
    super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (common.widgets.ClickableFrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (common.widgets.ClickableFrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
    // Each mapped view's tag is cleared after it is placed in its slot.
    this.message.setTag(null);
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.title.setTag(null);
    // setRootTag records this binding on the root views so a later bind on them can find it.
    setRootTag(roots);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, since the binding has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean an invalidation has not yet been executed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass; hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
