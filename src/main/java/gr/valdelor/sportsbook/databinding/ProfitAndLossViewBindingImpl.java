/*
 * Binds a layout with nine views to the fields of ProfitAndLossViewBinding and tracks pending work
 * in a single dirty flag. The public constructor maps the root views into a nine-slot array. The
 * private constructor passes those slots to the superclass, clears the view tags, tags the roots
 * and marks everything dirty. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package gr.valdelor.sportsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfitAndLossViewBindingImpl extends ProfitAndLossViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, so every bit is set and hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public ProfitAndLossViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 9 is the number of slots mapBindings fills. The private constructor reads indices 0
        // to 8 from that array, so the count and the indices must stay in step.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ProfitAndLossViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Each mapped view's tag is reset to null after mapping; setRootTag then tags the root
        // views for this binding.
        this.gamblingWarning.setTag(null);
        this.monthPnL.setTag(null);
        this.monthPnLSeparator.setTag(null);
        this.playingSlotsTimer.setTag(null);
        this.playingSlotsTimerSeparator.setTag(null);
        this.sessionPnL.setTag(null);
        this.sessionPnLSeparator.setTag(null);
        this.totalPnL.setTag(null);
        this.totalPnLSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables or observed fields add bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports any variable id as set but stores nothing, so calling it neither changes the flag
     * nor schedules a rebind.
     */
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
        // Writes no view values and only clears the flag, so hasPendingBindings returns false
        // after a rebind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
