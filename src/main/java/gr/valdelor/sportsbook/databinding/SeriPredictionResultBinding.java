/*
 * Gives typed, final references to the child views of the seri_prediction_result layout: three bet
 * texts, a close button, a gray view and two prediction-status texts. Both inflate overloads end
 * in bind, which looks up each child by id under the root and builds the holder, so a holder only
 * exists once every view was found. getRoot returns the ConstraintLayout those views were found
 * under.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriPredictionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betAnswer;

  @NonNull
  public final TextView betDesc;

  @NonNull
  public final TextView betTeams;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final View grayView;

  @NonNull
  public final TextView predictionStateText;

  @NonNull
  public final TextView predictionStatus;

  private SeriPredictionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betAnswer, @NonNull TextView betDesc, @NonNull TextView betTeams,
      @NonNull AppCompatImageButton closeButton, @NonNull View grayView,
      @NonNull TextView predictionStateText, @NonNull TextView predictionStatus) {
    this.rootView = rootView;
    this.betAnswer = betAnswer;
    this.betDesc = betDesc;
    this.betTeams = betTeams;
    this.closeButton = closeButton;
    this.grayView = grayView;
    this.predictionStateText = predictionStateText;
    this.predictionStatus = predictionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriPredictionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriPredictionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attaching is done
    // by hand below; inflating with attach set to true would return the parent instead of the new
    // root that bind expects.
    View root = inflater.inflate(R.layout.seri_prediction_result, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriPredictionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found, and the
    // later views are never searched.
    missingId: {
      id = R.id.betAnswer;
      TextView betAnswer = ViewBindings.findChildViewById(rootView, id);
      if (betAnswer == null) {
        break missingId;
      }

      id = R.id.betDesc;
      TextView betDesc = ViewBindings.findChildViewById(rootView, id);
      if (betDesc == null) {
        break missingId;
      }

      id = R.id.betTeams;
      TextView betTeams = ViewBindings.findChildViewById(rootView, id);
      if (betTeams == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.grayView;
      View grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.predictionStateText;
      TextView predictionStateText = ViewBindings.findChildViewById(rootView, id);
      if (predictionStateText == null) {
        break missingId;
      }

      id = R.id.predictionStatus;
      TextView predictionStatus = ViewBindings.findChildViewById(rootView, id);
      if (predictionStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new SeriPredictionResultBinding((ConstraintLayout) rootView, betAnswer, betDesc,
          betTeams, closeButton, grayView, predictionStateText, predictionStatus);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so if betDesc is
    // absent the message ends with id/betDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
