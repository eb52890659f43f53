/*
 * A Runnable that defers one of three calls, chosen by kind. Kind 0 builds an ErrorEvent for an
 * ErrorListener, and kind 1 turns a StringBuilder into a message for a MessageHandler. Any other
 * kind passes a TrackedItem's id to a Dispatcher. Arguments are stored as Object and cast in run,
 * so each kind needs specific types in each slot.
 */
package camera;

import dispatch.Dispatcher;
import dispatch.Request;
import handlers.MessageHandler;
import outcome.Outcome;
import tracking.TrackedItem;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * This form leaves thirdArg null, so the ErrorEvent it later creates gets null as its first
     * argument.
     */
    public DispatchTask(ErrorListener receiver, String source, String type) {
        this.kind = 0;
        this.receiver = receiver;
        this.firstArg = source;
        this.secondArg = type;
        this.thirdArg = null;
    }

    public DispatchTask(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                var source = (String) this.firstArg;
                var type = (String) this.secondArg;
                var error = new ErrorEvent(this.thirdArg, source, type);
                ((ErrorListener) this.receiver).onError(error);
                return;
            case 1:
                // The builder is read when the task runs, not when it is created, so text appended
                // in between is included.
                var message = ((StringBuilder) this.thirdArg).toString();
                ((MessageHandler) this.receiver).handle(message, (String) this.firstArg, (String) this.secondArg);
                return;
            default:
                var identityHash = ((TrackedItem) this.receiver).id;
                ((Dispatcher) this.firstArg).dispatch(identityHash, (Request) this.secondArg, (Outcome) this.thirdArg);
        }
    }
}
