/*
 * Implements the separator binding with a single dirty bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The separator line has no variables and no expressions, so there is nothing to bind. */
public class AmityItemSeparateContentBindingImpl extends AmityItemSeparateContentBinding {

  private long mDirtyFlags = -1L;

  public AmityItemSeparateContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable local fields, since the layout has no variables.
    super(bindingComponent, root, 0);
    root.setTag(null);
    // Clears the root's tag, then tags the root with this binding.
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is known here, so every set is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
