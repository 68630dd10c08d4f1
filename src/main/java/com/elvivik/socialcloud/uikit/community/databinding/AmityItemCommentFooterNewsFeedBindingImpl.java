/*
 * Fills the comment footer binding. It has no variables, so its only work is one styling pass over
 * the like checkbox and the reply label. mDirtyFlags uses a single bit, 0x1, which invalidateAll
 * sets from the constructor. executeBindings takes and clears that bit under the lock and applies
 * theme colors, and later passes do nothing unless invalidateAll runs again.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCommentFooterNewsFeedBindingImpl extends AmityItemCommentFooterNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AmityItemCommentFooterNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the number of tagged views that mapBindings collects from the layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemCommentFooterNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is the like checkbox, [1] the reply label and [2] the action button, so the
        // argument order here differs from the array order.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the tags that mapBindings used to find the views.
        this.btnCommentAction.setTag(null);
        this.cbLike.setTag(null);
        this.reply.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Each color is read from resources through the view it styles, so it follows that
            // view's own context and theme.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, getColorFromResource(this.cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, getColorFromResource(this.cbLike, R.color.amityColorPrimary), null);
            // The base color is set directly first, and then the shade helper is called on the
            // same view with SHADE2.
            this.reply.setTextColor(getColorFromResource(this.reply, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.reply, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
    }
}
