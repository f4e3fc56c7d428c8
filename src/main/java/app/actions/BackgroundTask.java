/*
 * Runs one of sixteen jobs picked by kind; first and second hold that job's arguments, cast to the
 * types it expects. The sound jobs share the static state of WakeLockHelper. Kind 1 stops any
 * playback, takes audio focus, starts a new MediaPlayer and posts a kind 0 task three seconds
 * later. That kind 0 task stops playback only if the same player is still the current one. Other
 * kinds queue text for SpeechPlayer, open a camera for CameraScanner, complete task sources,
 * finish a scheduled job, register a lifecycle observer, post a delayed StartupTask, fill provider
 * holders, apply thread settings before running a Runnable, or complete a future from a Callable.
 */
package app.actions;

import app.safety.CameraDeviceCallback;
import app.safety.CameraScanner;
import app.safety.ImageScanListener;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.quadevio.driver.MainActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Random;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object second;
    public final Object first;

    public BackgroundTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The argument order differs from the other constructor: the context goes into second and the
     * payload into first, which is where kinds 0 and 1 read them.
     */
    public BackgroundTask(Context context, Object payload, int kind) {
        this.kind = kind;
        this.second = context;
        this.first = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaPlayer p = (MediaPlayer) first;
                Context ctx = (Context) second;
                // A newer sound may have replaced this player in the meantime; if so, the newer
                // sound keeps playing and this timer does nothing.
                if (WakeLockHelper.mediaPlayer == p) {
                    WakeLockHelper sounds = WakeLockHelper.INSTANCE;
                    WakeLockHelper.stopPlayback(ctx);
                }
                return;
            }
            case 1: {
                WakeLockHelper sounds = WakeLockHelper.INSTANCE;
                Context context = (Context) second;
                Context appContext = context.getApplicationContext();
                o3.k_2.d(appContext, "getApplicationContext(...)");
                // Whatever is playing is stopped before the new sound is set up.
                WakeLockHelper.stopPlayback(appContext);
                SoundKind soundKind = (SoundKind) first;
                AudioAttributes attrs = WakeLockHelper.buildAttributes(soundKind);

                AudioManager am = appContext.getSystemService(AudioManager.class);
                if (am != null) {
                    Object focusReq;
                    // From API 26 on, focus is requested through an AudioFocusRequest that carries
                    // the same attributes as the player. Older versions use the stream-based call,
                    // and the stored focusRequest then holds no request object.
                    if (Build.VERSION.SDK_INT >= 26) {
                        AudioFocusRequest request = NotificationHelper.focusRequestBuilder().setAudioAttributes(attrs).build();
                        NotificationHelper.requestFocus(am, request);
                        focusReq = request;
                    } else {
                        am.requestAudioFocus(null, 5, 3);
                        focusReq = a3.z_2.a;
                    }
                    WakeLockHelper.focusRequest = focusReq;
                }

                MediaPlayer mp = null;
                try {
                    mp = new MediaPlayer();
                    mp.setAudioAttributes(attrs);
                    mp.setDataSource(appContext, WakeLockHelper.resolveUri(appContext, soundKind));
                    mp.setLooping(false);
                    mp.setOnCompletionListener(new MediaCompletionListener(appContext));
                    mp.setOnErrorListener(new MediaErrorListener(appContext));
                    mp.prepare();
                    mp.start();
                    // The player becomes current only after prepare and start succeed. The kind 0
                    // task posted here then limits each sound to about 3000 ms unless a newer one
                    // has replaced it.
                    WakeLockHelper.mediaPlayer = mp;
                    WakeLockHelper.mainHandler.postDelayed(
                            new BackgroundTask(mp, 0, appContext),
                            3000L
                    );
                } catch (Exception e3) {
                    // A player that failed before becoming current is released here. The current
                    // one is left to stopPlayback.
                    if (mp != null && mp != WakeLockHelper.mediaPlayer) {
                        mp.release();
                    }
                    WakeLockHelper.stopPlayback(appContext);
                }

                return;
            }
            case 2: {
                Handler handler = SpeechPlayer.handler;
                Context context = (Context) second;
                o3.k_2.b(context);
                TextToSpeech tts = SpeechPlayer.tts;
                String text = (String) first;
                // Text is spoken at once only when the engine exists and is ready. Otherwise it
                // waits in pending, and the engine is created only if none exists, so texts queued
                // during initialisation all stay queued.
                if (tts != null && SpeechPlayer.ready) {
                    SpeechPlayer.speakNow(tts, text);
                } else {
                    SpeechPlayer.pending.add(text);
                    if (tts == null) {
                        SpeechPlayer.tts = new TextToSpeech(context, new TtsInitListener());
                    }
                }

                return;
            }
            case 3: {
                CameraScanner scanner = (CameraScanner) first;
                String result = (String) second;
                // A result that arrives after the scanner was stopped is dropped.
                if (!scanner.stopped) {
                    scanner.listener.g(result);
                }

                return;
            }
            case 4: {
                CameraScanner scanner = (CameraScanner) first;
                Surface surface = (Surface) second;
                // A camera is opened only while the scanner runs and has no device yet, so a
                // repeated post does nothing.
                if (!scanner.stopped && scanner.cameraDevice == null) {
                    try {
                        CameraManager mgr = scanner.context.getSystemService(CameraManager.class);
                        if (mgr == null) {
                            throw new IllegalStateException("no camera");
                        }

                        // Prefer a camera with LENS_FACING == 1, else the first one listed.
                        String selected = null;
                        String[] cameraIds = mgr.getCameraIdList();
                        o3.k_2.d(cameraIds, "getCameraIdList(...)");
                        for (String id : cameraIds) {
                            Integer facing = mgr.getCameraCharacteristics(id)
                                    .get(CameraCharacteristics.LENS_FACING);
                            if (facing != null && facing.intValue() == 1) {
                                selected = id;
                                break;
                            }
                        }

                        String cameraId = selected;
                        // When no camera reports facing value 1, the first listed id is used. An
                        // empty list throws, and the catch below turns that into another scheduled
                        // attempt.
                        if (selected == null) {
                            String[] fallbackIds = mgr.getCameraIdList();
                            o3.k_2.d(fallbackIds, "getCameraIdList(...)");


                            if (fallbackIds.length != 0) {
                                cameraId = fallbackIds[0];
                            } else {
                                cameraId = null;
                            }

                            if (cameraId == null) {
                                throw new IllegalStateException("no camera");
                            }
                        }

                        CameraCharacteristics chars = mgr.getCameraCharacteristics(cameraId);
                        StreamConfigurationMap map = chars.get(
                                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map == null) {
                            throw new IllegalStateException("no camera");
                        }

                        // The size is chosen from the outputs offered for format 35, and the
                        // reader is created with that size, the same format and room for 2 images.
                        Size size = CameraScanner.chooseSize(map.getOutputSizes(35));
                        ImageReader reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, 2);
                        o3.k_2.d(reader, "newInstance(...)");
                        // Frames are delivered to ImageScanListener on the scanner's background
                        // handler. The reader is stored on the scanner before the open request is
                        // made.
                        reader.setOnImageAvailableListener(new ImageScanListener(scanner), scanner.backgroundHandler);
                        scanner.imageReader = reader;
                        CameraDeviceCallback cb = new CameraDeviceCallback(scanner, surface, reader);
                        mgr.openCamera(cameraId, cb, scanner.backgroundHandler);
                    } catch (Exception e5) {
                        // Any failure here, such as no camera manager, no cameras, no
                        // configuration map or an exception from openCamera, leads to
                        // scheduleCapture instead of escaping the runnable.
                        scanner.scheduleCapture();
                    }

                    return;
                }

                return;
            }
            case 5: {
                ((P2.k_2) first).a((Intent) second);
                return;
            }
            case 6: {
                t2.h_2 source = (t2.h_2) second;
                Object store = FirebaseMessaging.k;
                FirebaseMessaging messaging = (FirebaseMessaging) first;

                // The messaging call runs on this thread. Its result goes to source.a, and any
                // exception is handed to source.a.k instead of being thrown.
                try {
                    source.a(messaging.a());
                } catch (Exception e9) {
                    source.a.k(e9);
                }

                return;
            }
            case 7: {
                t2.h_2 source = (t2.h_2) second;
                P2.o_2 supplier = (P2.o_2) first;

                // Same pattern as kind 6, with the value taken from the supplier.
                try {
                    source.a(supplier.a());
                } catch (Exception e) {
                    source.a.k(e);
                }

                return;
            }
            case 8: {
                int ignored = JobInfoSchedulerService.d;
                JobInfoSchedulerService service = (JobInfoSchedulerService) first;
                // Passing false reports the job as done without asking for it to be rescheduled.
                service.jobFinished((JobParameters) second, false);
                return;
            }
            case 9: {
                Y.a_2.a((Y.c_2) first, (LongSparseArray) second);
                return;
            }
            case 10: {
                X0.a_2 host = (MainActivity) first;
                c.D_2 window = (c.D_2) second;
                int ignored = c.m_2.u;
                // The observer is built with kind 1 from the window value and the activity, then
                // registered on the activity's d_3.
                app.driver.ActivityLifecycleObserver observer = new app.driver.ActivityLifecycleObserver(window, 1, host);
                host.d_3.a(observer);
                return;
            }
            case 11: {
                ((ProfileInstallerInitializer) first).getClass();
                // From API 28 on the handler is created asynchronous; both forms post to the main
                // looper. nextInt(1000) gives 0 to 999, so the kind 1 StartupTask runs 5000 to
                // 5999 ms later.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                long delay = (new Random()).nextInt(Math.max(1000, 1));
                handler.postDelayed(new StartupTask((Context) second, 1), delay + 5000L);
                return;
            }
            case 12: {
                x2.n_2 lazy = (x2.n_2) first;
                I2.a_2 provider = (I2.a_2) second;
                // Throws on a second call, because b then no longer equals x2.n_2.d.
                if (lazy.b != x2.n_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                j.c_2 pending;
                // Taking a and installing the provider happen together under the object's lock.
                // The getClass() call below throws NullPointerException if a was already null.
                synchronized (lazy) {
                    pending = lazy.a;
                    lazy.a = null;
                    lazy.b = provider;
                }

                pending.getClass();
                return;
            }
            case 13: {
                x2.m_2 holder = (x2.m_2) first;
                I2.a_2 provider = (I2.a_2) second;
                synchronized (holder) {
                    // While b is null, providers are collected in a. Once b exists, each provider
                    // is resolved at once with get() and its value is added to b. Both the check
                    // and the add happen under the holder's lock.
                    if (holder.b == null) {
                        holder.a.add(provider);
                    } else {
                        holder.b.add(provider.get());
                    }

                    return;
                }
            }
            case 14: {
                y2.a_2 config = (y2.a_2) first;
                // The priority and the optional StrictMode policy are set on the current thread
                // before the wrapped Runnable runs, so it runs under them.
                android.os.Process.setThreadPriority(config.c);
                StrictMode.ThreadPolicy policy = config.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                ((Runnable) second).run();
                return;
            }
            default: {
                Callable callable = (Callable) first;
                f1.f_2 completer = (f1.f_2) second;

                try {
                    Object value = callable.call();
                    y2.h_2 future = (y2.h_2) completer.e;
                    future.getClass();
                    // A null result is replaced by V0.h_2.j before storing. V0.h_2.c runs only
                    // when V0.h_2.i.j reports that the value was stored, and an exception from the
                    // callable goes to completer.u instead.
                    Object stored = value == null ? V0.h_2.j : value;
                    if (V0.h_2.i.j(future, null, stored)) {
                        V0.h_2.c(future);
                    }
                } catch (Exception e12) {
                    completer.u(e12);
                }

                return;
            }
        }
    }
}
