/*
 * Runs QR decoding from a camera across two threads: a dedicated HandlerThread with its own
 * Handler, and a Handler on the main looper. The constructor starts that thread and prepares a
 * ZXing QRCodeReader with the TRY_HARDER hint and an empty frame buffer. scheduleStart posts
 * CameraRunnable variant 0 to the main handler. scheduleCapture posts variant 2 to the background
 * handler and variant 0 to the main handler a second later. closeCamera releases the session,
 * device and image reader and nulls their fields.
 */
package app.safety;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;

import com.google.zxing.DecodeHintType;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public class CameraScanner {
   public CameraDevice cameraDevice;
   public CameraCaptureSession captureSession;
   public ImageReader imageReader;
   public long frameTimestamp;
   /**
    * These fields are volatile, so a write on one thread is seen by the other without locking.
    * Once stopped is true, both schedule methods return without posting anything.
    */
   public volatile boolean running;
   public volatile boolean stopped;
   public final Context context;
   public final ScanListener listener;
   public final ScanSettings settings;
   public final HandlerThread backgroundThread;
   public final Handler backgroundHandler;
   public final Handler mainHandler;
   public final QRCodeReader reader;
   public final Map decodeHints;
   public byte[] frameBuffer;

   public CameraScanner(final Context context, final ScanListener listener, final ScanSettings settings) {
      this.context = context;
      this.listener = listener;
      this.settings = settings;
      HandlerThread thread = new HandlerThread("acmeapp-scan");
      // getLooper returns null for a HandlerThread that is not alive, so start must run before the
      // background Handler is created.
      thread.start();
      this.backgroundThread = thread;
      this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.reader = new QRCodeReader();
      DecodeHintType hint = DecodeHintType.TRY_HARDER;
      Boolean enabled = Boolean.TRUE;
      this.decodeHints = MapsKt.mapOf(new Pair(hint, enabled));
      this.frameBuffer = new byte[0];
   }

   // Picks the largest size within 640x480, else the smallest available one, else 640x480.
   public static Size chooseSize(Size[] sizes) {
      Iterable iterable;
      if (sizes != null) {
         iterable = ArraysKt.toList(sizes);
      } else {
         iterable = EmptyList.INSTANCE;
      }
      // Sizes qualify only if width is at most 640 and height at most 480. Among equal areas, the
      // first qualifying size in array order wins, because the comparison below is a strict
      // less-than.
      ArrayList list = new ArrayList<>();
      for (Object element : iterable) {
         Size size = (Size) element;
         if (size.getWidth() <= 640 && size.getHeight() <= 480) {
            list.add(element);
         }
      }
      Iterator iterator = list.iterator();
      Object smallest = null;
      Object largest = null;
      if (iterator.hasNext()) {
         largest = iterator.next();
         if (iterator.hasNext()) {
            Size size = (Size) largest;
            int maxArea = size.getWidth() * size.getHeight();
            do {
               Object next = iterator.next();
               Size candidate = (Size) next;
               int area = candidate.getWidth() * candidate.getHeight();
               if (maxArea < area) {
                  largest = next;
                  maxArea = area;
               }
            } while (iterator.hasNext());
         }
      }
      Size best = (Size) largest;
      // Example: sizes 1920x1080, 640x480 and 320x240 keep the last two and return 640x480 (area
      // 307200). Sizes 1280x720 and 800x600 keep none, so the smallest overall, 800x600 (area
      // 480000), is returned. A null or empty array reaches the final 640x480.
      if (best == null) {
         Iterator allSizes = iterable.iterator();
         if (allSizes.hasNext()) {
            smallest = allSizes.next();
            if (allSizes.hasNext()) {
               Size size = (Size) smallest;
               int minArea = size.getWidth() * size.getHeight();
               do {
                  Object next = allSizes.next();
                  Size candidate = (Size) next;
                  int area = candidate.getWidth() * candidate.getHeight();
                  if (minArea > area) {
                     smallest = next;
                     minArea = area;
                  }
               } while (allSizes.hasNext());
            }
         }
         Size fallback = (Size) smallest;
         if (fallback == null) {
            return new Size(640, 480);
         }
         return fallback;
      }
      return best;
   }

   public final void scheduleStart() {
      // Posting to the main handler makes the start run on the main thread even when this is
      // called from the background thread.
      if (this.stopped) {
         return;
      }
      this.mainHandler.post(new CameraRunnable(this, 0));
   }

   /**
    * Written from its callers (the camera and session callbacks, the open task), which call it when
    * opening the camera or its session failed: the camera is closed on the background thread and
    * the start is tried again a second later, unless the scanner has stopped.
    */
   public final void scheduleCapture() {
      if (this.stopped) {
         return;
      }
      // Variant 2 is queued on the background thread at once and variant 0 on the main thread
      // after 1000 ms. The stopped check is made only here, at scheduling time.
      this.backgroundHandler.post(new CameraRunnable(this, 2));
      this.mainHandler.postDelayed(new CameraRunnable(this, 0), 1000L);
   }

   public final void closeCamera() {
      // Each resource is closed in its own try block, so an exception from one close is swallowed
      // and the next resource is still closed. Each field is set to null even when its close
      // threw. A second call finds only null fields and does nothing.
      try {
         CameraCaptureSession session = this.captureSession;
         if (session != null) {
            session.close();
         }
      } catch (Exception e) {}
      this.captureSession = null;
      try {
         CameraDevice device = this.cameraDevice;
         if (device != null) {
            device.close();
         }
      } catch (Exception e) {}
      this.cameraDevice = null;
      try {
         ImageReader imageReader = this.imageReader;
         if (imageReader != null) {
            imageReader.close();
         }
      } catch (Exception e) {}
      this.imageReader = null;
   }
}
