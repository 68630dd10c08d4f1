/*
 * Gives typed access to the views of the mission dialog layout, whose root is a CardView. It
 * covers the close, info and multiple-missions controls, the two LinearLayout containers, and the
 * progress bar with its name, description and progress texts. Each inflate overload inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind resolves
 * all nine children in a fixed order and either returns a fully filled binding or throws naming
 * the first absent id. Fields are final, so a new binding is needed for each inflated tree.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogMissionPartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final AppCompatButton btnMultipleMissions;

  @NonNull
  public final LinearLayout llMultipleMission;

  @NonNull
  public final LinearLayout llSingleMission;

  @NonNull
  public final ProgressBar pbMissionProgress;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvMissionProgress;

  private DialogMissionPartBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnClose,
      @NonNull TextView btnInfo, @NonNull AppCompatButton btnMultipleMissions,
      @NonNull LinearLayout llMultipleMission, @NonNull LinearLayout llSingleMission,
      @NonNull ProgressBar pbMissionProgress, @NonNull TextView tvMissionDescription,
      @NonNull TextView tvMissionName, @NonNull TextView tvMissionProgress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInfo = btnInfo;
    this.btnMultipleMissions = btnMultipleMissions;
    this.llMultipleMission = llMultipleMission;
    this.llSingleMission = llSingleMission;
    this.pbMissionProgress = pbMissionProgress;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionName = tvMissionName;
    this.tvMissionProgress = tvMissionProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned root is the card itself and not the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_mission_part, parent, false);
    // A true attachToParent with a null parent would fail inside addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionPartBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the exception names the missing view.
    int id;
    // Each lookup writes its id before searching, so on any break the id names exactly the view
    // that was missing; views after it are never searched.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView and yields null when no such child exists.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_multiple_missions;
      AppCompatButton btnMultipleMissions = ViewBindings.findChildViewById(rootView, id);
      if (btnMultipleMissions == null) {
        break missingId;
      }

      id = R.id.ll_multiple_mission;
      LinearLayout llMultipleMission = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleMission == null) {
        break missingId;
      }

      id = R.id.ll_single_mission;
      LinearLayout llSingleMission = ViewBindings.findChildViewById(rootView, id);
      if (llSingleMission == null) {
        break missingId;
      }

      id = R.id.pb_mission_progress;
      ProgressBar pbMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMissionProgress == null) {
        break missingId;
      }

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_name;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tv_mission_progress;
      TextView tvMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionProgress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new DialogMissionPartBinding((CardView) rootView, btnClose, btnInfo,
          btnMultipleMissions, llMultipleMission, llSingleMission, pbMissionProgress,
          tvMissionDescription, tvMissionName, tvMissionProgress);
    }
    // The id is turned into its full resource name so the exception text identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
