// Stand-in for ExoPlayer's RTMP extension: names the RTMP data source; nothing is read here.
package com.google.android.exoplayer2.ext.rtmp;

public class RtmpDataSourceFactory {
}
