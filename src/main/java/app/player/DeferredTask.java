/*
 * Runs one of several posted actions against owner, chosen by kind; owner's runtime type must
 * match what that kind casts to, or run() throws ClassCastException. Kind 0 starts the mobile ads
 * settings manager for a MainActivity, and kind 8 loads an emoji font. The other numbered kinds
 * each make one call or a small state update on a view, menu, text field, side sheet or lifecycle
 * owner, and any unlisted kind recreates an Activity. Apart from kind and owner the object holds
 * no state, so one instance can be posted more than once.
 */
package app.player;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.emoji2.text.q_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle;

import com.gmail.aureo.francesca.videostopwatch.MainActivity;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.q8;
import com.google.android.material.sidesheet.SideSheetBehavior;

import activityhelper.ActivityRecreator;
import activityhelper.LifecycleCheckCallbacks;
import activityhelper.RecreatorTask;
import adsclient.FlagRegistry;
import adsclient.InitializationTask;
import adsclient.ManagerCallback;
import adsclient.MobileAdsSettingManager;
import adsutil.AdsExecutors;
import adsutil.AdsLog;
import appcompat.CompatActivity;
import appcompat.CompatDelegate;
import content.ContextCompat;
import customview.DragHelper;
import emoji.DispatchTask;
import emoji.MetadataRepo;
import fileutil.FileMapper;
import fontprovider.FontInfo;
import graphics.TypefaceCompat;
import loader.LoaderCallback;
import metadata.MetadataReader;
import sidesheet.SettlingTracker;
import textfield.ClearTextIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import trace.Tracing;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DeferredTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.owner;
                AdsInitializationListener initializationListener = new AdsInitializationListener();
                MobileAdsSettingManager instance = MobileAdsSettingManager.getInstance();
                // The state check and the marking of initializing share one lock, so a second run
                // that arrives meanwhile only queues its listener and does not start
                // initialization again.
                synchronized (instance.stateLock) {
                    if (instance.initializing) {
                        instance.initializationListeners.add(initializationListener);
                        return;
                    }
                    // An already initialized manager only has its status queried, and the method
                    // returns at once.
                    if (instance.initialized) {
                        instance.getInitializationStatus();
                        return;
                    }
                    instance.initializing = true;
                    instance.initializationListeners.add(initializationListener);
                }
                // Client setup runs under a lock separate from the state flags; a RemoteException
                // is logged and the thread choice below still runs.
                synchronized (instance.settingManagerLock) {
                    try {
                        instance.createClient(activity);
                        instance.client.registerInitializationCallback(new ManagerCallback(instance, 0));
                        instance.client.setAdapterCreator(new Sa());
                    } catch (RemoteException e) {
                        AdsLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    S7.a(activity);
                    // Thread choice: when q8.a and the S7.Wa flag are both true, initialization
                    // goes to the background executor as task 0; otherwise, when q8.b and that
                    // same flag are both true, it goes to the secondary executor as task 1;
                    // otherwise it runs here on the calling thread.
                    if (!((Boolean) q8.a.s()).booleanValue() || !((Boolean) FlagRegistry.instance.reader.get(S7.Wa)).booleanValue()) {
                        if (((Boolean) q8.b.s()).booleanValue() && ((Boolean) FlagRegistry.instance.reader.get(S7.Wa)).booleanValue()) {
                            AdsExecutors.secondary.execute(new InitializationTask(instance, activity, 1));
                        } else {
                            AdsLog.info("Initializing on calling thread");
                            instance.startInitialization(activity);
                        }
                    } else {
                        AdsLog.info("Initializing on bg thread");
                        AdsExecutors.background.execute(new InitializationTask(instance, activity, 0));
                    }
                }
                return;
            case 1:
                View view = (View) this.owner;
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 2:
                SettlingTracker settlingTracker = (SettlingTracker) this.owner;
                // Cleared first so that a further settle step can be posted while this one runs.
                settlingTracker.continueSettlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper viewDragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper still reports motion, settling continues toward
                // targetState; once it stops, the target state is applied only if the behaviour's
                // state is still 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settlingTracker.targetState);
                }
                return;
            case 3:
                ((ClearTextIconDelegate)this.owner).animateIcon(true);
                return;
            case 4:
                DropdownMenuEndIconDelegate endIconDelegate = (DropdownMenuEndIconDelegate) this.owner;
                boolean popupShowing = endIconDelegate.autoCompleteTextView.isPopupShowing();
                // The checked state and dropdownPopupDirty both mirror whether the popup is
                // showing at the moment this runs.
                endIconDelegate.setEndIconChecked(popupShowing);
                endIconDelegate.dropdownPopupDirty = popupShowing;
                return;
            case 5:
                ((CompatActivity)this.owner).invalidateOptionsMenu();
                return;
            case 6:
                androidx.activity.j_2 onBackPressedDispatcher = (androidx.activity.j_2) this.owner;
                Runnable runnable = onBackPressedDispatcher.h;
                // The stored Runnable runs at most once per posting because it is cleared after
                // running; a null one means there is nothing to do.
                if (runnable != null) {
                    runnable.run();
                    onBackPressedDispatcher.h = null;
                    return;
                }
                return;
            case 7:
                CompatDelegate.invalidatePanelMenus((CompatDelegate) this.owner);
                return;
            case 8:
                this.loadEmojiFont();
                return;
            case 9:
                C_2 processLifecycleOwner = (C_2) this.owner;
                // The two checks are separate: ON_PAUSE is dispatched when h is zero, and ON_STOP
                // follows only when g is zero and i is set, whether i was set here or earlier.
                if (processLifecycleOwner.h == 0) {
                    processLifecycleOwner.i = true;
                    processLifecycleOwner.l.d(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.g == 0 && processLifecycleOwner.i) {
                    processLifecycleOwner.l.d(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.j = true;
                    return;
                }
                return;
            case 10:
                ((com.google.android.material.timepicker.e_2)this.owner).m();
                return;
            default:
                Activity activity2 = (Activity) this.owner;
                // A finishing activity is left alone.
                if (!activity2.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On P and later recreate() is called directly; below P the reflective path
                    // needs its methods to have been found, and otherwise it drops to the plain
                    // recreate() at the end.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity2.recreate();
                    } else {
                        // API 26 and 27 relaunch the activity through reflection
                        boolean relaunch = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                        // API 26 and 27 also need the relaunch method, and every version below P
                        // needs at least one of the two performStop methods.
                        if ((!relaunch || relaunchMethod != null)
                                && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                        || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity2);
                                // A null token or a null main thread skips the reflective path and
                                // falls through to recreate().
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity2);
                                    if (activityThread != null) {
                                        Application application = activity2.getApplication();
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity2);
                                        // The callbacks are registered and the DispatchTask
                                        // carrying the token is posted before any relaunch is
                                        // attempted.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new DispatchTask(callbacks, token, 28, false));
                                        try {
                                            if (relaunch) {
                                                // The relaunch arguments are the token followed by
                                                // nulls, 0 and false values; their count and order
                                                // must match the method found by reflection.
                                                Object[] args = new Object[] {
                                                    token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE
                                                };
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity2.recreate();
                                            }
                                        } finally {
                                            // The RecreatorTask is posted whether the relaunch
                                            // succeeded or threw; a throw then reaches the catch
                                            // below and ends in recreate().
                                            handler.post(new RecreatorTask(application, 1, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable t) {
                                // falls back to a plain recreate()
                            }
                        }
                        // Reached when reflection is unavailable, when a lookup returns null, or
                        // when anything threw.
                        activity2.recreate();
                    }
                }
                return;
        }
    }

    private final void loadEmojiFont() {
        q_2 compat = (q_2) this.owner;
        // A null h means there is no loader callback to report to, so the font is not fetched at
        // all.
        synchronized (compat.d) {
            if (compat.h == null) {
                return;
            }
        }

        try {
            FontInfo result = compat.d();
            int resultCode = result.resultCode;
            if (resultCode == 2) {
                synchronized (compat.d) {
                }
            }
            // Any non-zero result code throws, and the catch below turns that into onFailed; for
            // example, code 1 reports "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("fetchFonts result is not OK. (");
                sb.append(resultCode);
                sb.append(")");
                throw new RuntimeException(sb.toString());
            }

            MetadataRepo emojiMetadata;
            try {
                // The two trace sections nest, and each endSection sits in a finally, so the
                // sections stay balanced when building the typeface or reading the metadata
                // throws.
                Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface = TypefaceCompat.impl.createFromFontInfo(compat.a, new FontInfo[]{result}, 0);
                MappedByteBuffer buffer = FileMapper.mmap(compat.a, result.uri);
                // A null mapped buffer or typeface becomes an exception, so no repo is built from
                // missing data.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Tracing.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadata = new MetadataRepo(typeface, MetadataReader.read(buffer));
                } finally {
                    Tracing.endSection();
                }
            } finally {
                Tracing.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font loaded; a cleared one gets no result.
            synchronized (compat.d) {
                LoaderCallback callback = compat.h;
                if (callback != null) {
                    callback.onLoaded(emojiMetadata);
                }
            }
            // b() is called on both the success path and the failure path, after the callback lock
            // is released.
            compat.b();
        } catch (Throwable t) {
            synchronized (compat.d) {
                LoaderCallback initCallback = compat.h;
                if (initCallback != null) {
                    initCallback.onFailed(t);
                }
            }
            compat.b();
            return;
        }
    }
}
