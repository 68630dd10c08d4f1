/*
 * Implements the read-more binding: mapBindings pulls the three views from the root into three
 * slots, and a long of dirty flags tracks pending work. Bit 0x1 marks a changed isSender and bit
 * 0x2 marks a full invalidate. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, picks the text colors of both TextViews from isSender. setVariable sends the
 * BR.isSender id to setIsSender, so generic variable setting takes the same path as the typed
 * setter.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityViewReadMoreBindingImpl extends AmityViewReadMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AmityViewReadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityViewReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located the views, so their tags are cleared and no marker is
        // left on them.
        this.readMoreContainer.setTag(null);
        this.tvMessage.setTag(null);
        this.tvReadMore.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies colors even if isSender is never set. A null value
        // unboxes to false and selects the non-sender colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1. Nothing is lost, because
                // executeBindings tests the 0x3 mask, which covers both bits.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.isSender == variableId) {
            // The cast throws ClassCastException if a non-Boolean value is passed for isSender.
            setIsSender((Boolean) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSender(@Nullable Boolean IsSender) {
        this.mIsSender = IsSender;
        synchronized(this) {
            // OR-ed under the same lock that executeBindings uses to take and clear the flags, so
            // a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setter call after this point
            // marks the flags dirty again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSender = mIsSender;
        int amityBase = 0;
        int amityHighlight = 0;

        // 0x3 is true when isSender changed (0x1) or the whole binding was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                        // a null isSender unboxes to false
                        boolean isSenderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSender);


                        if((dirtyFlags & 0x3L) != 0) {
                            if(isSenderGetValue) {
                                    // Bits 0x4 to 0x20 only record which branch ran. They are set
                                    // on the local copy and are not read later.
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // Example: isSender true gives both TextViews amityMessageBubbleInverse.
                        // False or null gives the message amityColorBase and the read-more text
                        // amityColorHighlight.
                        amityBase = androidx.databinding.ViewDataBinding.getColorFromResource(tvMessage, isSenderGetValue ? R.color.amityMessageBubbleInverse : R.color.amityColorBase);
                        amityHighlight = androidx.databinding.ViewDataBinding.getColorFromResource(tvReadMore, isSenderGetValue ? R.color.amityMessageBubbleInverse : R.color.amityColorHighlight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Colors are applied only when a relevant bit was dirty, which skips redundant
            // setTextColor calls.
            this.tvMessage.setTextColor(amityBase);
            this.tvReadMore.setTextColor(amityHighlight);
        }
    }
}
