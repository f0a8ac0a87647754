// Stand-in for ExoPlayer's track selection: only its Factory type is named by the app.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
