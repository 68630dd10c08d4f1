/*
 * Binds the knockout participant row: a participant image, name and score, and an included
 * selection layout that gets its own nested binding. inflate always delegates to bind, which
 * resolves the views in a fixed order. It builds the object only when all four ids resolve, and
 * otherwise throws a NullPointerException naming the first id that was absent.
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

/**
 * A view binding class for the row_knockout_participant.xml layout file
 */
public final class RowKnockoutParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than the included View itself, built from the view found under
   * inc_selection.
   */
  @NonNull
  public final SelectionOddsWithLockerBinding incSelection;

  @NonNull
  public final ImageView ivParticipant;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvParticipantScore;

  private RowKnockoutParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull SelectionOddsWithLockerBinding incSelection, @NonNull ImageView ivParticipant,
      @NonNull TextView tvParticipantName, @NonNull TextView tvParticipantScore) {
    this.rootView = rootView;
    this.incSelection = incSelection;
    this.ivParticipant = ivParticipant;
    this.tvParticipantName = tvParticipantName;
    this.tvParticipantScore = tvParticipantScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKnockoutParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKnockoutParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_knockout_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKnockoutParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_selection;
      // Looked up as a plain View because the field type is the nested binding, which is created
      // in the next step from this view.
      View incSelection = ViewBindings.findChildViewById(rootView, id);
      if (incSelection == null) {
        break missingId;
      }
      // The nested binding is created right after the include is found, before the three lookups
      // that follow. If the include view itself is missing, the method breaks out before this
      // call.
      SelectionOddsWithLockerBinding binding_incSelection = SelectionOddsWithLockerBinding.bind(incSelection);

      id = R.id.iv_participant;
      ImageView ivParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tv_participant_score;
      TextView tvParticipantScore = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantScore == null) {
        break missingId;
      }

      // Reached only when the include, image and both text views were all found.
      return new RowKnockoutParticipantBinding((LinearLayout) rootView, binding_incSelection,
          ivParticipant, tvParticipantName, tvParticipantScore);
    }
    // id still holds the last id that was assigned, which is the first one that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
