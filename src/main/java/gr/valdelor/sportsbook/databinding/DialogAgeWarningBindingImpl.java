/*
 * Binds the age-warning dialog's views. The constructor maps nine views from the inflated roots
 * into an array. It passes four of them to the superclass, keeps five more as private fields, and
 * clears the tag on each of them. It then schedules a first binding pass. No variables or
 * observable fields are bound, so the dirty flag only goes from set to cleared: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package gr.valdelor.sportsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public class DialogAgeWarningBindingImpl extends DialogAgeWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // positiveButton is the only view given here by resource id, and it goes into array slot
        // 8. mapBindings fills slots 0 to 7 without an entry in this table.
        sViewsWithIds.put(R.id.positiveButton, 8);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    public DialogAgeWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is the size of the bindings array, with indexes 0 to 8, which covers the highest slot
        // read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private DialogAgeWarningBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (AppCompatImageButton) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (ClickableFrameLayout) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.disclaimer.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // setRootTag links the roots to this binding. invalidateAll comes last so the first rebind
        // is requested only after every field has been assigned.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty, since no other flag bits are ever
                // tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. There are no expressions to evaluate, so a rebind leaves
            // the views as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
