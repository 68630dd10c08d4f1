/*
 * Binds the poll-post item layout's six child views to typed fields, so callers can reach them
 * without their own lookups. inflate creates the view and hands it to bind. bind looks up each
 * child by ID, stops at the first one it cannot find and throws a NullPointerException naming it.
 * The binding holds only the root and the child references, so it stays valid as long as that view
 * tree does.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expandTextView;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final AmityExpandableTextView questionTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView voteCountTextView;

  private AmityItemPollPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expandTextView, @NonNull RecyclerView pollRecyclerView,
      @NonNull AmityExpandableTextView questionTextView, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView submitTextView, @NonNull AppCompatTextView voteCountTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.pollRecyclerView = pollRecyclerView;
    this.questionTextView = questionTextView;
    this.statusTextView = statusTextView;
    this.submitTextView = submitTextView;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout params. Attaching is then done by addView, and only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.amity_item_poll_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollPostBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed. For
    // example, if expand_text_view is found but poll_recycler_view is not, the exception names
    // poll_recycler_view and the last four lookups are never made.
    int id;
    missingId: {
      id = R.id.expand_text_view;
      AppCompatTextView expandTextView = (AppCompatTextView) rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.poll_recycler_view;
      RecyclerView pollRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      AmityExpandableTextView questionTextView = (AmityExpandableTextView) rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = (AppCompatTextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = (AppCompatTextView) rootView.findViewById(id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.vote_count_text_view;
      AppCompatTextView voteCountTextView = (AppCompatTextView) rootView.findViewById(id);
      if (voteCountTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AmityItemPollPostBinding((LinearLayout) rootView, expandTextView, pollRecyclerView,
          questionTextView, statusTextView, submitTextView, voteCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
