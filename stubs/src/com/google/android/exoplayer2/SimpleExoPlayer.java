// Stand-in for ExoPlayer's player: keeps the prepared stream's Uri, the play state and whether it was released.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {
    private Uri uri;
    private boolean playWhenReady, released;

    public void prepare(ExtractorMediaSource mediaSource) {
        uri = mediaSource.getUri();
    }

    /** The prepared stream (a stand-in member). */
    public Uri getUri() {
        return uri;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        released = true;
    }

    /** Whether release was called (a stand-in member). */
    public boolean isReleased() {
        return released;
    }
}
