package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the main content of a settings row, which AmityItemSettingsToggleContentBinding
 * includes as mainSettingsContent.
 */
public abstract class AmityViewMainSettingsContentBinding extends ViewDataBinding {
  protected AmityViewMainSettingsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
