/*
 * Connects the seri_event_header_item layout to typed fields: a date text, an expand image, a game
 * layout, an image and a text for each of team A and team B, a background view and two line views.
 * inflate loads the layout and passes its root to bind, which checks ten ids below that root in
 * alphabetical order and throws at the first absent one, naming it. A binding is built only when
 * all ten are found, so no field is ever null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriEventHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateText;

    /**
     * Typed as plain View, so any view class under dummyBackground satisfies the lookup.
     */
    @NonNull
    public final View dummyBackground;

    @NonNull
    public final ImageView expandImage;

    /**
     * A ConstraintLayout found below the root; getRoot returns the root itself, which is a
     * different view.
     */
    @NonNull
    public final ConstraintLayout gameLayout;

    @NonNull
    public final ImageView teamAImage;

    @NonNull
    public final TextView teamAText;

    @NonNull
    public final ImageView teamBImage;

    @NonNull
    public final TextView teamBText;

    @NonNull
    public final View underLine;

    @NonNull
    public final View upperLine;

    /**
     * Stores references only; bind has already checked each one, so no argument reaching here is
     * null.
     */
    private SeriEventHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateText, @NonNull View dummyBackground,
            @NonNull ImageView expandImage, @NonNull ConstraintLayout gameLayout,
            @NonNull ImageView teamAImage, @NonNull TextView teamAText,
            @NonNull ImageView teamBImage, @NonNull TextView teamBText,
            @NonNull View underLine, @NonNull View upperLine) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.dummyBackground = dummyBackground;
        this.expandImage = expandImage;
        this.gameLayout = gameLayout;
        this.teamAImage = teamAImage;
        this.teamAText = teamAText;
        this.teamBImage = teamBImage;
        this.teamBText = teamBText;
        this.underLine = underLine;
        this.upperLine = upperLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent-derived layout params; the caller must add
        // getRoot() to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout params from parent
        // but still returns the root for bind; attachment, if asked for, is done by addView.
        View root = inflater.inflate(R.layout.seri_event_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriEventHeaderItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each step sets id before searching, so after any break id names the failed lookup;
            // with teamAText and teamBText both absent, teamAText is reported.
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.dummyBackground;
            View dummyBackground = ViewBindings.findChildViewById(rootView, id);
            if (dummyBackground == null) {
                break missingId;
            }

            id = R.id.expandImage;
            ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
            if (expandImage == null) {
                break missingId;
            }

            id = R.id.gameLayout;
            ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.teamAImage;
            ImageView teamAImage = ViewBindings.findChildViewById(rootView, id);
            if (teamAImage == null) {
                break missingId;
            }

            id = R.id.teamAText;
            TextView teamAText = ViewBindings.findChildViewById(rootView, id);
            if (teamAText == null) {
                break missingId;
            }

            id = R.id.teamBImage;
            ImageView teamBImage = ViewBindings.findChildViewById(rootView, id);
            if (teamBImage == null) {
                break missingId;
            }

            id = R.id.teamBText;
            TextView teamBText = ViewBindings.findChildViewById(rootView, id);
            if (teamBText == null) {
                break missingId;
            }

            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            id = R.id.upperLine;
            View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout for this cast; a different root class throws
            // ClassCastException even though every child was found.
            return new SeriEventHeaderItemBinding((ConstraintLayout) rootView, dateText,
                    dummyBackground, expandImage, gameLayout, teamAImage, teamAText, teamBImage,
                    teamBText, underLine, upperLine);
        }
        // getResourceName yields the package:type/entry form, so a missing expandImage ends the
        // message with id/expandImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
