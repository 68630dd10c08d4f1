/*
 * Binds a spinner item laid out as a LinearLayout holding an image and a text view. inflate builds
 * R.layout.spinner_image_text_item and passes the root to bind. bind finds the two children by ID,
 * in the order image then text, and only then wraps the root. The first child that is missing
 * causes a NullPointerException naming its ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SpinnerImageTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSpinnerImage;

    /**
     * Bound from R.id.text1. The lookup uses the project's R class, so only a view carrying that
     * resource ID is found here.
     */
    @NonNull
    public final TextView text1;

    private SpinnerImageTextItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSpinnerImage, @NonNull TextView text1) {
        this.rootView = rootView;
        this.ivSpinnerImage = ivSpinnerImage;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies LayoutParams, and addView below does
        // the attaching. A null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.spinner_image_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerImageTextItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is checked first, so when both children are absent the exception names
            // iv_spinner_image.
            id = R.id.iv_spinner_image;
            ImageView ivSpinnerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSpinnerImage == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The LinearLayout cast happens after both lookups, so a root of another type fails
            // here rather than with the missing-ID message.
            return new SpinnerImageTextItemBinding((LinearLayout) rootView, ivSpinnerImage, text1);
        }
        // id still holds the ID of the lookup that broke out of the block, so the message names
        // the child that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
