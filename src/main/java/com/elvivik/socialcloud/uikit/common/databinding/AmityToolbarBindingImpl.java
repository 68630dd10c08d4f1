/*
 * Implements the toolbar binding by tracking changed variables in a bit mask and applying only
 * those to the views when the library runs executeBindings. Each setter stores its value, sets its
 * own bit under the object lock, notifies observers and requests a rebind. executeBindings
 * snapshots and clears the mask, then pushes each dirty value to its view. Bit 0x40 stands for a
 * full refresh: invalidateAll sets it, and every view update also tests it. The left image and
 * right text clicks go through numbered callback objects into _internalCallbackOnClick, which
 * forwards them to the current click listener.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener;
import com.elvivik.socialcloud.uikit.common.generated.callback.OnClickListener;

public class AmityToolbarBindingImpl extends AmityToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only toolbar_layout is found by id, into slot 4 of the bindings array. mapBindings fills the
    // other slots from the layout's binding tags, and the constructor then clears those tags with
    // setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 4);
  }
  // views
  @NonNull
  private final com.google.android.material.appbar.MaterialToolbar mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The bindings array is sized 5: the root, the three tagged views and toolbar_layout.
   */
  public AmityToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AmityToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.ivLeft.setTag(null);
    this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 for the left icon
    // and 2 for the right text.
    mCallback2 = new OnClickListener(this, 2);
    // Sets the 0x40 bit so the first executeBindings attaches both click callbacks and writes
    // every variable, even those still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it, because 0x40 alone already matches every
        // mask tested in executeBindings.
        mDirtyFlags = 0x40L;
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
    // Returns false for any id that is not one of the six variables, telling the caller this
    // binding did not take it.
    boolean variableSet = true;
      if (BR.rightDrawable == variableId) {
          setRightDrawable((android.graphics.drawable.Drawable) variable);
      }
      else if (BR.leftDrawable == variableId) {
          setLeftDrawable((android.graphics.drawable.Drawable) variable);
      }
      else if (BR.rightStringActive == variableId) {
          setRightStringActive((java.lang.Boolean) variable);
      }
      else if (BR.rightString == variableId) {
          setRightString((java.lang.String) variable);
      }
      else if (BR.leftString == variableId) {
          setLeftString((java.lang.String) variable);
      }
      else if (BR.clickListener == variableId) {
          setClickListener((com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
    this.mRightDrawable = RightDrawable;
    synchronized(this) {
        // Bit 0x1 marks rightDrawable. Each setter below uses its own bit, from 0x2 to 0x20, in
        // the same way.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rightDrawable);
    super.requestRebind();
  }
  @Override
  public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
    this.mLeftDrawable = LeftDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.leftDrawable);
    super.requestRebind();
  }
  @Override
  public void setRightStringActive(@Nullable java.lang.Boolean RightStringActive) {
    this.mRightStringActive = RightStringActive;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.rightStringActive);
    super.requestRebind();
  }
  @Override
  public void setRightString(@Nullable java.lang.String RightString) {
    this.mRightString = RightString;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.rightString);
    super.requestRebind();
  }
  @Override
  public void setLeftString(@Nullable java.lang.String LeftString) {
    this.mLeftString = LeftString;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.leftString);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x20 is set, but no view update tests it, because the click callbacks read
        // mClickListener only when a click happens.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is cleared inside the lock. A setter that runs during the view updates therefore
      // sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
    android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
    java.lang.Boolean rightStringActive = mRightStringActive;
    boolean viewModelRightStringActiveJavaLangObjectNull = false;
    java.lang.String rightString = mRightString;
    java.lang.String leftString = mLeftString;

    // Each mask pairs one variable's bit with 0x40. For example, after only setLeftString,
    // dirtyFlags is 0x10: 0x10 & 0x50 is nonzero, so tvLeft is updated, while every other mask
    // gives 0.
    long dirtyFlagsAndrightDrawable = dirtyFlags & 0x41L;
    long dirtyFlagsAndleftDrawable = dirtyFlags & 0x42L;
    long dirtyFlagsAndrightStringActive = dirtyFlags & 0x44L;
    if (dirtyFlagsAndrightStringActive != 0) {

        // A null Boolean leaves the value false, so tvRight becomes disabled when
        // rightStringActive is null.
        if (rightStringActive != null) {
          // read safeUnbox(rightStringActive)
          viewModelRightStringActiveJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(rightStringActive);
        }
    }
    long dirtyFlagsAndrightString = dirtyFlags & 0x48L;
    long dirtyFlagsAndleftString = dirtyFlags & 0x50L;

    // Click callbacks are attached only on a full refresh and are not replaced afterwards.
    if ((dirtyFlags & 0x40L) != 0) {
      this.ivLeft.setOnClickListener(mCallback1);
      this.tvRight.setOnClickListener(mCallback2);
    }
    if (dirtyFlagsAndleftDrawable != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLeft, leftDrawable);
    }
    if (dirtyFlagsAndleftString != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, leftString);
    }
    if (dirtyFlagsAndrightDrawable != 0) {
      // The right drawable is shown as tvRight's start drawable, not in a separate image view.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvRight, rightDrawable);
    }
    if (dirtyFlagsAndrightStringActive != 0) {
      this.tvRight.setEnabled(viewModelRightStringActiveJavaLangObjectNull);
    }
    if (dirtyFlagsAndrightString != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, rightString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AmityToolBarClickListener clickListener = mClickListener;
        if (clickListener != null) {
          clickListener.leftIconClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AmityToolBarClickListener clickListener = mClickListener;
        if (clickListener != null) {
          clickListener.rightIconClick();
        }
        break;
      }
    }
  }
    /* flag mapping
        flag 0 (0x1L): rightDrawable
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): rightStringActive
        flag 3 (0x8L): rightString
        flag 4 (0x10L): leftString
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
