// Stand-in for the video library's AndExoPlayerView: hands on to the framework's VideoView; a tap on
// the video plays it when paused and pauses it when playing.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class AndExoPlayerView extends FrameLayout {
    public final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView);
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
    }

    public void setSource(String path) {
        videoView.setVideoPath(path);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady) {
            videoView.start();
        }
    }

    public void pausePlayer() {
        videoView.pause();
    }

    public void releasePlayer() {
        videoView.stopPlayback();
    }
}
