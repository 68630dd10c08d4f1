/*
 * Binds one casino mini game row: an image, a name text, a provider text and an inner FrameLayout
 * container under a FrameLayout root. inflate delegates to bind, which checks the four children in
 * field order and stops at the first absent one. The same row layout is also bound from
 * StoryCasinoMiniGamesLayoutBinding, which passes each included row's root into bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_casino_mini_game_row.
 */
public final class StoryCasinoMiniGameRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView storyCasinoMiniGameImage;

  @NonNull
  public final TextView storyCasinoMiniGameName;

  @NonNull
  public final TextView storyCasinoMiniGameProvider;

  /**
   * A child FrameLayout distinct from rootView, which is also a FrameLayout; the root comes from a
   * cast, this one from a lookup by id.
   */
  @NonNull
  public final FrameLayout storyMiniGameContainer;

  private StoryCasinoMiniGameRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView storyCasinoMiniGameImage, @NonNull TextView storyCasinoMiniGameName, @NonNull TextView storyCasinoMiniGameProvider, @NonNull FrameLayout storyMiniGameContainer) {
    this.rootView = rootView;
    this.storyCasinoMiniGameImage = storyCasinoMiniGameImage;
    this.storyCasinoMiniGameName = storyCasinoMiniGameName;
    this.storyCasinoMiniGameProvider = storyCasinoMiniGameProvider;
    this.storyMiniGameContainer = storyMiniGameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCasinoMiniGameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCasinoMiniGameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row itself, because attaching is left to the check below.
    View root = inflater.inflate(R.layout.story_casino_mini_game_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCasinoMiniGameRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, name, provider, container; if both name and provider were absent, the
    // error would name only storyCasinoMiniGameName, since the first failure ends the search.
    missingId: {
      id = R.id.storyCasinoMiniGameImage;
      ImageView storyCasinoMiniGameImage = ViewBindings.findChildViewById(rootView, id);
      if (storyCasinoMiniGameImage == null) {
        break missingId;
      }

      id = R.id.storyCasinoMiniGameName;
      TextView storyCasinoMiniGameName = ViewBindings.findChildViewById(rootView, id);
      if (storyCasinoMiniGameName == null) {
        break missingId;
      }

      id = R.id.storyCasinoMiniGameProvider;
      TextView storyCasinoMiniGameProvider = ViewBindings.findChildViewById(rootView, id);
      if (storyCasinoMiniGameProvider == null) {
        break missingId;
      }

      id = R.id.storyMiniGameContainer;
      FrameLayout storyMiniGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyMiniGameContainer == null) {
        break missingId;
      }

      return new StoryCasinoMiniGameRowBinding((FrameLayout) rootView, storyCasinoMiniGameImage, storyCasinoMiniGameName, storyCasinoMiniGameProvider, storyMiniGameContainer);
    }
    // Turns the id into its package:type/entry resource name for the exception message, so the log
    // shows which row child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
