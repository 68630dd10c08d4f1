/*
 * Binds the header navigation button, whose root is a MaterialCardView holding an icon, a title, a
 * subtitle value and a linear stats container. inflate builds the layout and delegates to bind,
 * which checks the four required children in order and throws a NullPointerException for the first
 * one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SeriHeaderNavButtonBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, this root is typed as a MaterialCardView, and
     * getRoot returns that type.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout statsLinear;

    @NonNull
    public final AppCompatTextView subTitleValue;

    @NonNull
    public final TextView title;

    private SeriHeaderNavButtonBinding(@NonNull final MaterialCardView rootView,
            @NonNull final AppCompatImageView imageView, @NonNull final LinearLayout statsLinear,
            @NonNull final AppCompatTextView subTitleValue, @NonNull final TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.statsLinear = statsLinear;
        this.subTitleValue = subTitleValue;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriHeaderNavButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriHeaderNavButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriHeaderNavButtonBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here, so the parent only lends layout parameters; a true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        final View root = inflater.inflate(R.layout.seri_header_nav_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriHeaderNavButtonBinding.bind(root);
    }

    @NonNull
    public static SeriHeaderNavButtonBinding bind(@NonNull final View rootView) {
        // id always holds the identifier of the lookup in progress, so the code after the labeled
        // block can name whichever child was missing when a break left it.
        int id;
        missingId: {
            id = R.id.imageView;
            final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.statsLinear;
            final LinearLayout statsLinear = ViewBindings.findChildViewById(rootView, id);
            if (statsLinear == null) {
                break missingId;
            }

            id = R.id.subTitleValue;
            final AppCompatTextView subTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (subTitleValue == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a MaterialCardView; a different root type
            // fails with a ClassCastException even when every child was found.
            return new SeriHeaderNavButtonBinding((MaterialCardView) rootView, imageView,
        statsLinear, subTitleValue, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
