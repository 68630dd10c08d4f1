/*
 * Callback contract for the bet builder: implementers react to the match-combo toggle and open
 * articles in a web view, while the default onWarningInfoClicked finds the match-combo article id
 * and URL in the local configuration and forwards them to onStartWebView.
 */
package gr.valdelor.sportsbook.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.helpers.LocalConfiguration;

public interface BetBuilderListener {

    void onMatchComboChanged(boolean isMatchCombo);

    default void onWarningInfoClicked(@NonNull LocalConfiguration localConfiguration) {
        Integer matchComboArticleId = null;

        if(localConfiguration.getServerConfiguration() != null) {
            matchComboArticleId = localConfiguration.getServerConfiguration().getMatchComboConfiguration().getMatchComboArticleId();
        }

        String matchComboArticleUrl = localConfiguration.getArticleUrl();
        // The web view opens only when both the article id and the article URL are present;
        // otherwise the click does nothing.
        if(matchComboArticleId != null && matchComboArticleUrl != null)
            onStartWebView(matchComboArticleUrl, matchComboArticleId.toString());

    }

    void onStartWebView(@Nullable String articleUrl, @Nullable String articleId);
}
