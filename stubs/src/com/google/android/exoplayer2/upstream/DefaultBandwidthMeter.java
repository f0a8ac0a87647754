// Stand-in for ExoPlayer's default bandwidth meter: nothing is measured here.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}
