/*
 * Wraps the row_casino_play_something layout in typed references. inflate builds the view tree,
 * and bind looks up the required children, failing fast if any is absent. The resulting object
 * hands out the root card, the inner linear layout and a nested binding for the included button.
 * The root card is exposed twice, through getRoot() and as buttonSurpriseMeContainer2, so both
 * refer to one view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCasinoPlaySomethingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CardView buttonSurpriseMeContainer2;
    @NonNull
    public final LinearLayout llPlaySomethingParent;
    @NonNull
    public final ButtonSurpriseMeBinding playSomethingButtonContainer;
    private RowCasinoPlaySomethingBinding(@NonNull CardView rootView,
            @NonNull CardView buttonSurpriseMeContainer2,
            @NonNull LinearLayout llPlaySomethingParent,
            @NonNull ButtonSurpriseMeBinding playSomethingButtonContainer) {
        this.rootView = rootView;
        this.buttonSurpriseMeContainer2 = buttonSurpriseMeContainer2;
        this.llPlaySomethingParent = llPlaySomethingParent;
        this.playSomethingButtonContainer = playSomethingButtonContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoPlaySomethingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoPlaySomethingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters for the
        // root. Attaching is done separately below, and a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.row_casino_play_something, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoPlaySomethingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as this container, so the cast throws ClassCastException if
            // the layout's root is not a CardView.
            CardView buttonSurpriseMeContainer2 = (CardView) rootView;
            // id is set before each lookup so that, on a break, it still names the view that was
            // missing.
            id = R.id.ll_play_something_parent;
            LinearLayout llPlaySomethingParent = ViewBindings.findChildViewById(rootView, id);
            if (llPlaySomethingParent == null) {
                break missingId;
            }
            id = R.id.play_something_button_container;
            View playSomethingButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (playSomethingButtonContainer == null) {
                break missingId;
            }
            ButtonSurpriseMeBinding binding_playSomethingButtonContainer = ButtonSurpriseMeBinding.bind(playSomethingButtonContainer);

            return new RowCasinoPlaySomethingBinding((CardView) rootView, buttonSurpriseMeContainer2, llPlaySomethingParent, binding_playSomethingButtonContainer);
        }
        // Reached only through a break. For example, with ll_play_something_parent absent, the
        // message carries that id's full resource name, of the form
        // package:id/ll_play_something_parent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
