/*
 * Connects the post-detail screen's views to three bindable variables and keeps the reply bar in
 * step with two of them. The replying-to user name is formatted into the reply label, and the
 * showReplying flag switches the reply container between VISIBLE and GONE. Each setter records its
 * change as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views whose inputs changed. showLoadingComment
 * is stored, but no bit is set for it and no view reads it here.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentBasePostDetailBindingImpl extends AmityFragmentBasePostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression go to bindings slots 3 to 9. Slots 0 to 2 are the
        // root, the reply-to container and the reply text, which the constructor handles
        // separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_fragment_container, 3);
        sViewsWithIds.put(R.id.comment_list_fragment_container, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 6);
        sViewsWithIds.put(R.id.imageview_close_reply, 7);
        sViewsWithIds.put(R.id.composeBarDivider, 8);
        sViewsWithIds.put(R.id.commentComposeBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AmityFragmentBasePostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots, indexes 0 to 9,
        // using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AmityFragmentBasePostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which agrees with
        // onFieldChange always returning false. Each slot is cast to the view type the superclass
        // field expects, in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the three bound views are cleared once mapping has found them.
        this.mboundView0.setTag(null);
        this.textviewReplyTo.setTag(null);
        this.viewReplyTo.setTag(null);
        setRootTag(root);
        // This runs the first full bind. Until now mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit: 0x8 & 0xa and 0x8 & 0xc are both nonzero, so
                // the next pass sets both the text and the visibility. Plain assignment is safe
                // because this one bit already covers every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showLoadingComment == variableId) {
            setShowLoadingComment((java.lang.Boolean) variable);
        }
        else if (BR.replyingToUser == variableId) {
            setReplyingToUser((java.lang.String) variable);
        }
        else if (BR.showReplying == variableId) {
            setShowReplying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoadingComment(@Nullable java.lang.Boolean ShowLoadingComment) {
        // Only stored: no dirty bit and no rebind, so changing this value alone never updates a
        // view.
        this.mShowLoadingComment = ShowLoadingComment;
    }
    @Override
    public void setReplyingToUser(@Nullable java.lang.String ReplyingToUser) {
        this.mReplyingToUser = ReplyingToUser;
        synchronized(this) {
            // Bit 0x2 marks the reply text as stale. It is tested through mask 0xa in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyingToUser);
        super.requestRebind();
    }
    @Override
    public void setShowReplying(@Nullable java.lang.Boolean ShowReplying) {
        this.mShowReplying = ShowReplying;
        synchronized(this) {
            // Bit 0x4 marks the reply container's visibility as stale. It is tested through mask
            // 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReplying);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after this point sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyingToUser = mReplyingToUser;
        java.lang.Boolean showReplying = mShowReplying;
        java.lang.String replyToText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowReplying = false;
        int viewReplyToViewVISIBLEViewGONE = 0;

        // Runs when replyingToUser changed (0x2) or all was invalidated (0x8). The resource string
        // is the format pattern and the user name is its argument.
        if ((dirtyFlags & 0xaL) != 0) {
            // read String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser)
            replyToText = java.lang.String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showReplying)
            androidxDatabindingViewDataBindingSafeUnboxShowReplying = androidx.databinding.ViewDataBinding.safeUnbox(showReplying);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowReplying) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read androidxDatabindingViewDataBindingSafeUnboxShowReplying ? View.VISIBLE : View.GONE
                viewReplyToViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowReplying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReplyTo, replyToText);
        }
        // Runs for mask 0xc. For example, after setShowReplying(true) the flags are 0x4, the
        // unboxed value is true, and the container becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewReplyTo.setVisibility(viewReplyToViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
