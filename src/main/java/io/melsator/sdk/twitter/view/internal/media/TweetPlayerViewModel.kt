package io.melsator.sdk.twitter.view.internal.media

import android.content.Context
import androidx.lifecycle.ViewModel
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.SLRVideoPlayerView

/**
 * Hands the players of the shared cache to a tweet video screen. When releaseOnCleared is set, the
 * cached players are released with this view model.
 */
internal class TweetPlayerViewModel(
    tweetVideoComponent: TweetVideoComponent
) : ViewModel(), TweetVideoPlayerCache by tweetVideoComponent {

    var releaseOnCleared = true

    fun getVideoPlayerView(context: Context, type: SLRVideoPlayerView.Type): SLRVideoPlayerView? =
        MelsaTor.videoPlayerProvider?.getVideoPlayerView(context, type)

    override fun onCleared() {
        super.onCleared()
        if (releaseOnCleared) releaseAll()
    }
}
