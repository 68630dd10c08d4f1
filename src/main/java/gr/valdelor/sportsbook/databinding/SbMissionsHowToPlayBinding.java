/*
 * Holds the eight child views of the sb_missions_how_to_play layout: two OfferInfoMessageView
 * messages, a constraint Group, two RecyclerViews with their titles, and a plain TextView. inflate
 * builds the ConstraintLayout tree and passes its root to bind. bind resolves each id in turn and
 * throws on the first absent one, so an instance exists only with all eight views set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.OfferInfoMessageView;

public final class SbMissionsHowToPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferInfoMessageView eventStartInfoMessage;

  @NonNull
  public final OfferInfoMessageView marketsInfoMessage;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; changing its visibility
   * changes those views together.
   */
  @NonNull
  public final Group newUiGroup;

  @NonNull
  public final RecyclerView participatingEventsRecyclerView;

  @NonNull
  public final TextView participatingEventsTitle;

  @NonNull
  public final TextView plainHtmlTextView;

  @NonNull
  public final RecyclerView rulesRecyclerView;

  @NonNull
  public final TextView rulesTitle;

  /**
   * Reached only through bind, so no argument is ever null.
   */
  private SbMissionsHowToPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferInfoMessageView eventStartInfoMessage,
      @NonNull OfferInfoMessageView marketsInfoMessage, @NonNull Group newUiGroup,
      @NonNull RecyclerView participatingEventsRecyclerView,
      @NonNull TextView participatingEventsTitle, @NonNull TextView plainHtmlTextView,
      @NonNull RecyclerView rulesRecyclerView, @NonNull TextView rulesTitle) {
    this.rootView = rootView;
    this.eventStartInfoMessage = eventStartInfoMessage;
    this.marketsInfoMessage = marketsInfoMessage;
    this.newUiGroup = newUiGroup;
    this.participatingEventsRecyclerView = participatingEventsRecyclerView;
    this.participatingEventsTitle = participatingEventsTitle;
    this.plainHtmlTextView = plainHtmlTextView;
    this.rulesRecyclerView = rulesRecyclerView;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with the root's layout params unresolved. The caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbMissionsHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for parent and leaves attaching to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sb_missions_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbMissionsHowToPlayBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, once a break leaves the labelled block, it still
    // holds the id that failed.
    int id;
    missingId: {
      id = R.id.eventStartInfoMessage;
      OfferInfoMessageView eventStartInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (eventStartInfoMessage == null) {
        break missingId;
      }

      id = R.id.marketsInfoMessage;
      OfferInfoMessageView marketsInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketsInfoMessage == null) {
        break missingId;
      }

      id = R.id.newUiGroup;
      // The Group is looked up the same way as the visible views, so the layout must declare it
      // with this id or bind throws.
      Group newUiGroup = ViewBindings.findChildViewById(rootView, id);
      if (newUiGroup == null) {
        break missingId;
      }

      id = R.id.participatingEventsRecyclerView;
      RecyclerView participatingEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participatingEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.participatingEventsTitle;
      TextView participatingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (participatingEventsTitle == null) {
        break missingId;
      }

      id = R.id.plainHtmlTextView;
      TextView plainHtmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (plainHtmlTextView == null) {
        break missingId;
      }

      id = R.id.rulesRecyclerView;
      RecyclerView rulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rulesTitle;
      TextView rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires a ConstraintLayout root, or
      // it throws ClassCastException.
      return new SbMissionsHowToPlayBinding((ConstraintLayout) rootView, eventStartInfoMessage,
          marketsInfoMessage, newUiGroup, participatingEventsRecyclerView, participatingEventsTitle,
          plainHtmlTextView, rulesRecyclerView, rulesTitle);
    }
    // Example: if eventStartInfoMessage and marketsInfoMessage are found but newUiGroup is
    // missing, id is R.id.newUiGroup, and the message appends its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
