/*
 * One Runnable class that stands for many small tasks. kind selects the branch, and target and
 * argument are cast to whatever that branch expects, so mismatched objects only fail with
 * ClassCastException when run is called. The branches cover task completion, listener fan-out,
 * position updates and a blocking UDP listen loop. Any kind outside 0–13 falls to the default
 * branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.work.impl.StartStopToken;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentCaptureManager.onVirtualViewTranslationResponses((ContentCaptureManager) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                TaskQueue queue = (TaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    // The finally block tells the queue the task is done even when the runnable
                    // throws. The exception still propagates.
                    runnable.run();
                    return;
                } finally {
                    queue.onTaskDone();
                }
            case 2:
                ResultPoster poster = (ResultPoster) this.target;
                PendingResult pending = (PendingResult) this.argument;
                // Delivery is posted to the poster's executor instead of running inline.
                poster.executor.post(new ResultDelivery(pending, poster));
                return;
            case 3:
                Iterable<WaitEntry> entries = (List) this.target;
                WaitContext waitContext = (WaitContext) this.argument;
                for (WaitEntry entry : entries) {
                    Object state = waitContext.state;
                    WaitCondition condition = entry.first;
                    // Every callback is completed: WaitSatisfied carries the condition's current
                    // value when the condition holds against the context state, otherwise the
                    // shared WaitPending is used.
                    WaitResult result = condition.isMet(state) ? new WaitSatisfied(condition.currentValue()) : WaitPending.INSTANCE;
                    WaitCallback callback = entry.second;
                    callback.getClass();
                    callback.complete(result);
                }
                return;
            case 4:
                SurfaceRenderer tracker = (SurfaceRenderer) this.target;
                WindowNode node = (WindowNode) this.argument;
                ArrayList items = tracker.drawQueue;
                int size = items.size();
                // Only the first DrawEntry whose id matches is updated. With no match, nothing
                // changes.
                for (int i = 0; i < size; ) {
                    Object item = items.get(i);
                    i++;
                    DrawEntry position = (DrawEntry) item;
                    if (position.id == node.id) {
                        // offsets are relative to the parent, so sum them up the chain
                        short x = node.originX;
                        for (WindowNode parent = node.parent; parent != null; parent = parent.parent) {
                            // Example: node originX 5, parent 10, grandparent 20 gives x 35. The
                            // short casts wrap sums above 32767.
                            x = (short) (parent.originX + x);
                        }
                        position.x = x;
                        short y = node.originY;
                        for (WindowNode parent = node.parent; parent != null; parent = parent.parent) {
                            y = (short) (parent.originY + y);
                        }
                        position.y = y;
                        return;
                    }
                }
                return;
            case 5:
                GamepadBridge server = (GamepadBridge) this.target;
                DatagramSocket socket = (DatagramSocket) this.argument;
                CopyOnWriteArraySet<InetSocketAddress> clients = server.clients;
                AtomicBoolean running = server.listening;
                // One buffer is reused for every packet. Longer datagrams are truncated to 256
                // bytes, and only the first byte is read.
                byte[] buffer = new byte[256];
                // The loop ends once listening is cleared or the server moves to another socket,
                // checked after each receive returns.
                while (running.get() && server.socket == socket) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        if (packet.getLength() == 0) {
                            continue;
                        } else {
                            // first byte is the message type: 8 registers a client, 10 removes it
                            byte type = buffer[0];
                            if (type == 8) {
                                InetSocketAddress address = new InetSocketAddress(packet.getAddress(), packet.getPort());
                                if (clients.add(address)) {
                                    Log.i("EmuCoreP-Gamepad", "Wine gamepad client connected at ".concat(address.toString()));
                                }
                                // Device info is sent on every registration message, even when the
                                // client was already known.
                                server.sendDeviceInfo(address);
                            } else if (type == 10) {
                                InetSocketAddress address = new InetSocketAddress(packet.getAddress(), packet.getPort());
                                if (clients.remove(address)) {
                                    Log.i("EmuCoreP-Gamepad", "Wine gamepad client disconnected from ".concat(address.toString()));
                                }
                            }
                        }
                    } catch (Exception ignored) {
                        // A failed receive, such as one caused by closing the socket, ends the
                        // loop only if the server stopped or swapped sockets. Otherwise listening
                        // continues.
                        if (!running.get() || server.socket != socket) {
                            return;
                        }
                    }
                }
                return;
            case 6:
                KeyStateTracker holder = (KeyStateTracker) this.target;
                KeyCode message = (KeyCode) this.argument;
                ((KeyboardHandler) holder.handler).keyUp(message);
                return;
            case 7:
                ForegroundProcessor notifier = (ForegroundProcessor) this.target;
                GenerationalId key = (GenerationalId) this.argument;
                // Every outer listener gets onExecuted(key, false) while notifier.lock is held.
                // The count is read once before the loop.
                synchronized (notifier.lock) {
                    ArrayList listeners = notifier.outerListeners;
                    int listenerCount = listeners.size();
                    for (int index = 0; index < listenerCount; ) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionListener) listener).onExecuted(key, false);
                    }
                }
                return;
            case 8:
                ((FontLoadCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 9:
                TimeLimiter controllerHolder = (TimeLimiter) this.target;
                StartStopToken request = (StartStopToken) this.argument;
                ((ComponentWrapper) controllerHolder.launcher).stopWork(request, 3);
                return;
            case 10:
                Runnable task = (Runnable) this.target;
                TaskQueue taskQueue = (TaskQueue) this.argument;
                try {
                    task.run();
                    return;
                } finally {
                    // Same as kind 1, with target and argument in swapped roles.
                    taskQueue.onTaskDone();
                }
            case 11:
                SourceSubscription subscription = (SourceSubscription) this.target;
                SubscriptionSource source = (SubscriptionSource) this.argument;
                if (!subscription.cancelled) {
                    // The source is stored before subscribe runs, so it is already set during that
                    // call. A cancelled subscription is left alone.
                    subscription.source = source;
                    source.subscribe(subscription);
                    return;
                }
                return;
            case 12:
                PlayerBridge textRelay = (PlayerBridge) this.target;
                String text = (String) this.argument;
                PlayerHolder textHost = textRelay.view.holder;
                // Each listener gets the holder's instance together with the text. The next two
                // branches do the same for a payload and a result.
                for (PlayerCallbacks listener : textHost.getListeners()) {
                    listener.onMessage(textHost.getInstance(), text);
                }
                return;
            case 13:
                PlayerBridge payloadRelay = (PlayerBridge) this.target;
                HostPayload payload = (HostPayload) this.argument;
                PlayerHolder payloadHost = payloadRelay.view.holder;
                for (PlayerCallbacks listener : payloadHost.getListeners()) {
                    listener.onPayload(payloadHost.getInstance(), payload);
                }
                return;
            default:
                PlayerBridge resultRelay = (PlayerBridge) this.target;
                HostResult hostResult = (HostResult) this.argument;
                PlayerHolder resultHost = resultRelay.view.holder;
                for (PlayerCallbacks listener : resultHost.getListeners()) {
                    listener.onResult(resultHost.getInstance(), hostResult);
                }
                return;
        }
    }
}
