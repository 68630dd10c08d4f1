/*
 * Holds direct references to the views of the row_uct_timeline_header layout so that callers can
 * read and change them without repeated lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each child by id, checks that the required
 * ones exist, and hands them all to the private constructor. Two containers are optional and may
 * be null. Every other view must be present, or bind throws an exception naming the first id that
 * is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class RowUctTimelineHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated row; the cast in bind requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btHowItWorks;

  @NonNull
  public final MaterialButton btTerms;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivHeader;

  /**
   * This and textsContainer are null when the layout has no view with their id, because bind never
   * checks them; callers must test both before use.
   */
  @Nullable
  public final LinearLayout llButtonsContainer;

  @Nullable
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RowUctTimelineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btHowItWorks, @NonNull MaterialButton btTerms,
      @NonNull ImageView imgBackground, @NonNull ImageView ivHeader,
      @Nullable LinearLayout llButtonsContainer, @Nullable LinearLayout textsContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btHowItWorks = btHowItWorks;
    this.btTerms = btTerms;
    this.imgBackground = imgBackground;
    this.ivHeader = ivHeader;
    this.llButtonsContainer = llButtonsContainer;
    this.textsContainer = textsContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; with no parent the inflater has no container to build the root's
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the inflater create layout
    // params suited to that parent, while the add happens in the next step; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_uct_timeline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctTimelineHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was missing. The checks run in field order, so if bt_how_it_works is found but bt_terms is
      // not, id holds R.id.bt_terms.
      id = R.id.bt_how_it_works;
      MaterialButton btHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (btHowItWorks == null) {
        break missingId;
      }

      id = R.id.bt_terms;
      MaterialButton btTerms = ViewBindings.findChildViewById(rootView, id);
      if (btTerms == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Looked up without a null check, so a missing container yields null rather than an
      // exception; overwriting id here is harmless because the next break reassigns it first.
      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.texts_container;
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new RowUctTimelineHeaderBinding((ConstraintLayout) rootView, btHowItWorks, btTerms,
          imgBackground, ivHeader, llButtonsContainer, textsContainer, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
