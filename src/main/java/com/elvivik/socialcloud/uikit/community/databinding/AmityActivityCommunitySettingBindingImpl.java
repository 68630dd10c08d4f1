/*
 * Wires the community-setting layout. Static tables tell mapBindings that slot 1 holds the
 * included amity_item_separate_content layout under view 0, and that the toolbar and container IDs
 * go into slots 2 and 3. The constructor casts the slots into the base fields, registers the
 * included binding as contained, and invalidates. Because the layout has no variables of its own,
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * separatorToolbar.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityActivityCommunitySettingBindingImpl extends AmityActivityCommunitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count, and matches the size given to mapBindings: root, include, toolbar,
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include under the root view, and the int array puts its binding in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"amity_item_separate_content"},
            new int[] {1},
            new int[] {com.elvivik.socialcloud.uikit.community.R.layout.amity_item_separate_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communitySettingsToolbar, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmityActivityCommunitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityActivityCommunitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is separatorToolbar, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvivik.socialcloud.uikit.common.components.AmityToolBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (AmityItemSeparateContentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that its changes come back here through local field 0.
        setContainedBinding(this.separatorToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings rebind on the next pass.
        separatorToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (separatorToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is not stored, yet the method returns true for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner so its own observers follow this binding's
        // lifecycle.
        separatorToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeparatorToolbar((AmityItemSeparateContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeparatorToolbar(AmityItemSeparateContentBinding SeparatorToolbar, int fieldId) {
        // Only a change to all fields (BR._all) marks this binding dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without testing them because the only work left is running the
            // child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(separatorToolbar);
    }
}
