/*
 * MediaPlayer shadow used by the activity tests. prepare posts the prepared event to the main
 * looper, so it arrives only when a test idles. setPlaybackParams starts or pauses playback once
 * the player is prepared. launchWithVideo and pick carry a launched activity through the picker
 * result and surface creation.
 */
package com.gmail.aureo.francesca.videostopwatch;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * Test stand-in for the device's player: keeps the PlaybackParams (a speed above 0 plays, 0
 * pauses), reports the registered video size and sends the prepared event on the main looper.
 */
@Implements(MediaPlayer.class)
public class PlayerShadow extends ShadowMediaPlayer {
    static final Uri VIDEO = Uri.parse("content://media/video/1");
    static final Uri OTHER_VIDEO = Uri.parse("content://media/video/2");
    /**
     * Length in ms registered for every picked URI, which is why the tests expect 00:00:03.000.
     */
    static final int DURATION = 3000;
    /**
     * These are static, so a change made by one test carries over to later tests in the same JVM.
     */
    static int videoWidth = 1920, videoHeight = 1080;
    private PlaybackParams params = new PlaybackParams();

    @Implementation
    protected void prepare() {
        super.prepare();
        // Posting rather than calling directly means the listener runs during a later looper idle,
        // after prepare has returned.
        new Handler(Looper.getMainLooper()).post(this::invokePreparedListener);
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        // The parameters are stored even before preparation, and getPlaybackParams returns them.
        // They start or pause nothing until the player is prepared.
        this.params = params;
        if (isPrepared()) {
            if (params.getSpeed() > 0) {
                start();
            } else if (getState() == State.STARTED) {
                _pause();
            }
        }
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected int getVideoWidth() {
        return videoWidth;
    }

    @Implementation
    protected int getVideoHeight() {
        return videoHeight;
    }

    static PlayerShadow of(MediaPlayer player) {
        return (PlayerShadow) shadowOf(player);
    }

    /** Launches MainActivity and picks a video as the picker and the surface would. */
    static MainActivity launchWithVideo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(activity, VIDEO);
        return activity;
    }

    /** Returns the picker's result, then creates the surface and delivers the prepared event. */
    static void pick(MainActivity activity, Uri uri) {
        if (uri != null) {
            // Registering media info lets the shadow accept the URI as a data source. A null URI
            // skips this and returns RESULT_OK with no data.
            addMediaInfo(DataSource.toDataSource(activity.getApplicationContext(), uri), new MediaInfo(DURATION, 0));
        }
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, uri == null ? null : new Intent().setData(uri));
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(activity.surfaceView)).getFakeSurfaceHolder();
        // Every registered surface callback gets surfaceCreated, since the shadow surface fires
        // none by itself.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowMainLooper().idle();
    }
}
