/*
 * Binds the simple league block title layout, a LinearLayout root holding one required TextView.
 * inflate creates the layout detached, optionally adds it to the parent, and passes the root to
 * bind, which casts it, looks up the text view and throws if it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LeagueSimpleBlockTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeagueTitleQualifiersHolder;

  @NonNull
  public final TextView tvLeagueBlock;

  private LeagueSimpleBlockTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeagueTitleQualifiersHolder, @NonNull TextView tvLeagueBlock) {
    this.rootView = rootView;
    this.llLeagueTitleQualifiersHolder = llLeagueTitleQualifiersHolder;
    this.tvLeagueBlock = tvLeagueBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueSimpleBlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueSimpleBlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the addView below is the only
    // attachment, so attachToParent true with a null parent is not a supported input.
    View root = inflater.inflate(R.layout.league_simple_block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueSimpleBlockTitleBinding bind(@NonNull View rootView) {
    // missingId holds the resource name of a missing view for the exception.
    String missingId;
    missingId: {
      // The qualifiers holder is the root itself, not a child, so it needs no lookup and cannot be
      // missing; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llLeagueTitleQualifiersHolder = (LinearLayout) rootView;

      TextView tvLeagueBlock = ViewBindings.findChildViewById(rootView, R.id.tv_league_block);
      if (tvLeagueBlock == null) {
        // The resource name is resolved here, at the single failure point, rather than after the
        // block from a saved int id as the other bindings do.
        missingId = rootView.getResources().getResourceName(R.id.tv_league_block);
        break missingId;
      }

      return new LeagueSimpleBlockTitleBinding((LinearLayout) rootView,
          llLeagueTitleQualifiersHolder, tvLeagueBlock);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
