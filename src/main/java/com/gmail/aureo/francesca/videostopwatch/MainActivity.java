/*
 * Plays one picked video on a SurfaceView with a drawing canvas laid over it. The user can set the
 * playback speed from 0.01 to 1.00, mark start and end positions and see their difference, and
 * draw, undo and redo strokes. onCreate makes this activity the listener for every view, restores
 * pen settings from shared preferences and opens the video picker at once. Each new surface
 * creates a MediaPlayer, and onPrepared sizes the video, shows the controls and leaves playback
 * paused at speed 0; play and pause work through the speed in playbackParams, while playState
 * records the active tool mode. A banner in adContainer is rebuilt by setupAdBanner after a pause
 * or configuration change, once the root layout's shape matches the orientation.
 */
package com.gmail.aureo.francesca.videostopwatch;

import app.player.ColorListAdapter;
import app.player.ContentCallback;
import app.player.DeferredTask;
import app.player.LayoutListener;
import app.player.PositionPollThread;
import app.player.ScaleListener;
import app.player.SpeedRampThread;
import app.player.SpinnerListener;
import app.player.StrokePath;
import app.player.ToolPreferences;
import app.player.TouchListener;
import app.player.VideoGestureListener;
import app.player.WindowInsetsPadder;

import L.G_2;

import U0.e_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.A_2;
import androidx.activity.l_2;
import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.result.c_2;
import androidx.activity.result.i_2;
import androidx.activity.z_2;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.b_2;

import com.google.android.gms.internal.ads.Dt;

import e.f;

import kotlin.jvm.functions.Function1;

import util.TimeFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as the one listener for surface events, the player's prepare and completion events, all
 * button clicks, seek bars and switches, and tells events apart by view id. Each of the five
 * helper listeners below is built with this activity, so it can reach the activity's public fields
 * and methods.
 */
