/*
 * Binds a layout with eight required views: two mode containers, two close buttons, and two pairs
 * of a MaterialButton and a Slider. The layout is inflated straight into a required parent. That
 * parent is then the root that bind searches and that getRoot returns. bind looks up all eight
 * views by id in a fixed order and throws on the first one that is missing.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import io.melsator.sdk.R;

/** Binds the views of slr_sybe_mex_volume_control. */
public final class SlrSybeMexVolumeControlBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind, rather than a view created
     * from this layout, so its type is plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout editModeContainer;

    @NonNull
    public final Button slCloseBtn;

    @NonNull
    public final MaterialButton slSybeMexStreamVolumeImage;

    @NonNull
    public final Slider slSybeMexStreamVolumeSlider;

    @NonNull
    public final MaterialButton slSybeMexVolumeImage;

    @NonNull
    public final Slider slSybeMexVolumeSlider;

    @NonNull
    public final LinearLayout infoModeContainer;

    @NonNull
    public final Button slInfoCloseBtn;

    private SlrSybeMexVolumeControlBinding(@NonNull View rootView, @NonNull LinearLayout editModeContainer, @NonNull Button slCloseBtn, @NonNull MaterialButton slSybeMexStreamVolumeImage, @NonNull Slider slSybeMexStreamVolumeSlider, @NonNull MaterialButton slSybeMexVolumeImage, @NonNull Slider slSybeMexVolumeSlider, @NonNull LinearLayout infoModeContainer, @NonNull Button slInfoCloseBtn) {
        this.rootView = rootView;
        this.editModeContainer = editModeContainer;
        this.slCloseBtn = slCloseBtn;
        this.slSybeMexStreamVolumeImage = slSybeMexStreamVolumeImage;
        this.slSybeMexStreamVolumeSlider = slSybeMexStreamVolumeSlider;
        this.slSybeMexVolumeImage = slSybeMexVolumeImage;
        this.slSybeMexVolumeSlider = slSybeMexVolumeSlider;
        this.infoModeContainer = infoModeContainer;
        this.slInfoCloseBtn = slInfoCloseBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexVolumeControlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a message naming it, before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent as its children.
        inflater.inflate(R.layout.slr_sybe_mex_volume_control, parent);
        // Binding parent, not an inflated view, makes parent the root that getRoot returns and the
        // view whose subtree is searched.
        return bind(parent);
    }

    @NonNull
    public static SlrSybeMexVolumeControlBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below. The
        // method returns from inside the block only when all eight lookups succeed.
        missingId: {
            id = R.id.editModeContainer;
            // findChildViewById searches the descendants of rootView and returns null, not an
            // exception, when none has the id.
            LinearLayout editModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (editModeContainer == null) {
                break missingId;
            }

            id = R.id.slCloseBtn;
            Button slCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (slCloseBtn == null) {
                break missingId;
            }

            id = R.id.slSybeMexStreamVolumeImage;
            // The result is cast to the declared type on assignment. A view that has this id but
            // another class throws ClassCastException here instead of being reported as missing.
            MaterialButton slSybeMexStreamVolumeImage = ViewBindings.findChildViewById(rootView, id);
            if (slSybeMexStreamVolumeImage == null) {
                break missingId;
            }

            id = R.id.slSybeMexStreamVolumeSlider;
            Slider slSybeMexStreamVolumeSlider = ViewBindings.findChildViewById(rootView, id);
            if (slSybeMexStreamVolumeSlider == null) {
                break missingId;
            }

            id = R.id.slSybeMexVolumeImage;
            MaterialButton slSybeMexVolumeImage = ViewBindings.findChildViewById(rootView, id);
            if (slSybeMexVolumeImage == null) {
                break missingId;
            }

            id = R.id.slSybeMexVolumeSlider;
            Slider slSybeMexVolumeSlider = ViewBindings.findChildViewById(rootView, id);
            if (slSybeMexVolumeSlider == null) {
                break missingId;
            }

            id = R.id.infoModeContainer;
            LinearLayout infoModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoModeContainer == null) {
                break missingId;
            }

            id = R.id.slInfoCloseBtn;
            Button slInfoCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (slInfoCloseBtn == null) {
                break missingId;
            }

            return new SlrSybeMexVolumeControlBinding(rootView, editModeContainer, slCloseBtn, slSybeMexStreamVolumeImage, slSybeMexStreamVolumeSlider, slSybeMexVolumeImage, slSybeMexVolumeSlider, infoModeContainer, slInfoCloseBtn);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
