/*
 * Gives typed access to the eight views of the sb_missions_participating_event layout: the chevron
 * and sport icons, the date, two contestant names, a Group and two dividers. inflate adds the
 * layout's content straight into a caller-supplied parent, then passes that parent to bind as the
 * root. bind looks up each view by id beneath the root. It returns a binding only when every view
 * was found, so every field of a built instance is non-null; otherwise it throws an exception
 * naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsParticipatingEventBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView eventChevron;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventFirstContestantName;

  @NonNull
  public final TextView eventSecondContestantName;

  @NonNull
  public final Group groupEventMultipleParticipants;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final AppCompatImageView sportIcon;

  private SbMissionsParticipatingEventBinding(@NonNull View rootView,
      @NonNull AppCompatImageView eventChevron, @NonNull TextView eventDate,
      @NonNull TextView eventFirstContestantName, @NonNull TextView eventSecondContestantName,
      @NonNull Group groupEventMultipleParticipants, @NonNull View leftDivider,
      @NonNull View rightDivider, @NonNull AppCompatImageView sportIcon) {
    this.rootView = rootView;
    this.eventChevron = eventChevron;
    this.eventDate = eventDate;
    this.eventFirstContestantName = eventFirstContestantName;
    this.eventSecondContestantName = eventSecondContestantName;
    this.groupEventMultipleParticipants = groupEventMultipleParticipants;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsParticipatingEventBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check matters because the two-argument inflate below has nowhere to attach the
    // layout without a parent. The parent is also the only view bind can search, since no
    // standalone root is created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent and returns parent. The return value is therefore ignored, and parent itself is
    // bound.
    inflater.inflate(R.layout.sb_missions_participating_event, parent);
    return bind(parent);
  }

  @NonNull
  public static SbMissionsParticipatingEventBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and lookups run in the listed order. When the block is
    // left early, id still holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.eventChevron;
      AppCompatImageView eventChevron = ViewBindings.findChildViewById(rootView, id);
      if (eventChevron == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventFirstContestantName;
      TextView eventFirstContestantName = ViewBindings.findChildViewById(rootView, id);
      if (eventFirstContestantName == null) {
        break missingId;
      }

      id = R.id.eventSecondContestantName;
      TextView eventSecondContestantName = ViewBindings.findChildViewById(rootView, id);
      if (eventSecondContestantName == null) {
        break missingId;
      }

      id = R.id.groupEventMultipleParticipants;
      Group groupEventMultipleParticipants = ViewBindings.findChildViewById(rootView, id);
      if (groupEventMultipleParticipants == null) {
        break missingId;
      }

      id = R.id.leftDivider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view.
      return new SbMissionsParticipatingEventBinding(rootView, eventChevron, eventDate,
          eventFirstContestantName, eventSecondContestantName, groupEventMultipleParticipants,
          leftDivider, rightDivider, sportIcon);
    }
    // Converts the numeric id into its full resource name, so the exception message shows the
    // missing view's id name (for example eventDate) instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
