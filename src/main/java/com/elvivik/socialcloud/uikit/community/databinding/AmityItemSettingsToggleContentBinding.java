/*
 * Binds the amity_item_settings_toggle_content layout, which holds a switch, a ConstraintLayout
 * and a nested binding of type AmityViewMainSettingsContentBinding. It also declares three
 * bindable variables, description, isCheck and visibilityDescription. Their setters are abstract,
 * so how a value reaches the views is left to the subclass, and the getters only return the
 * protected fields. Instances come from the static factories, which either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap an existing view tree, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsToggleContentBinding extends ViewDataBinding {
    /**
     * The constructor leaves this unset, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected String mDescription;

    /**
     * Boxed Boolean that starts as null; unboxing getIsCheck() straight into a boolean before any
     * set would throw NullPointerException.
     */
    @Bindable
    protected Boolean mIsCheck;

    @Bindable
    protected Boolean mVisibilityDescription;

    /**
     * This nested binding has its own view fields, which are reached through it rather than
     * directly on this class.
     */
    @NonNull
    public final AmityViewMainSettingsContentBinding mainSettingsContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat svButton;

    protected AmityItemSettingsToggleContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AmityViewMainSettingsContentBinding mainSettingsContent,
            ConstraintLayout rootView, SwitchCompat svButton) {
        // The views are stored after the base constructor; the three variables are left at null
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainSettingsContent = mainSettingsContent;
        this.rootView = rootView;
        this.svButton = svButton;
    }

    /**
     * Abstract, so whether the value is stored and rebound depends on the subclass; getDescription
     * only returns mDescription.
     */
    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setIsCheck(@Nullable Boolean isCheck);

    @Nullable
    public Boolean getIsCheck() {
        return mIsCheck;
    }

    /**
     * Nullable Boolean, so null is a possible input alongside true and false, and the getter can
     * return null.
     */
    public abstract void setVisibilityDescription(@Nullable Boolean visibilityDescription);

    @Nullable
    public Boolean getVisibilityDescription() {
        return mVisibilityDescription;
    }

    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and when attachToRoot is true the inflated view is also
        // added to root.
        return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, root, attachToRoot, component);
    }

    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, null, false, component);
    }

    public static AmityItemSettingsToggleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemSettingsToggleContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from amity_item_settings_toggle_content.
        return (AmityItemSettingsToggleContentBinding)bind(component, view, R.layout.amity_item_settings_toggle_content);
    }
}
