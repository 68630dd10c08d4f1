/*
 * Binds the three views of the sb_missions_bets layout: a chevron image, a RecyclerView and a
 * title. The inflate method adds the layout's views straight into the given parent, so the parent
 * itself becomes the root that bind searches and getRoot returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsBetsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView betsChevron;

  @NonNull
  public final RecyclerView betsRecyclerView;

  @NonNull
  public final TextView betsTitle;

  private SbMissionsBetsBinding(@NonNull View rootView, @NonNull AppCompatImageView betsChevron,
      @NonNull RecyclerView betsRecyclerView, @NonNull TextView betsTitle) {
    this.rootView = rootView;
    this.betsChevron = betsChevron;
    this.betsRecyclerView = betsRecyclerView;
    this.betsTitle = betsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsBetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with a NullPointerException whose message is
    // "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why bind is given parent rather than a view of the layout's own.
    inflater.inflate(R.layout.sb_missions_bets, parent);
    return bind(parent);
  }

  @NonNull
  public static SbMissionsBetsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception after the labelled block names the first missing
    // id.
    int id;
    missingId: {
      id = R.id.betsChevron;
      AppCompatImageView betsChevron = ViewBindings.findChildViewById(rootView, id);
      if (betsChevron == null) {
        break missingId;
      }

      id = R.id.betsRecyclerView;
      RecyclerView betsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (betsRecyclerView == null) {
        break missingId;
      }

      id = R.id.betsTitle;
      TextView betsTitle = ViewBindings.findChildViewById(rootView, id);
      if (betsTitle == null) {
        break missingId;
      }

      return new SbMissionsBetsBinding(rootView, betsChevron, betsRecyclerView, betsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
