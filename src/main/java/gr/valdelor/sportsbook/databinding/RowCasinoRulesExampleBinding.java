/*
 * Binds the row_casino_rules_example layout, a constraint layout with three image views and three
 * included tile views, to typed fields. bind finds the icons first, then each tile in turn,
 * wrapping every tile in its own ColCasinoRulesExampleTileBinding as soon as it is found. Any
 * absent view ends the lookups, and the shared error path throws a NullPointerException naming
 * that view's id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCasinoRulesExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgIcon1;
    @NonNull
    public final ImageView imgIcon2;
    @NonNull
    public final ImageView imgIcon3;
    /**
     * Nested binding for the view_col1 tile; viewCol2 and viewCol3 are built the same way from
     * their own views.
     */
    @NonNull
    public final ColCasinoRulesExampleTileBinding viewCol1;
    @NonNull
    public final ColCasinoRulesExampleTileBinding viewCol2;
    @NonNull
    public final ColCasinoRulesExampleTileBinding viewCol3;
    private RowCasinoRulesExampleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3,
            @NonNull ColCasinoRulesExampleTileBinding viewCol1,
            @NonNull ColCasinoRulesExampleTileBinding viewCol2,
            @NonNull ColCasinoRulesExampleTileBinding viewCol3) {
        this.rootView = rootView;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.viewCol1 = viewCol1;
        this.viewCol2 = viewCol2;
        this.viewCol3 = viewCol3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoRulesExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoRulesExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here; attaching, if asked for, happens
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_casino_rules_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoRulesExampleBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: successful lookups fall through to the return inside it, while a break
        // jumps past it to the error path, carrying the last id tried.
        missingId: {
            // Order matters for the error message because only the first missing view is reported.
            // For example, with img_icon2 absent, img_icon3 and the tiles are never searched, and
            // the message names img_icon2.
            id = R.id.img_icon1;
            ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon1 == null) {
                break missingId;
            }
            id = R.id.img_icon2;
            ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon2 == null) {
                break missingId;
            }
            id = R.id.img_icon3;
            ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon3 == null) {
                break missingId;
            }
            id = R.id.view_col1;
            View viewCol1 = ViewBindings.findChildViewById(rootView, id);
            if (viewCol1 == null) {
                break missingId;
            }
            // Each tile is bound right after its lookup, so if view_col3 is missing, the bind
            // calls for view_col1 and view_col2 have already run before the exception.
            ColCasinoRulesExampleTileBinding binding_viewCol1 = ColCasinoRulesExampleTileBinding.bind(viewCol1);
            id = R.id.view_col2;
            View viewCol2 = ViewBindings.findChildViewById(rootView, id);
            if (viewCol2 == null) {
                break missingId;
            }
            ColCasinoRulesExampleTileBinding binding_viewCol2 = ColCasinoRulesExampleTileBinding.bind(viewCol2);
            id = R.id.view_col3;
            View viewCol3 = ViewBindings.findChildViewById(rootView, id);
            if (viewCol3 == null) {
                break missingId;
            }
            ColCasinoRulesExampleTileBinding binding_viewCol3 = ColCasinoRulesExampleTileBinding.bind(viewCol3);
            // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException
            // only after all six children were found.
            return new RowCasinoRulesExampleBinding((ConstraintLayout) rootView, imgIcon1, imgIcon2, imgIcon3, binding_viewCol1, binding_viewCol2, binding_viewCol3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
