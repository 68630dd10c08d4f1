/*
 * Holds a BetAdVirtualsDto together with a video view and a lazily created ExoPlayer.
 * fetchStreamPlayer builds the player on its first call and returns the same instance after that;
 * the video view is only stored and handed back, with no link to the player in this class.
 */
package gr.valdelor.sportsbook.viewModels;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import common.helpers.H;
import common.models.BaseModelDto;
import common.views.video.StreamViewInterface;

import gr.valdelor.sportsbook.models.BetAdVirtualsDto;

public class BetAdVirtualsViewModel extends BaseViewModel {

  private BetAdVirtualsDto mBetAdVirtualsDto;
  private StreamViewInterface mVideoView;
  private ExoPlayer mExoPlayer;

  public BetAdVirtualsViewModel(BetAdVirtualsDto betAdVirtualsDto) {
    mBetAdVirtualsDto = betAdVirtualsDto;
  }

  @Override
  public BetAdVirtualsDto getModel() {
    return mBetAdVirtualsDto;
  }

  @Override
  public void setModel(BaseModelDto model) {
    mBetAdVirtualsDto = (BetAdVirtualsDto) model;
  }

  public StreamViewInterface getVideoView() {
    return mVideoView;
  }

  public void setVideoView(StreamViewInterface surfaceView) {
    mVideoView = surfaceView;
  }

  /**
   * The url matters only on the first call; later calls return the existing player without loading
   * the new url. Example: fetchStreamPlayer(a) followed by fetchStreamPlayer(b) returns the same
   * player, still playing a.
   */
  public ExoPlayer fetchStreamPlayer(String url) {
      if (mExoPlayer == null) {
          String userAgent = Util.getUserAgent(H.getContext(), Util.getUserAgent(H.getContext(), H.getApplicationLabel()));
          DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
          ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(Uri.parse(url));
          mExoPlayer = new SimpleExoPlayer.Builder(H.getContext()).build();
          // Loops the clip endlessly and starts playback as soon as the prepared source is ready.
          mExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
          mExoPlayer.setPlayWhenReady(true);
          mExoPlayer.prepare(videoSource);
      }
      return mExoPlayer;
  }
}
