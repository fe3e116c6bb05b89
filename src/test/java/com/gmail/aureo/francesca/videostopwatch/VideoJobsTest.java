/*
 * Robolectric tests for MainActivity's video handling with PlayerShadow installed. They cover
 * picking and re-picking, play and pause, speed limits, single stepping, seeking, marks and time
 * formatting. The tests run alongside the real PositionPollThread and SpeedRampThread, so they
 * wait with await, count or join those threads with threads, and endThreads stops them after each
 * test. The helper methods read the activity's views and fields directly.
 */
package com.gmail.aureo.francesca.videostopwatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.player.PositionPollThread;
import app.player.SpeedRampThread;
import app.player.StrokePath;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import util.TimeFormat;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerShadow.class)
public class VideoJobsTest {
    private MainActivity a;

    @After
    public void endThreads() throws InterruptedException {
        if (a != null) {
            // Clearing both flags lets the poll and step threads leave their loops, and
            // threads(true) then joins them.
            a.progressThreadRunning = a.playLoopRunning = false;
        }
        assertEquals(0, threads(true));
    }

    @Test
    public void pickPreparesPausedAndKeepsStateForTheSameVideo() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling the first picker leaves the menu panel showing.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, a.menuPanel.getVisibility());
        click(R.id.selectVideoButton);
        PlayerShadow.pick(a, PlayerShadow.VIDEO);
        assertEquals(PlayerShadow.VIDEO, PlayerShadow.of(a.mediaPlayer).getSourceUri());
        assertEquals("00:00:03.000", text(a.durationView));
        assertEquals(3000, a.seekBar.getMax());
        for (View v : new View[] {a.drawModeSwitch, a.highlightSwitch, a.playbackSpeedSwitch, a.controlPanel}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals("Play", text(a.playButton));
        a.canvasView.paths.add(new StrokePath(new Path(), new Paint()));
        // Set by hand, because the poll thread is not relied on here.
        a.currentPosition = 1200; // as PositionPollThread records it
        click(R.id.startMarkButton);
        MediaPlayer first = a.mediaPlayer;
        click(R.id.selectVideoButton);
        PlayerShadow.pick(a, PlayerShadow.VIDEO);
        assertEquals(ShadowMediaPlayer.State.END, PlayerShadow.of(first).getState());
        // Picking the same video again keeps the strokes, the start mark and the position of 1200.
        assertEquals(1, a.canvasView.paths.size());
        assertEquals("00:00:01.200", text(a.startMarkText));
        assertEquals(1200, a.mediaPlayer.getCurrentPosition());
        assertEquals(1200, a.seekBar.getProgress());
        click(R.id.selectVideoButton);
        PlayerShadow.pick(a, PlayerShadow.OTHER_VIDEO);
        // A different video resets the strokes, the marks and the position to 0.
        assertEquals(0, a.canvasView.paths.size());
        assertEquals("00:00:00.000", text(a.startMarkText));
        assertEquals(0, a.mediaPlayer.getCurrentPosition());
        // a damaged video: the picker is offered again instead of a crash
        Uri damaged = Uri.parse("content://media/video/3");
        ShadowMediaPlayer.addException(DataSource.toDataSource(a, damaged), new IOException("damaged"));
        click(R.id.selectVideoButton);
        PlayerShadow.pick(a, damaged);
        // The IOException from the damaged source brings back the menu and hides the controls.
        assertEquals(View.VISIBLE, a.menuPanel.getVisibility());
        assertEquals(View.GONE, a.controlPanel.getVisibility());
    }

    @Test
    public void playButtonAppliesTheChosenSpeedOrPauses() {
        a = PlayerShadow.launchWithVideo();
        click(R.id.playPauseButton);
        playing(1f, "Pause");
        // Speed progress 49 is stored as (49 + 1) / 100 = 0.5. The next click pauses, and the one
        // after plays at 0.5.
        a.onProgressChanged(a.speedSeekBar, 49, true);
        click(R.id.playPauseButton);
        playing(0f, "Play");
        click(R.id.playPauseButton);
        playing(0.5f, "Pause");
    }

    @Test
    public void speedStaysIn1To100AndItsSwitchIsRestored() {
        a = PlayerShadow.launchWithVideo();
        a.playbackSpeedSwitch.setChecked(true);
        assertEquals(View.VISIBLE, a.speedPanel.getVisibility());
        a.onProgressChanged(a.speedSeekBar, 49, true);
        assertEquals("0.50x", text(a.speedText));
        playing(0.5f, "Pause");
        a.onProgressChanged(a.speedSeekBar, 1, true);
        click(R.id.minusSpeedButton);
        click(R.id.minusSpeedButton);
        // From progress 1, two minus clicks stop at 0 (0.01x). From 98, two plus clicks stop at 99
        // (1.00x).
        assertEquals(0, a.speedSeekBar.getProgress());
        assertEquals("0.01x", text(a.speedText));
        a.onProgressChanged(a.speedSeekBar, 98, true);
        click(R.id.plusSpeedButton);
        click(R.id.plusSpeedButton);
        assertEquals("1.00x", text(a.speedText));
        // A fresh activity restores the speed switch as checked.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().playbackSpeedSwitch.isChecked());
    }

    @Test
    public void stepPlaysUntilThePositionMovesInOneThread() throws InterruptedException {
        a = PlayerShadow.launchWithVideo();
        ShadowChoreographer.setPaused(true); // frames then wait for the test's clock
        click(R.id.fastForwardButton);
        click(R.id.fastForwardButton);
        assertEquals(2, threads(false)); // the poll thread and one step thread
        // Each wait step idles for 10 ms of looper time until the step ends.
        await(10, () -> !a.playLoopRunning);
        int position = a.mediaPlayer.getCurrentPosition();
        // A step moves the position by some amount greater than 0 but less than the duration, and
        // then pauses.
        assertTrue(position > 0 && position < a.durationMs);
        playing(0f, "Play");
    }

    @Test
    public void seekBarSeeksAndFollowsThePositionUntilPause() throws InterruptedException {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        PlayerShadow.pick(a, PlayerShadow.VIDEO);
        a.onStartTrackingTouch(a.seekBar);
        a.onProgressChanged(a.seekBar, 1000, true);
        // The poll thread shows the seeked position in text and progress once tracking has
        // started.
        await(0, () -> text(a.lapTimeText).equals("00:00:01.000") && a.seekBar.getProgress() == 1000);
        // the player reports a position past the duration
        PlayerShadow.of(a.mediaPlayer).setCurrentPosition(3500);
        // Sleeps until the poll thread posts to the main looper, for at most about 2 s.
        for (int i = 0; i < 2000 && shadowMainLooper().isIdle(); i++) {
            Thread.sleep(1);
        }
        a.progressThreadRunning = false;
        assertEquals(0, threads(true));
        shadowMainLooper().idle();
        // Draining the queue runs ShowDurationTask, which clamps the display at the 3000 ms
        // duration.
        assertEquals("00:00:03.000", text(a.lapTimeText));
        assertEquals(3000, a.seekBar.getProgress());
        a.onProgressChanged(a.speedSeekBar, 49, true);
        assertEquals("Pause", text(a.playButton));
        shadowMainLooper().idle(); // plays on from 3500 and completes
        playing(0f, "Play");
        // Playback resumes from 3500, completes and pauses, with the position at the 3000 ms
        // duration.
        assertEquals(3000, a.mediaPlayer.getCurrentPosition());
        a.onProgressChanged(a.speedSeekBar, 29, true);
        playing(0.3f, "Pause");
        c.pause();
        // Pausing the activity stops its threads and pauses the player.
        assertEquals(0, threads(true));
        playing(0f, "Play");
    }

    @Test
    public void marksRecordThePositionAndTheSignedDifference() throws InterruptedException {
        a = PlayerShadow.launchWithVideo();
        a.onStartTrackingTouch(a.seekBar);
        mark(1500, R.id.endMarkButton);
        assertEquals("00:00:01.500", text(a.endMarkText));
        // The difference is end minus start: 1500 − 0 = 1500. After the start becomes 2250, it is
        // 1500 − 2250 = −750.
        assertEquals("00:00:01.500", text(a.diffTimeText));
        mark(2250, R.id.startMarkButton);
        assertEquals("00:00:02.250", text(a.startMarkText));
        assertEquals("-00:00:00.750", text(a.diffTimeText));
    }

    @Test
    public void formatTimeIsFixedWidthWithHoursAndSign() {
        assertEquals("00:00:00.000", TimeFormat.formatTime(0));
        assertEquals("00:01:01.001", TimeFormat.formatTime(61001));
        // 39599999 ms splits into 10 h, 59 min, 59 s and 999 ms.
        assertEquals("10:59:59.999", TimeFormat.formatTime(39599999));
        assertEquals("-01:00:00.005", TimeFormat.formatTime(-3600005));
    }

    private void mark(int ms, int button) throws InterruptedException {
        a.onProgressChanged(a.seekBar, ms, true);
        // The mark is taken only after the poll thread has recorded the new position.
        await(0, () -> a.currentPosition == ms);
        click(button);
    }

    private void playing(float speed, String button) {
        assertEquals(speed, a.playbackParams.getSpeed(), 0);
        assertEquals(speed > 0, a.mediaPlayer.isPlaying());
        assertEquals(button, text(a.playButton));
    }

    /**
     * Counts this activity's live poll and step threads. When join is true, it first waits up to 2
     * s for each one.
     */
    private int threads(boolean join) throws InterruptedException {
        int live = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof PositionPollThread && ((PositionPollThread) t).activity == a
                    || t instanceof SpeedRampThread && ((SpeedRampThread) t).activity == a) {
                if (join) {
                    t.join(2000);
                }
                live += t.isAlive() ? 1 : 0;
            }
        }
        return live;
    }

    /**
     * Makes up to 200 tries, each sleeping 10 ms and advancing the looper clock by ms. With ms at
     * 0, only tasks already due are run. The condition is asserted once more at the end.
     */
    private static void await(int ms, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowMainLooper().idleFor(Duration.ofMillis(ms));
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
