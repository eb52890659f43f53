/*
 * When run, builds an initial-state event from the stored exposure and focus values and sends it
 * over a message channel. The constructor only captures arguments. run converts the offset bounds
 * to doubles, maps each mode through ModeIndex.ordinal, checks the two Boolean flags, and posts
 * the event with a ReplyForwarder that wraps a ReplyCallback. The channel name is a fixed prefix
 * plus a suffix taken from the api's pigeonApi.
 */
package camera;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.ki;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import messaging.Messenger;
import replies.ReplyCallback;
import util.ModeIndex;

/**
 * 将相机已初始化的事件发送给 {@link CameraEventApi}。
 */
public final class CameraInitNotifier implements Runnable {
  /**
   * Both offsets are unboxed in run, so a null here throws NullPointerException before anything is
   * sent.
   */
  public final Integer minExposureOffset;
  public final Integer maxExposureOffset;
  public final Boolean exposurePointSupported;
  public final Boolean focusPointSupported;
  /**
   * Raw mode values. run maps them through ModeIndex.ordinal, and only ordinal 1 means locked.
   */
  public final int exposureMode;
  public final int focusMode;
  public final CameraEventApi api;

  public CameraInitNotifier(
          CameraEventApi api, Integer minExposureOffset, Integer maxExposureOffset,
          Boolean exposurePointSupported, Boolean focusPointSupported,
          int exposureMode, int focusMode) {
    this.api = api;
    this.minExposureOffset = minExposureOffset;
    this.maxExposureOffset = maxExposureOffset;
    this.exposurePointSupported = exposurePointSupported;
    this.focusPointSupported = focusPointSupported;
    this.exposureMode = exposureMode;
    this.focusMode = focusMode;
  }

  @Override
  public final void run() {
    var exposureOffsetRange = new OffsetRange();
    exposureOffsetRange.min = this.minExposureOffset.doubleValue();
    exposureOffsetRange.max = this.maxExposureOffset.doubleValue();
    int exposureModeIndex = ModeIndex.ordinal(this.exposureMode);
    ExposureMode exposureModePigeon;
    // Any index other than 1 falls back to AUTO. For example, ordinal 0 or 2 both yield
    // ExposureMode.AUTO.
    if (exposureModeIndex == 1) {
      exposureModePigeon = ExposureMode.LOCKED;
    } else {
      exposureModePigeon = ExposureMode.AUTO;
    }
    // The focus mode has the same mapping.
    int focusModeIndex = ModeIndex.ordinal(this.focusMode);
    FocusMode focusModePigeon;
    if (focusModeIndex == 1) {
      focusModePigeon = FocusMode.LOCKED;
    } else {
      focusModePigeon = FocusMode.AUTO;
    }
    var event = new InitialState();
    event.offsetRange = exposureOffsetRange;
    event.exposureMode = exposureModePigeon;
    event.focusMode = focusModePigeon;
    // These checks run after the event is partly built. A null flag throws IllegalStateException,
    // and no message is sent.
    if (this.exposurePointSupported == null) {
      throw new IllegalStateException("Nonnull field \"exposurePointSupported\" is null.");
    } else {
      event.exposurePointSupported = this.exposurePointSupported;
      if (this.focusPointSupported == null) {
        throw new IllegalStateException("Nonnull field \"focusPointSupported\" is null.");
      } else {
        event.focusPointSupported = this.focusPointSupported;
        var reply = new ReplyCallback(4);
        var pigeonApi = (ki) this.api.pigeonApi;
        // The suffix from pigeonApi.t is appended to the base name. For example, ".2" gives
        // "dev.flutter.pigeon.camera_android.CameraEventApi.initialized.2".
        var channelName =
                "dev.flutter.pigeon.camera_android.CameraEventApi.initialized" + pigeonApi.t;
        var channel = new Cb((Messenger) pigeonApi.s,
                channelName,
                EventCodec.INSTANCE, null, 25);
        // The event is sent as the only element of a mutable list.
        List<Object> input = new ArrayList<>(Collections.singletonList(event));
        // The forwarder gets the same channel name along with the reply callback.
        channel.s(input, new ReplyForwarder(reply, channelName, 2));
      }
    }
  }
}
