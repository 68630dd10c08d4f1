/*
 * Binds the single-answer poll row: a card and a radio button inside a RelativeLayout root.
 * inflate creates the view and passes it to bind. bind finds both children by ID, card first, and
 * throws a NullPointerException naming the first one missing.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollSingleAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView voteCardView;

  @NonNull
  public final RadioButton voteRadioButton;

  private AmityItemPollSingleAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView voteCardView, @NonNull RadioButton voteRadioButton) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteRadioButton = voteRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.amity_item_poll_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPollSingleAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set right before each lookup, a missing vote_card_view makes the exception
    // report that ID, and the radio button lookup is skipped.
    missingId: {
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = (MaterialCardView) rootView.findViewById(id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_radio_button;
      RadioButton voteRadioButton = (RadioButton) rootView.findViewById(id);
      if (voteRadioButton == null) {
        break missingId;
      }

      return new AmityItemPollSingleAnswerBinding((RelativeLayout) rootView, voteCardView,
          voteRadioButton);
    }
    // getResourceName gives the full resource name, package included, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
