/*
 * Turns readOnly and showShareButton into visibility and applies fixed text colors for the
 * engagement footer, using dirty bits kept in mDirtyFlags. Setters set a bit (0x1 readOnly, 0x2
 * showShareButton) and ask for a rebind. invalidateAll sets 0x4, which means a full rebind.
 * executeBindings takes the bits under the lock, clears them, recomputes only the affected
 * visibilities, and reapplies colors only on a full rebind. The constructor maps twelve view slots
 * from the root and ends by calling invalidateAll, so the first pass covers everything.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemPostFooterPostEngagementBindingImpl extends AmityItemPostFooterPostEngagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions go into slots 9 to 11, so mapBindings still
        // finds them for the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reactionStatusLayout, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.separator2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public AmityItemPostFooterPostEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count, indexes 0 through 11, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AmityItemPostFooterPostEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so the tags are
        // free for other use.
        this.cbComment.setTag(null);
        this.cbLike.setTag(null);
        this.cbShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 has no public field but needs a reference because the full rebind sets its text
        // color.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.postActionLayout.setTag(null);
        this.tvJoinCommunityMessage.setTag(null);
        this.tvNumberOfComments.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        // setRootTag is run before invalidateAll so the root is linked to this binding before the
        // first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 or 0x2 bits are replaced, which is fine
                // because 0x4 alone passes both visibility masks (0x5 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; executeBindings is what resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.readOnly == variableId) {
            // A non-Boolean value for a known id fails with ClassCastException; unknown ids return
            // false and nothing changes.
            setReadOnly((Boolean) variable);
        }
        else if (BR.showShareButton == variableId) {
            setShowShareButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadOnly(@Nullable Boolean ReadOnly) {
        // The field is written before the dirty bit is set, so a pass that sees 0x1 also sees the
        // new value.
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readOnly);
        // Only schedules a pass; several setter calls before it runs are handled together in one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setShowShareButton(@Nullable Boolean ShowShareButton) {
        this.mShowShareButton = ShowShareButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showShareButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observed fields exist (local field count 0), so nothing needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while views update marks a
            // new bit for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean readOnlyValue = mReadOnly;
        java.lang.Boolean showShareButtonValue = mShowShareButton;
        int postActionLayoutVisibility = 0;
        int tvJoinCommunityMessageVisibility = 0;
        int cbShareVisibility = 0;

        // 0x5L: readOnly changed or full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps null to false. Example: readOnly true gives tvJoinCommunityMessage
            // VISIBLE and postActionLayout GONE; null or false gives the reverse.
            boolean readOnly = ViewDataBinding.safeUnbox(readOnlyValue);
            if (readOnly) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            tvJoinCommunityMessageVisibility = ((readOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            postActionLayoutVisibility = ((readOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6L: showShareButton changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // A null showShareButton counts as false, so cbShare is GONE until true is set.
            boolean showShareButton = ViewDataBinding.safeUnbox(showShareButtonValue);
            if (showShareButton) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            cbShareVisibility = ((showShareButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4L: full rebind, apply static colors
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only when 0x4 is set, which only invalidateAll does; setter calls never
            // reapply these colors.
            this.cbComment.setTextColor(ViewDataBinding.getColorFromResource(cbComment, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbComment, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, ViewDataBinding.getColorFromResource(cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, ViewDataBinding.getColorFromResource(cbLike, R.color.amityColorPrimary), null);
            this.cbShare.setTextColor(ViewDataBinding.getColorFromResource(cbShare, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbShare, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.mboundView8, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfComments, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfLikes, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
        // Visibility is applied only under the same mask that computed it, so the default 0 is
        // never written to a view by mistake.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cbShare.setVisibility(cbShareVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.postActionLayout.setVisibility(postActionLayoutVisibility);
            this.tvJoinCommunityMessage.setVisibility(tvJoinCommunityMessageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
