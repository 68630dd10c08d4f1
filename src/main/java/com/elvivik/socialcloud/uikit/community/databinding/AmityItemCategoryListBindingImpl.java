/*
 * Binds a category list row, which holds a rounded avatar image and a name label, to one variable:
 * the avatar URL. setAvatarUrl sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and
 * each then asks for a rebind. executeBindings takes and clears the flags under the object's lock
 * and reapplies only the updates whose bits are set.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCategoryListBindingImpl extends AmityItemCategoryListBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds the two views by their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the URL changed and bit 0x2 means a full redraw. The field is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AmityItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the avatar and bindings[1] the name label. With a local field count of 0 no
     * observable fields are watched, so onFieldChange has nothing to handle.
     */
    private AmityItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.categoryAvatar.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll replaces the flags rather than OR-ing into them. 0x2 alone is
                // still enough to run both blocks in executeBindings.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed inside the lock, a setter called while
            // binding runs sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;

        if ((dirtyFlags & 0x2L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setRoundedImageView(this.categoryAvatar, getColorFromResource(this.categoryAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
        // For example, after only setAvatarUrl the flags are 0x1. 0x1 & 0x2 is 0, so the styling
        // is skipped, but 0x1 & 0x3 is nonzero, so the URL is applied along with the default
        // category drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.categoryAvatar, avatarUrl, AppCompatResources.getDrawable(this.categoryAvatar.getContext(), R.drawable.amity_ic_default_category_avatar));
        }
    }
}
