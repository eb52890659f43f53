// Stand-in for the Flutter engine's event channel; it keeps its messenger and name.
package messaging;

public class StreamChannel {
  public final Messenger messenger;
  public final String name;

  public StreamChannel(Messenger messenger, String name, int type) {
    this.messenger = messenger;
    this.name = name;
  }
}
