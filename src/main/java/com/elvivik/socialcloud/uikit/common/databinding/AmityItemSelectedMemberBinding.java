/*
 * Wraps the selected-member item layout in a data-binding object that exposes its avatar image,
 * cross image and name text as fields. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.amity_item_selected_member. The shorter overloads fill in DataBindingUtil's
 * default binding component. The constructor only stores views that are handed to it.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemSelectedMemberBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ShapeableImageView ivCross;

    @NonNull
    public final TextView tvName;

    /**
     * The int passes the count of observable local fields on to ViewDataBinding. The three views
     * are supplied by the concrete subclass already located in the inflated tree, so no lookup
     * happens here.
     */
    protected AmityItemSelectedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ShapeableImageView ivAvatar,
                                            ShapeableImageView ivCross,
                                            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCross = ivCross;
        this.tvName = tvName;
    }

    @NonNull
    public static AmityItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
        // true. It returns the binding the library maps to that layout, and the cast assumes that
        // mapping yields this type.
        return (AmityItemSelectedMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_selected_member, root, attachToRoot, component);
    }

    @NonNull
    public static AmityItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityItemSelectedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // hierarchy itself.
        return (AmityItemSelectedMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_selected_member, null, false, component);
    }

    public static AmityItemSelectedMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemSelectedMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from amity_item_selected_member, because the library resolves the
        // binding class from that layout id.
        return (AmityItemSelectedMemberBinding) ViewDataBinding.bind(component, view, R.layout.amity_item_selected_member);
    }
}