public class MainActivity extends f implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

    // State Constants
    public static final int NO_MODE = 0;
    /**
     * NO_MODE is the starting value of layoutState and VIDEO_STOP that of playState. Both are 0,
     * and both fields are only ever compared for equality, never ordered.
     */
    public static final int VIDEO_STOP = 0;
    public static final int VIDEO_PAUSE = 11;
    public static final int HIGHLIGHT = 31;
    public static final int DRAW = 201;
    public static final int COLOR_TOOL = 211;

    // Ad banner layout states
    public static final int AD_RELOAD_ON_CONFIG = 1;
    /**
     * Values for layoutState. Either reload value makes the next qualifying setupAdBanner call
     * build a new banner, and AD_DONE records that the layout listener has been removed. From the
     * starting NO_MODE, the first qualifying call moves straight to AD_DONE and builds nothing.
     */
    public static final int AD_RELOAD_ON_PAUSE = 2;
    private static final int AD_DONE = 10;

    // UI Elements
    public TextView versionText;
    public TextView speedText, lapTimeText;
    public TextView durationView, startMarkText, endMarkText, diffTimeText;
    public TextView penWidthText, penAlphaText;
    public SeekBar speedSeekBar, seekBar, penWidthSeekBar, penAlphaSeekBar;
    public Button playButton, undoButton, redoButton;
    public Switch drawModeSwitch, highlightSwitch, playbackSpeedSwitch, touchDrawSwitch, colorSwitch;
    public Spinner colorSpinner;
    public LinearLayout rootLayout = null;
    public ConstraintLayout controlPanel = null, speedPanel = null, menuPanel = null;
    public ConstraintLayout highlightPanel = null, drawPanel = null, colorPanel = null;
    public SurfaceView surfaceView;
    public CanvasView canvasView;
    public K0.h_2 adView;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Starts at NO_MODE, which is neither reload value, so no banner is built until onPause or
     * onConfigurationChanged sets one.
     */
    public int layoutState = NO_MODE;
    /**
     * fitVideoToView overwrites all three: videoScale with the fit factor it copies to the canvas,
     * and the limits with that factor and three times it.
     */
    public float videoScale = 1.0f, minScale = 1.0f, maxScale = 3.0f;

    // Media & Tools
    public MediaPlayer mediaPlayer;
    /**
     * Assigned only in onPrepared. Its speed stands for the play state: 0 means paused, and any
     * other value plays at that rate.
     */
    public PlaybackParams playbackParams;
    public Handler handler;
    public ToolPreferences prefsHelper;
    public c_2 pickerLauncher;

    // State Variables
    public Uri videoUri = null;
    public Uri lastVideoUri = null;
    /**
     * All positions are in milliseconds, the unit the MediaPlayer and the video seek bar use. The
     * difference text shows markEnd minus markStart.
     */
    public int currentPosition = 0, markStart = 0, markEnd = 0, durationMs = 0;
    public String durationString = "00:00:00.000";
    public int playState = VIDEO_STOP;
    /**
     * Speed in percent. applySpeed keeps it within 1 to 100, and the speed seek bar's progress is
     * this value minus 1.
     */
    public int speedPercent = 100;
    /**
     * Each flag is set before its thread (PositionPollThread or SpeedRampThread) is started, so
     * repeated requests start no second thread while it is set. onPause clears both.
     */
    public boolean progressThreadRunning = false, playLoopRunning = false;
    public int touchOnCanvas = 0;
    public ConstraintLayout adContainer = null;

    // Listeners
    public final LayoutListener layoutListener = new LayoutListener(this, 0);
    public final SpinnerListener spinnerListener = new SpinnerListener(this, 0);
    public final TouchListener touchListener = new TouchListener(this, 0);
    public final ScaleListener scaleListener = new ScaleListener(this);
    public final VideoGestureListener gestureListener = new VideoGestureListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Edge-to-edge system bar setup
        Function1<Resources, Boolean> detectDarkMode = z_2.h;
        A_2 statusBarStyle = new A_2(0, 0, detectDarkMode);
        A_2 navigationBarStyle = new A_2(l_2.a, l_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources statusResources = decorView.getResources();
        boolean statusBarIsDark = detectDarkMode.invoke(statusResources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = detectDarkMode.invoke(navigationResources);
        int sdkInt = Build.VERSION.SDK_INT;
        // Chooses one of three edge-to-edge implementations by API level: 29 and up, 26 to 28, or
        // older. The two dark-mode flags are worked out from the decor view's resources before the
        // call.
        p_2 edgeToEdgeImpl = sdkInt >= Build.VERSION_CODES.Q ? new o_2() : sdkInt >= Build.VERSION_CODES.O ? new n_2() : new m_2();
        Window window = getWindow();
        edgeToEdgeImpl.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);

        setContentView(R.layout.activity_main);

        View mainView = findViewById(R.id.mainLayout);
        WindowInsetsPadder insetsPadder = new WindowInsetsPadder();
        G_2.u(mainView, insetsPadder);

        // Touches on the decor view go to touchListener. Long press is turned off on the gesture
        // detector, so it never reports long presses to gestureListener.
        getWindow().getDecorView().setOnTouchListener(touchListener);
        scaleDetector = new ScaleGestureDetector(this, scaleListener);
        gestureDetector = new GestureDetector(this, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);

        // Keeps the display from timing out while a video is watched without touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        versionText = findViewById(R.id.VersionText);

        rootLayout = findViewById(R.id.rootLayout);

        // From here, global layout passes reach layoutListener until setupAdBanner removes it.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        surfaceView = findViewById(R.id.surfaceView);
        canvasView = findViewById(R.id.canvasView);
        controlPanel = findViewById(R.id.controlPanel);
        speedPanel = findViewById(R.id.speedPanel);
        speedPanel.setVisibility(View.GONE);
        findViewById(R.id.minusSpeedButton).setOnClickListener(this);
        speedText = findViewById(R.id.speedTextView);
        speedSeekBar = findViewById(R.id.speedSeekBar);
        // Progress 0 to 99 maps to speedPercent 1 to 100, so the starting speed of 100 puts the
        // bar at 99.
        speedSeekBar.setMax(99);
        speedSeekBar.setProgress(speedPercent - 1);
        speedSeekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.plusSpeedButton).setOnClickListener(this);
        controlPanel.setVisibility(View.GONE);
        lapTimeText = findViewById(R.id.lapTimeText);
        durationView = findViewById(R.id.durationText);
        seekBar = findViewById(R.id.videoSeekBar);
        seekBar.setProgress(currentPosition);
        seekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.resizeFullViewButton).setOnClickListener(this);
        playButton = findViewById(R.id.playPauseButton);
        playButton.setOnClickListener(this);
        findViewById(R.id.fastForwardButton).setOnClickListener(this);
        findViewById(R.id.menuButton).setOnClickListener(this);
        menuPanel = findViewById(R.id.MenuPanel);
        menuPanel.setVisibility(View.GONE);
        findViewById(R.id.usermanualButton).setOnClickListener(this);
        drawModeSwitch = findViewById(R.id.DrawModeSwitch);
        drawModeSwitch.setOnCheckedChangeListener(this);
        drawModeSwitch.setVisibility(View.GONE);
        highlightSwitch = findViewById(R.id.HighlightSwitch);
        highlightSwitch.setOnCheckedChangeListener(this);
        highlightSwitch.setVisibility(View.GONE);
        playbackSpeedSwitch = findViewById(R.id.PlaybackSpeedSwitch);
        playbackSpeedSwitch.setOnCheckedChangeListener(this);
        playbackSpeedSwitch.setVisibility(View.GONE);
        findViewById(R.id.selectVideoButton).setOnClickListener(this);
        highlightPanel = findViewById(R.id.HighlightPanel);
        highlightPanel.setVisibility(View.GONE);
        diffTimeText = findViewById(R.id.diffTimeText);
        startMarkText = findViewById(R.id.startMarkText);
        findViewById(R.id.startMarkButton).setOnClickListener(this);
        endMarkText = findViewById(R.id.endMarkText);
        findViewById(R.id.endMarkButton).setOnClickListener(this);
        drawPanel = findViewById(R.id.DrawPanel);
        drawPanel.setVisibility(View.GONE);
        findViewById(R.id.clearAllButton).setOnClickListener(this);
        undoButton = findViewById(R.id.undoButton);
        undoButton.setOnClickListener(this);
        // Both start disabled because there are no strokes yet. updateUndoRedoButtons keeps them
        // in step with the stroke lists after that.
        undoButton.setEnabled(false);
        redoButton = findViewById(R.id.redoButton);
        redoButton.setOnClickListener(this);
        redoButton.setEnabled(false);
        colorSwitch = findViewById(R.id.ColorSwitch);
        colorSwitch.setOnCheckedChangeListener(this);
        touchDrawSwitch = findViewById(R.id.touchDrawSwitch);
        touchDrawSwitch.setOnCheckedChangeListener(this);
        colorPanel = findViewById(R.id.ColorPanel);
        colorPanel.setVisibility(View.GONE);
        colorSpinner = findViewById(R.id.ColorSpinner);
        colorSpinner.setOnItemSelectedListener(spinnerListener);
        penWidthText = findViewById(R.id.PenWidthText);
        penWidthSeekBar = findViewById(R.id.penWidthSeekBar);
        // Width progress 0 to 99 gives pen widths 1 to 100, so the default progress 49 means width
        // 50.
        penWidthSeekBar.setMax(99);
        penWidthSeekBar.setProgress(49);
        penWidthSeekBar.setOnSeekBarChangeListener(this);
        penAlphaText = findViewById(R.id.PenAlphaText);
        penAlphaSeekBar = findViewById(R.id.penAlphaSeekBar);
        // Alpha progress 0 to 254 gives alpha 1 to 255, so the default 254 means fully opaque.
        penAlphaSeekBar.setMax(254);
        penAlphaSeekBar.setProgress(254);
        penAlphaSeekBar.setOnSeekBarChangeListener(this);
        adContainer = findViewById(R.id.adContainer);
        // The player is created in surfaceCreated, so nothing can play until the surface exists.
        surfaceView.getHolder().addCallback(this);

        String pkg = getPackageName();
        PackageManager pm = getPackageManager();
        PackageInfo pi;
        try {
            // Only the version name is read. If the lookup fails, onCreate ends with an unchecked
            // exception.
            pi = pm.getPackageInfo(pkg, PackageManager.GET_META_DATA);
            versionText.setText(getResources().getString(R.string.version_text, (getResources().getString(R.string.app_name)), pi.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // new Handler() binds to the looper of the thread it runs on, here the main thread, since
        // onCreate runs there.
        handler = new Handler();

        String[] colorStrArray = getResources().getStringArray(R.array.spinner_color_table);
        ArrayList<String> colorList = new ArrayList<>();
        // Only the first nine entries of the color table reach the spinner.
        for (int ii = 0; ii < 9; ii++) {
            colorList.add(colorStrArray[ii]);
        }
        ColorListAdapter adapterColor = new ColorListAdapter();
        adapterColor.activity = this;
        adapterColor.colors = colorList;
        colorSpinner.setAdapter(adapterColor);

        // The preferences store the seek bars' progress values, not the derived width and alpha,
        // so 1 is added on loading. The defaults match the bar defaults set above.
        ToolPreferences prefs = new ToolPreferences();
        SharedPreferences sharedPreferences = getSharedPreferences("FILE_TOOL_DATA", MODE_PRIVATE);
        prefs.preferences = sharedPreferences;
        prefs.editor = sharedPreferences.edit();
        prefsHelper = prefs;
        int widthValue = sharedPreferences.getInt("Pen_Width", 49);
        int alphaValue = prefsHelper.preferences.getInt("Pen_Alpha", 254);
        int colorSelection = prefsHelper.preferences.getInt("Pen_Color_spinner_selection", 2);
        // The selection is restored before the paint color is read, so the canvas starts with the
        // saved color. Every spinner entry must be a string that Color.parseColor accepts.
        colorSpinner.setSelection(colorSelection);
        canvasView.paintColor = Color.parseColor((String) colorSpinner.getSelectedItem());
        penWidthSeekBar.setProgress(widthValue);
        penWidthText.setText(TimeFormat.formatValue(widthValue + 1));
        canvasView.paintWidth = widthValue + 1;
        penAlphaSeekBar.setProgress(alphaValue);
        penAlphaText.setText(TimeFormat.formatValue(alphaValue + 1));
        canvasView.paintAlpha = alphaValue + 1;

        // setChecked goes through onCheckedChanged only when the state actually changes. A saved
        // true therefore also shows the speed and control panels and writes the preference back.
        if(prefsHelper.preferences.getBoolean("playback_speed_switch",false)) {
            playbackSpeedSwitch.setChecked(true);
        }
        else {
            playbackSpeedSwitch.setChecked(false);
        }

        // With speedPercent at its starting 100, this shows 1.00 followed by the magnification
        // string. String.format uses the default locale, so the decimal separator can differ.
        float seekValue = ((float) speedPercent) / 100.0f;
        speedText.setText(String.format("%.2f",seekValue) + getResources().getString(R.string.magnification));

        // Register the video picker and open it right away.
        androidx.fragment.app.z_2 pickerContract = new androidx.fragment.app.z_2(1);
        ContentCallback pickerCallback = new ContentCallback(this);
        // The launcher is kept in a field so selectVideoButton can open the picker again.
        // ContentCallback receives the picked result.
        String requestKey = "activity_rq#" + p.getAndIncrement();
        pickerLauncher = q.c(requestKey, this, pickerContract, pickerCallback);

        i_2 pickerRequest = new i_2();
        pickerRequest.a = b_2.a;
        // Launching here opens the picker as soon as the activity is created.
        pickerLauncher.D0(pickerRequest);

        new Thread(new DeferredTask(this, 0)).start();
    }

    @Override
    public final void onDestroy() {
        // The player and adView are released and both fields set to null, so nothing released here
        // is used again through those fields.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (adView != null) {
            adView.a();
            adView = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only a playing video is paused, and it is paused by setting the speed to 0, the same way
        // the play button does it.
        if ((playState != VIDEO_STOP) && (playbackParams.getSpeed() != 0.0f)) {
            playbackParams.setSpeed(0.0f);
            mediaPlayer.setPlaybackParams(playbackParams);
            playButton.setText(R.string.play);
        }

        // Clearing the flags lets the next click or seek start the poll and ramp threads again.
        progressThreadRunning = false;
        playLoopRunning = false;
        // The banner is taken out now and rebuilt by the next qualifying setupAdBanner call. The
        // layout listener is re-added until that call removes it.
        layoutState = AD_RELOAD_ON_PAUSE;
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        adContainer.removeAllViews();

        super.onPause();
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Shrinks the video and canvas to 1x1 until onPrepared calls fitVideoToView with the real
        // video size.
        LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(1, 1);
        slp.setMargins(-1, -1, 1, 1);
        surfaceView.setLayoutParams(slp);
        canvasView.setLayoutParams(slp);

        // The switches are reset before playState is set, because unchecking them runs
        // onCheckedChanged, which writes its own playState. The assignment after the resets
        // overrides those writes.
        controlPanel.setVisibility(View.GONE);
        drawModeSwitch.setVisibility(View.GONE);
        drawModeSwitch.setChecked(false);
        highlightSwitch.setVisibility(View.GONE);
        highlightSwitch.setChecked(false);
        playbackSpeedSwitch.setVisibility(View.GONE);
        colorSwitch.setChecked(false);
        playState = VIDEO_STOP;

        // The player of an earlier surface (a return to the screen or a newly picked video) is
        // released before it is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // With no video picked yet, the player stays empty and the controls stay hidden.
        if (!Objects.equals(videoUri, null)) {
            try {
                mediaPlayer.setDataSource(getApplicationContext(), videoUri);
                PlaybackParams setP = new PlaybackParams();
                mediaPlayer.setPlaybackParams(setP.setSpeed(1.0001F));
                mediaPlayer.setDisplay(holder);
                // prepare() is synchronous, so an IOException it throws is caught below on this
                // thread.
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                // When the same video comes back to a new surface, its drawings, marks and
                // currentPosition are kept, and onPrepared seeks back to that position.
                if(!videoUri.equals(lastVideoUri)){
                    canvasView.paths.clear();
                    canvasView.redoPaths.clear();
                    canvasView.invalidate();
                    // A newly selected video starts with no drawings to undo or redo.
                    updateUndoRedoButtons();

                    currentPosition = 0;
                    markStart = 0;
                    markEnd = 0;
                    lapTimeText.setText(R.string.mark_default);
                    startMarkText.setText(R.string.mark_default);
                    endMarkText.setText(R.string.mark_default);
                    diffTimeText.setText(R.string.mark_default);
                }
                lastVideoUri = videoUri;
            } catch (IOException e) {
                // A video that can't be opened or prepared leaves the controls hidden, as with no
                // video, and the menu is shown so that another one can be picked.
                menuPanel.setVisibility(View.VISIBLE);
            }
        }
     }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) { }

    @Override
    public final void onPrepared(@NonNull MediaPlayer mp) {
        // The video's dimensions are known only once the player is prepared, so sizing happens
        // here.
        fitVideoToView();
        // Goes back to the remembered position, which is 0 for a new video.
        mp.seekTo(currentPosition);
        durationMs = mp.getDuration();
        durationString = TimeFormat.formatTime(durationMs);
        // The bar's range is the duration in milliseconds, so its progress can go straight to
        // seekTo.
        seekBar.setMax(durationMs);
        seekBar.setProgress(currentPosition);
        durationView.setText(durationString);

        menuPanel.setVisibility(View.GONE);
        drawModeSwitch.setVisibility(View.VISIBLE);
        highlightSwitch.setVisibility(View.VISIBLE);
        playbackSpeedSwitch.setVisibility(View.VISIBLE);
        // From here on playbackParams is non-null. Its speed is 0 because a prepared player is
        // paused, whatever speed was set before prepare().
        playbackParams = mp.getPlaybackParams().setSpeed(0.0f);
        playState = VIDEO_PAUSE;
        controlPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCompletion(@NonNull MediaPlayer mp) {
        // A finished video is left paused at durationMs, with the button showing play.
        stopPlayback();
    }

    @Override
    public void onClick(@NonNull View view) {
        // Every click first gives setupAdBanner a chance to rebuild the banner.
        setupAdBanner();

        if (view.getId() == R.id.minusSpeedButton) {
            // applySpeed clamps the value to 1 to 100. A press at either limit keeps the speed the
            // same but still resumes playback and shows pause.
            speedPercent--;
            applySpeed();
        }
        else if (view.getId() == R.id.plusSpeedButton) {
            speedPercent++;
            applySpeed();
        }
        else if (view.getId() == R.id.resizeFullViewButton) {
            // Centres the surface and canvas in the root layout at their present size. Both get
            // the same rectangle, so the drawings stay over the video.
            int left = (rootLayout.getWidth() - surfaceView.getWidth()) / 2;
            int top = (rootLayout.getHeight() - surfaceView.getHeight()) / 2;
            int right = left + surfaceView.getWidth();
            int bottom = top + surfaceView.getHeight();
            surfaceView.layout(left, top, right, bottom);
            canvasView.layout(left, top, right, bottom);
        }
        else if (view.getId() == R.id.playPauseButton) {
            // Speed 0 means paused, so playback resumes at speedPercent; any other speed pauses by
            // setting it to 0.
            if (playbackParams.getSpeed() == 0.0f) {
                applySpeed();
            } else {
                playbackParams.setSpeed(0.0f);
                mediaPlayer.setPlaybackParams(playbackParams);
                playButton.setText(R.string.play);
            }
        }
        else if (view.getId() == R.id.fastForwardButton) {
            // Starts the poll thread and, unless one is already flagged as running, a
            // SpeedRampThread. The button reads play either way.
            startProgressThread();
            if (!playLoopRunning) {
                playLoopRunning = true;
                new SpeedRampThread(this).start();
            }

            playButton.setText(R.string.play);
        }
        else if (view.getId() == R.id.menuButton) {
            controlPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            highlightPanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.VISIBLE);
        }
        else if (view.getId() == R.id.usermanualButton) {
            final Uri uri = Uri.parse(getResources().getString(R.string.user_manual_URL));
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else if (view.getId() == R.id.selectVideoButton) {
            // Open the system photo picker.
            i_2 pickerRequest = new i_2();
            pickerRequest.a = b_2.a;
            pickerLauncher.D0(pickerRequest);
        }
        else if (view.getId() == R.id.startMarkButton) {
            // The mark takes whatever value currentPosition holds. The difference is end minus
            // start, so a start set after the end gives a negative value: start 5000 and end 3000
            // pass -2000 to formatTime.
            markStart = currentPosition;
            startMarkText.setText(TimeFormat.formatTime(markStart));
            diffTimeText.setText(TimeFormat.formatTime(markEnd - markStart));
        }
        else if (view.getId() == R.id.endMarkButton) {
            markEnd = currentPosition;
            endMarkText.setText(TimeFormat.formatTime(markEnd));
            diffTimeText.setText(TimeFormat.formatTime(markEnd - markStart));
        }
        else if (view.getId() == R.id.clearAllButton) {
            // Clearing both lists also drops the redo history, which leaves both buttons disabled.
            canvasView.paths.clear();
            canvasView.redoPaths.clear();
            canvasView.invalidate();
            updateUndoRedoButtons();
        }
        else if (view.getId() == R.id.undoButton) {
            // Undo only removes the last stroke from paths. redoPaths keeps the full history, so
            // redo can bring the stroke back.
            int lastIndex = canvasView.paths.size() - 1;
            if (lastIndex >= 0) {
                canvasView.paths.remove(lastIndex);
                canvasView.invalidate();
            }
            updateUndoRedoButtons();
        }
        else if (view.getId() == R.id.redoButton) {
            // Restore the next stroke from the full stroke history.
            int size = canvasView.paths.size();
            // paths is kept as a prefix of redoPaths, so the next stroke to restore sits at index
            // paths.size(). For example, with three strokes in the history and one shown, index 1
            // comes back. A new StrokePath is built from the source's path and paint.
            if (size < canvasView.redoPaths.size()) {
                StrokePath source = canvasView.redoPaths.get(size);
                canvasView.paths.add(new StrokePath(source.path, source.paint));
                canvasView.invalidate();
            }
            updateUndoRedoButtons();
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);
        // Like onPause, a configuration change marks the banner for a rebuild, re-adds the layout
        // listener and empties adContainer.
        layoutState = AD_RELOAD_ON_CONFIG;
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        adContainer.removeAllViews();
    }

    @Override
    public final void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        // Only moves made by the user are handled, so applySpeed's own setProgress call does not
        // come back here as a speed change.
        if (fromUser) {
            if (seekBar.getId() == R.id.speedSeekBar) {
                // Progress 0 to 99 maps to 1 to 100 percent. An unchanged value skips a needless
                // applySpeed.
                if (speedPercent != (progress + 1)) {
                    speedPercent = progress + 1;
                    applySpeed();
                }
            } else if (seekBar.getId() == R.id.videoSeekBar) {
                mediaPlayer.seekTo(progress);
            }
            else if (seekBar.getId() == R.id.penWidthSeekBar) {
                // Width and alpha are the progress plus 1, which matches how onCreate loads the
                // saved progress.
                canvasView.paintWidth = progress + 1;
                penWidthText.setText(TimeFormat.formatValue(progress + 1));
            }
            else if (seekBar.getId() == R.id.penAlphaSeekBar) {
                canvasView.paintAlpha = progress + 1;
                penAlphaText.setText(TimeFormat.formatValue(progress + 1));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(@NonNull SeekBar seekBar) {
        // Touching the video seek bar also starts the poll thread if its flag is clear.
        setupAdBanner();
        if (seekBar.getId() == R.id.videoSeekBar) {
            startProgressThread();
        }
    }

    @Override
    public final void onStopTrackingTouch(@NonNull SeekBar seekBar) {
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // As with clicks, every switch change first calls setupAdBanner.
        setupAdBanner();
        if (buttonView.getId() == R.id.PlaybackSpeedSwitch) {
            // Turning the speed panel on also shows the control panel and brings back the panel of
            // the active mode, highlight or draw. The choice is saved in both cases.
            if (isChecked) {
                menuPanel.setVisibility(View.GONE);
                speedPanel.setVisibility(View.VISIBLE);
                controlPanel.setVisibility(View.VISIBLE);

                if (playState == HIGHLIGHT) {
                    highlightPanel.setVisibility(View.VISIBLE);
                }
                else if(playState == DRAW) {
                    drawPanel.setVisibility(View.VISIBLE);
                }
            } else {
                speedPanel.setVisibility(View.GONE);
            }
            SharedPreferences.Editor editor = prefsHelper.editor;
            editor.putBoolean("playback_speed_switch", isChecked);
            // commit() writes synchronously, so the setting is stored before this branch finishes.
            editor.commit();
        }
        else if (buttonView.getId() == R.id.HighlightSwitch) {
            if (isChecked) {
                menuPanel.setVisibility(View.GONE);
                // Highlight and draw exclude each other. Unchecking the draw switch runs the draw
                // branch first, which sets VIDEO_PAUSE, and setting HIGHLIGHT afterwards overrides
                // that.
                drawModeSwitch.setChecked(false);
                controlPanel.setVisibility(View.VISIBLE);
                highlightPanel.setVisibility(View.VISIBLE);
                playState = HIGHLIGHT;
            }
            else {
                highlightPanel.setVisibility(View.GONE);
                playState = VIDEO_PAUSE;
            }
        }
        else if (buttonView.getId() == R.id.DrawModeSwitch) {
            if (isChecked) {
                menuPanel.setVisibility(View.GONE);
                // Same ordering as the highlight branch. Checking touchDrawSwitch also attaches
                // touchListener to the canvas through its own branch.
                highlightSwitch.setChecked(false);
                touchDrawSwitch.setChecked(true);
                controlPanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.VISIBLE);
                canvasView.setOnTouchListener(touchListener);
                playState = DRAW;
            }
            else {
                drawPanel.setVisibility(View.GONE);
                // With the listener removed, touches on the canvas no longer reach touchListener
                // once draw mode is off.
                canvasView.setOnTouchListener(null);
                playState = VIDEO_PAUSE;
            }
        }
        else if (buttonView.getId() == R.id.ColorSwitch) {
            // The color panel takes the control panel's place while it is open. Closing it saves
            // the color, width and alpha progress and sets playState to DRAW, whatever it was
            // before.
            if (isChecked) {
                controlPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                playState = COLOR_TOOL;
            } else {
                colorPanel.setVisibility(View.GONE);
                SharedPreferences.Editor editor = prefsHelper.editor;
                editor.putInt("Pen_Color_spinner_selection", colorSpinner.getSelectedItemPosition());
                editor.commit();
                // Each put is committed on its own. The three keys are the ones onCreate reads
                // back.
                editor.putInt("Pen_Width", penWidthSeekBar.getProgress());
                editor.commit();
                editor.putInt("Pen_Alpha", penAlphaSeekBar.getProgress());
                editor.commit();
                controlPanel.setVisibility(View.VISIBLE);
                playState = DRAW;
            }
        }
        else if (buttonView.getId() == R.id.touchDrawSwitch) {
            if (isChecked) {
                canvasView.setOnTouchListener(touchListener);
            } else {
                canvasView.setOnTouchListener(null);
            }
        }
    }

    /**
     * Clicks, seek bar touches and applySpeed all start the poller through here. The flag makes
     * them share one poller until onPause clears it.
     */
    public final void startProgressThread() {
        if (!progressThreadRunning) {
            progressThreadRunning = true;
            new PositionPollThread(this).start();
        }
    }

    /**
     * Stops at the end: speed 0, position durationMs, and the button shows play. Needs
     * playbackParams, which onPrepared sets.
     */
    public final void stopPlayback() {
        playbackParams.setSpeed(0.0f);
        mediaPlayer.setPlaybackParams(playbackParams);
        mediaPlayer.seekTo(durationMs);
        playButton.setText(R.string.play);
    }

    /**
     * Clamps speedPercent to 1 to 100, updates the seek bar and plays at percent divided by 100.
     * For example, 75 gives speed 0.75 and shows 0.75 followed by the magnification string.
     * onPrepared must have run first, because playbackParams is used.
     */
    public final void applySpeed() {

        if (speedPercent < 1) {
            speedPercent = 1;
        }
        else if (speedPercent > 100) {
            speedPercent = 100;
        }

        // setProgress from code reports fromUser as false, so onProgressChanged ignores it.
        speedSeekBar.setProgress(speedPercent - 1);
        startProgressThread();
        float seekValue = ((float) speedPercent) / 100.0f;
        playbackParams.setSpeed(seekValue);
        mediaPlayer.setPlaybackParams(playbackParams);
        playButton.setText(R.string.pause);
        speedText.setText(String.format("%.2f", seekValue) + getResources().getString(R.string.magnification));
    }

    /**
     * Both states come from the sizes of paths and redoPaths. Redo is enabled while the history
     * holds strokes that are not shown, and undo while any stroke is shown. A history of 3 with 1
     * shown enables both, 3 with none shown enables only redo, and equal sizes of 2 enable only
     * undo.
     */
    public final void updateUndoRedoButtons() {
        boolean canRedoState = canvasView.paths.size() != canvasView.redoPaths.size();
        boolean canUndoState = canvasView.paths.size() != 0;
        if(canvasView.paths.size() == canvasView.redoPaths.size()) {
            canUndoState = canvasView.redoPaths.size() != 0;
        }
        undoButton.setEnabled(canUndoState);
        redoButton.setEnabled(canRedoState);
    }

    /**
     * The orientation check keeps a size left over from before a rotation from being used. Once
     * the shape agrees, layoutState always ends at AD_DONE and the listener is removed, whether or
     * not a banner was built.
     */
    public final void setupAdBanner() {

        // Only proceed once the layout size matches the current orientation.
        int orientation = getResources().getConfiguration().orientation;
        if ((((orientation == Configuration.ORIENTATION_LANDSCAPE) && (rootLayout.getWidth() >= rootLayout.getHeight()))
                || ((orientation == Configuration.ORIENTATION_PORTRAIT) && (rootLayout.getWidth() <= rootLayout.getHeight())))) {
            if((layoutState == AD_RELOAD_ON_CONFIG) || layoutState == AD_RELOAD_ON_PAUSE) {

                // Attach ad content. The banner before, already removed from adContainer, is
                // destroyed first.
                if (adView != null) {
                    adView.a();
                }
                adView = new K0.h_2(this);

                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                // The width in pixels comes from the root layout, or from the display if the
                // layout has no width yet. Dividing by density gives dp: 1080 px at density 2.625
                // becomes 411.
                float deviceWidthPixels = rootLayout.getWidth();
                if (deviceWidthPixels == 0) {
                    deviceWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (deviceWidthPixels / density);
                K0.g_2 adSize = K0.g_2.i;
                Dt adsClient = e_2.b;
                Context context = this;
                // The application context, when there is one, is used to read the display metrics.
                Context outerContext = context.getApplicationContext();
                if (outerContext != null) {
                    context = context.getApplicationContext();
                }

                Resources windowResources = context.getResources();
                DisplayMetrics displayMetrics;
                int deviceHeightDp = -1;
                if (windowResources != null
                        && (displayMetrics = windowResources.getDisplayMetrics()) != null
                        && windowResources.getConfiguration() != null) {
                    // Height in dp: 1920 px at density 2.625 is 731.4, rounded to 731. If the
                    // resources, metrics or configuration are missing, it stays -1 and the fixed
                    // size below is used.
                    deviceHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                }

                int maxHeight;
                if (deviceHeightDp == -1) {
                    adSize = K0.g_2.k;
                } else {
                    // Cap the ad height at 15% of the screen height (at most 90), but never below 50.
                    maxHeight = Math.round(((float) deviceHeightDp) * 0.15F);
                    maxHeight = Math.min(90, maxHeight);
                    // The minimum height is the width times a ratio chosen by width tier. Width
                    // 411 falls in the lowest tier: round(411/320*50) = 64. With a height of 731
                    // the cap is min(90, round(109.65)) = 90, so the size becomes 411 by 64.
                    int minHeight = adWidth > 655 ? Math.round((float) adWidth / 728.0F * 90.0F) : (adWidth > 632 ? 81 : (adWidth > 526 ? Math.round(((float) adWidth / 468.0F * 60.0F)) : (adWidth > 432 ? 68 : Math.round((float) adWidth / 320.0F * 50.0F))));
                    minHeight = Math.min(minHeight, maxHeight);
                    int adHeight = Math.max(minHeight, 50);
                    adSize = new K0.g_2(adWidth, adHeight);
                }

                adSize.d = true;
                adView.setAdSize(adSize);

                // Setup AdmobView and start Advertisement
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                // The view goes into adContainer before the request is made. onPause and
                // onConfigurationChanged empty the container again.
                adContainer.addView(adView);
                F0.g_2 requestBuilder = new F0.g_2(3);
                K0.f adRequest = new K0.f(requestBuilder);
                adView.b(adRequest);

            }

            // After removal, layout passes no longer reach the listener until the next pause or
            // configuration change adds it back.
            if(layoutState != AD_DONE) {
                layoutState = AD_DONE;
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Scales the video to fit inside the root layout with its aspect ratio kept, centres it with
     * margins, and gives the canvas the same params and scale so strokes line up with the picture.
     * A 1920x1080 video in a 1080x1920 root has a width factor of 0.5625 against a height factor
     * of 1.78. The smaller one wins, giving 1080x607 at left 0 and top 656.
     */
    public final void fitVideoToView() {
        int currentVideoWidth = mediaPlayer.getVideoWidth();
        int currentVideoHeight = mediaPlayer.getVideoHeight();
        float videoWidthScale = ((float) rootLayout.getWidth() / (float) currentVideoWidth);
        float videoHeightScale = ((float) rootLayout.getHeight() / (float) currentVideoHeight);
        videoScale = (videoWidthScale < videoHeightScale) ? videoWidthScale : videoHeightScale; // Keep the aspect ratio (choose the smaller one)

        int scaledWidth = (int) (currentVideoWidth * videoScale);
        int scaledHeight = (int) (currentVideoHeight * videoScale);
        int left = (rootLayout.getWidth() - scaledWidth) / 2;
        int top = (rootLayout.getHeight() - scaledHeight) / 2;
        LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(scaledWidth, scaledHeight);
        layoutLp.setMargins(left, top, left + scaledWidth, top + scaledHeight);
        surfaceView.setLayoutParams(layoutLp);
        canvasView.setLayoutParams(layoutLp);

        canvasView.scale = videoScale;
        canvasView.invalidate();

        // update scale limits.
        minScale = videoScale;
        // The zoom limits run from the fitted factor to three times it, for example 0.5625 to
        // 1.6875.
        maxScale = videoScale * 3.0f;
    }
}
