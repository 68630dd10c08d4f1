// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (video player that needs the YouTube app, not served): the plain activity its player views live in.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
