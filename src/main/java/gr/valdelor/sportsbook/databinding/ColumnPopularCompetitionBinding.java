/*
 * Gives typed access to the views of the column_popular_competition layout: a LinearLayout root
 * with a card, two plain margin views and two text views. bind finds each of the five children
 * under the root, so the card here is a child and not the root. It returns an immutable instance
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id in lookup order.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ColumnPopularCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvParent;

  /**
   * Typed only as View because nothing more specific is needed. It is still required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final View leftMarginView;

  @NonNull
  public final View rightMarginView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ColumnPopularCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvParent, @NonNull View leftMarginView, @NonNull View rightMarginView,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.leftMarginView = leftMarginView;
    this.rightMarginView = rightMarginView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnPopularCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPopularCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without the inflater attaching the view. Attaching
    // happens below and only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_popular_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPopularCompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, left margin, right margin, description, name. For example, a layout with
    // neither rightMarginView nor tv_name reports only rightMarginView.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      // The id is written in camelCase as leftMarginView, unlike the snake_case ids around it, so
      // the layout must use that exact spelling.
      id = R.id.leftMarginView;
      View leftMarginView = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginView == null) {
        break missingId;
      }

      id = R.id.rightMarginView;
      View rightMarginView = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ColumnPopularCompetitionBinding((LinearLayout) rootView, cvParent,
          leftMarginView, rightMarginView, tvDescription, tvName);
    }
    // The message carries the full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
