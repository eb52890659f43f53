// Stand-in for the Flutter engine's basic message channel: sends encoded messages on its name.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

import messaging.MessageCodec;
import messaging.Messenger;

public class Cb {
  public final Messenger messenger;
  public final String name;
  public final MessageCodec codec;

  public Cb(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int type) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void s(Object message, Consumer<Object> reply) {
    // The reply runs before this returns; the engine's channel replies asynchronously.
    messenger.send(name, codec.encodeMessage(message), reply);
  }
}
