/*
 * Plays the RTMP live stream named by the "url" intent extra full screen in landscape using
 * ExoPlayer. onCreate builds an adaptive track selector, creates the player, attaches it to the
 * PlayerView and starts playback at once. The player field is shared by the lifecycle methods:
 * onPause pauses it, while the back arrow, the back key and onDestroy release it.
 */
package com.example.countrybuild.ui;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.countrybuild.R;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class ActivityTvPlay extends AppCompatActivity {
    SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and landscape are requested before setContentView inflates the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setContentView(R.layout.activity_tv_play);
        // The bandwidth meter feeds AdaptiveTrackSelection, which picks a video track to match the
        // measured throughput.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new
                AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        player =
                ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        PlayerView simpleExoPlayerView = findViewById(R.id.simple_player);
        simpleExoPlayerView.setPlayer(player);

        RtmpDataSourceFactory rtmpDataSourceFactory = new RtmpDataSourceFactory();
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(rtmpDataSourceFactory)
                .createMediaSource(Uri.parse(getIntent().getStringExtra("url")));
        player.prepare(videoSource);
        // Playback starts as soon as the source is prepared.
        player.setPlayWhenReady(true);

        findViewById(R.id.left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.release();
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses. The shown code sets playWhenReady back to true only in onCreate, so
        // playback stays paused when the screen returns.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        player.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any other end of the screen (a configuration change, the task removed, the system
        // finishing it) frees the player too.
        player.release();
    }
}
