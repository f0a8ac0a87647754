// Stand-in for ExoPlayer's track selector type.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelector {
}
