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
  public final Integer minExposureOffset;
  public final Integer maxExposureOffset;
  public final Boolean exposurePointSupported;
  public final Boolean focusPointSupported;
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
    var api = this.api;
    // Unboxing means a null minimum or maximum offset throws NullPointerException here, before the
    // point-support checks.
    Double minOffset = this.minExposureOffset.doubleValue();
    Double maxOffset = this.maxExposureOffset.doubleValue();
    var exposureOffsetRange = new OffsetRange();
    exposureOffsetRange.min = minOffset;
    exposureOffsetRange.max = maxOffset;
    int exposureModeIndex = ModeIndex.ordinal(this.exposureMode);
    ExposureMode exposureModePigeon;
    // Only ordinal 1 maps to LOCKED; 0 and any other ordinal map to AUTO.
    if (exposureModeIndex != 0 && exposureModeIndex == 1) {
      exposureModePigeon = ExposureMode.LOCKED;
    } else {
      exposureModePigeon = ExposureMode.AUTO;
    }
    // The same variable is reused for the focus mode, with the same mapping.
    exposureModeIndex = ModeIndex.ordinal(this.focusMode);
    FocusMode focusModePigeon;
    if (exposureModeIndex != 0 && exposureModeIndex == 1) {
      focusModePigeon = FocusMode.LOCKED;
    } else {
      focusModePigeon = FocusMode.AUTO;
    }
    var event = new InitialState();
    event.offsetRange = exposureOffsetRange;
    event.exposureMode = exposureModePigeon;
    event.focusMode = focusModePigeon;
    Boolean exposurePointSupportedNonnull = this.exposurePointSupported;
    // Null point-support flags fail here before anything is sent. The exposure flag is checked
    // before the focus flag.
    if (exposurePointSupportedNonnull == null) {
      throw new IllegalStateException("Nonnull field \"exposurePointSupported\" is null.");
    } else {
      event.exposurePointSupported = exposurePointSupportedNonnull;
      Boolean focusPointSupportedNonnull = this.focusPointSupported;
      if (focusPointSupportedNonnull == null) {
        throw new IllegalStateException("Nonnull field \"focusPointSupported\" is null.");
      } else {
        event.focusPointSupported = focusPointSupportedNonnull;
        var reply = new ReplyCallback(4);
        var api0 = (ki) api.pigeonApi;
        // The suffix from api0.t is appended to the base name. For example, ".2" gives
        // "dev.flutter.pigeon.camera_android.CameraEventApi.initialized.2".
        var channelName =
                "dev.flutter.pigeon.camera_android.CameraEventApi.initialized" + (String) api0.t;
        var channel = new Cb(((Messenger) api0.s),
                channelName,
                EventCodec.INSTANCE, null, 25);
        // The event is sent as a one-element, mutable argument list.
        List<Object> input = new ArrayList<>(Collections.singletonList(event));
        channel.s(input, new ReplyForwarder(reply, channelName, 2));
      }
    }
  }
}
