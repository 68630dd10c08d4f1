/*
 * Builds its list view in code, then asks the predictions repo for the history in one coroutine.
 * On success it collects the returned flow and redraws the whole list on each emission. On failure
 * it shows an error message instead. Each row sends its question id, tweet id and title to the
 * popup view model of the SDK host fragment.
 */
package io.melsator.sdk.twitter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.toErrorMessage
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.base.uiScope
import io.melsator.sdk.main.popup.PopupViewModel
import io.melsator.sdk.model.predictions.TweetItem
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.repository.predictions.PredictionsRepo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The Twitter overlay: the tweets posted during the event, newest last; a tapped tweet opens in
 * the popup of the SDK's main screen (PopupViewModel.showTweet).
 */
internal class TweetsHistoryFragment : OverlayFragment() {

    private val predictionsRepo: PredictionsRepo by inject()

    /**
     * Owned by the SDK host fragment, not by this overlay, so it is the same instance that other
     * screens get with that owner and it outlives this fragment.
     */
    private val popupViewModel: PopupViewModel by viewModel(ownerProducer = { findSdkHost() as Fragment })

    /**
     * Assigned in onCreateView; show must not run before that.
     */
    private lateinit var tweets: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
        }.also { tweets = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiScope.launch {
            // collect suspends for as long as the flow emits, so this coroutine stays busy until
            // the flow ends or its scope is cancelled.
            predictionsRepo.getTweetsHistory()
                .onSuccess { flow -> flow.collect { show(it) } }
                .onFailure { showError(it.toErrorMessage()) }
        }
    }

    private fun show(items: List<TweetItem>) {
        // Each emitted list replaces the shown rows; without clearing, every emission would append
        // a second copy.
        tweets.removeAllViews()
        items.forEach { item ->
            tweets.addView(TextView(tweets.context).apply {
                text = getString(R.string.slr_tweet_row, item.account, item.body)
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
                setPadding(0, 12f.getDp(), 0, 12f.getDp())
                // The click only hands the ids and title to the shared popup view model, which
                // opens the tweet.
                setOnClickListener { popupViewModel.showTweet(item.questionId, item.tweetId, item.title) }
            })
        }
    }
}
