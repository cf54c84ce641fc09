/*
 * Runs a guest runtime session by standing up Unix-socket services under the guest's root
 * directory: an X11 connector, a SysV shared-memory connector and an audio connector, plus a
 * Vortek renderer when the request enables it. start builds them in order, checks that every
 * socket file exists, and reports Starting and then Running or Error through setState to the
 * current listener. stopSession tears everything down through releaseResources, moving through
 * ShuttingDown to Idle. close also stops the keyboard worker and the gamepad bridge and drops the
 * view and context. All three entry points serialize on lock, and the render view and its context
 * must be assigned before start.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.system.Os;
import android.system.OsConstants;
import android.util.SparseArray;

import com.normebex.emucorep.guest.internal.sysvshm.SysVSharedMemory;
import com.normebex.emucorep.guest.internal.xconnector.XConnectorEpoll;
import com.normebex.emucorep.guest.internal.renderer.VortekRendererComponent;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GuestRuntimeSession implements Holder {
    public final KeyboardHandler keyboard;
    public final GamepadBridge gamepad;
    public final SessionScope composeScope;
    public final SessionScope activeScope;
    public final boolean trace;
    /**
     * Monitor held by start, stopSession and close. releaseResources and setState take no lock
     * themselves and are called under this monitor in every shown caller.
     */
    public final Object lock;
    public final AudioSwitch display = new AudioSwitch(this);
    public final DisplayOverlay surface;
    /**
     * Socket files created by start. Each one must exist as a socket before Running is reported,
     * and releaseResources deletes them all and empties the list.
     */
    public final ArrayList tempFiles;
    public GLView renderView;
    public Context context;
    /**
     * Volatile so that threads reading state without holding lock see the latest value written by
     * setState.
     */
    public volatile GuestState state;
    public RenderCallback listener;
    public XConnectorEpoll x11Connector;
    public XConnectorEpoll sysvConnector;
    public XConnectorEpoll audioConnector;
    public VortekRendererComponent vortekRenderer;
    public SysVSharedMemory sharedMemory;
    public GuestRequest request;
    /**
     * Once set, start throws and close returns immediately.
     */
    public boolean closed;
    /**
     * Set in the constructor. At start it chooses the audio volume: 1.0 when true, 0.0 when false.
     */
    public boolean ready;
    public boolean toggleRequested;

    public GuestRuntimeSession(int width, int height, boolean trace) {
        this.trace = trace;
        this.lock = new Object();
        // Width is passed to MathUtil.clamp with bounds 320 and 32767, and height with bounds 200
        // and 32767, before the keyboard handler gets the size.
        SurfaceSize size = new SurfaceSize(MathUtil.clamp(width, 320, 32767), MathUtil.clamp(height, 200, 32767));
        this.keyboard = new KeyboardHandler(size, new KeyboardCallback(this));
        this.surface = new DisplayOverlay(this.keyboard);
        this.gamepad = new GamepadBridge();
        this.composeScope = new SessionScope(this.keyboard, this.gamepad);
        // activeScope is the same object as composeScope, so activating or clearing one affects
        // the other.
        this.activeScope = this.composeScope;
        this.state = InitialState.INSTANCE;
        this.tempFiles = new ArrayList();
        this.ready = true;
    }

    public final void start(GuestRequest request, RenderCallback callback) {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Guest runtime session is closed");
            } else if (this.renderView == null) {
                throw new IllegalStateException("Guest render view must be created before startup");
            } else if (this.x11Connector == null) {
                if (!request.rootDirectory.isDirectory()) {
                    throw new IllegalArgumentException("Guest root filesystem directory is missing");
                } else {
                    // The listener is stored before the first setState so that it receives
                    // Starting.
                    this.listener = callback;
                    this.request = request;
                    this.activeScope.setActive(true);
                    this.setState(StartingState.INSTANCE);

                    // From here on every Throwable is caught, including the explicit checks.
                    // Resources are released and ErrorState is reported instead of the exception
                    // reaching the caller.
                    try {
                        Context ctx = this.context;
                        if (ctx == null) {
                            throw new IllegalStateException("Guest render view context is unavailable");
                        }

                        // Each service socket path is built from the absolute root path and a
                        // fixed path inside the guest root.
                        SocketPath x11Socket = SocketPath.of(request.rootDirectory.getAbsolutePath(), "/tmp/.X11-unix/X0");
                        SocketPath sysvSocket = SocketPath.of(request.rootDirectory.getAbsolutePath(), "/tmp/.sysvshm/SM0");
                        SocketPath audioSocket = SocketPath.of(request.rootDirectory.getAbsolutePath(), "/tmp/.sound/AS0");
                        SocketPath vortekSocket = SocketPath.of(request.rootDirectory.getAbsolutePath(), "/tmp/.vortek/V0");
                        // Shared memory is created first because both the keyboard component and
                        // the SysV connector use it. The ready flag is set under its own monitor,
                        // and isReady must then confirm it.
                        SysVSharedMemory sharedMemoryTemp = new SysVSharedMemory();
                        this.sharedMemory = sharedMemoryTemp;
                        KeyboardHandler handler = this.keyboard;
                        handler.component = new ComponentWrapper(sharedMemoryTemp);
                        ReadyFlag readyFlag = handler.readyFlag;
                        synchronized (readyFlag) {
                            readyFlag.ready = true;
                        }

                        if (!this.keyboard.isReady()) {
                            throw new IllegalStateException("X11 direct rendering services are unavailable");
                        }

                        // The X11 connector starts with 4096-entry input and output buffers and
                        // accepts ancillary messages. Each connector is stored only after start
                        // succeeds, so a failure leaves the field null for releaseResources.
                        XConnectorEpoll x11 = new XConnectorEpoll(x11Socket, new ClientFactory(9, this.keyboard), new RequestHandlers(17));
                        x11.setInitialInputBufferCapacity(4096);
                        x11.setInitialOutputBufferCapacity(4096);
                        x11.setCanReceiveAncillaryMessages(true);
                        x11.start();
                        this.x11Connector = x11;
                        XConnectorEpoll connectorSysv = new XConnectorEpoll(sysvSocket, new ClientHandler(1, sharedMemoryTemp), new RequestHandlers(6));
                        connectorSysv.setCanReceiveAncillaryMessages(true);
                        connectorSysv.start();
                        this.sysvConnector = connectorSysv;
                        try {
                            // The audio period comes from the platform's output frames per buffer.
                            // A missing or unparsable property, or a value above Short range,
                            // throws and gives 256, and a non-positive value also gives 256. For
                            // example, "192" gives 192 and "0" gives 256.
                            AudioManager audioManager = (AudioManager)ctx.getSystemService("audio");
                            short frames = Short.parseShort(audioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER"));
                            PcmPlayer.periodSize = frames <= 0 ? (short) 256 : frames;
                        } catch (Exception e) {
                            PcmPlayer.periodSize = 256;
                        }

                        VolumeSettings volume = new VolumeSettings();
                        volume.volume = 1.0F;
                        // This overwrites the 1.0 set just above, so the ready flag alone decides
                        // the volume.
                        volume.volume = this.ready ? 1.0F : 0.0F;
                        ClientHandler audioHandler = new ClientHandler(0, volume);
                        WorkLogger workLogger = new WorkLogger();
                        XConnectorEpoll connectorAudio = new XConnectorEpoll(audioSocket, audioHandler, workLogger);
                        connectorAudio.setCanReceiveAncillaryMessages(true);
                        connectorAudio.setMultithreadedClients(true);
                        connectorAudio.start();
                        this.audioConnector = connectorAudio;
                        // The Vortek socket is added to tempFiles only when enabled, ahead of the
                        // three service sockets, so the check below covers it too.
                        if (request.vortekEnabled) {
                            VortekRendererComponent rendererVortek = new VortekRendererComponent(ctx, this.keyboard, vortekSocket, new VortekRendererComponent.Options());
                            rendererVortek.start();
                            this.vortekRenderer = rendererVortek;
                            this.tempFiles.add(new File(vortekSocket.path));
                        }

                        this.gamepad.startListening();
                        File x11File = new File(x11Socket.path);
                        File sysvFile = new File(sysvSocket.path);
                        File audioFile = new File(audioSocket.path);
                        File[] socketFiles = new File[]{x11File, sysvFile, audioFile};
                        CollectionUtils.addAll(this.tempFiles, InfoBase.asList(socketFiles));
                        ArrayList files = this.tempFiles;
                        // Every recorded path must exist and stat as a socket. An example of a
                        // failure is a regular file left at that path, which throws and is then
                        // reported as ErrorState by the catch below.
                        if (files != null && !files.isEmpty()) {
                            int count = files.size();
                            for (int i = 0; i < count; i++) {
                                File socketFile = (File) files.get(i);

                                try {
                                    if (socketFile.exists() && OsConstants.S_ISSOCK(Os.stat(socketFile.getAbsolutePath()).st_mode)) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    // A socket that cannot be examined counts as missing.
                                }

                                throw new IllegalStateException("Guest service socket startup failed");
                            }
                        }

                        // Only the X11, SysV and audio sockets are published in the Running state.
                        ServiceSockets sockets = new ServiceSockets(new ServiceSocket(ServiceKind.X11, x11File), new ServiceSocket(ServiceKind.SYSV_SHARED_MEMORY, sysvFile), new ServiceSocket(ServiceKind.ALSA, audioFile));
                        this.setState(new RunningState(sockets));
                    } catch (Throwable e) {
                        // On failure the request is dropped as well, so a later start is treated
                        // as a fresh start.
                        this.releaseResources();
                        this.request = null;
                        this.setState(new ErrorState(e));
                    }

                }
            } else if (!Intrinsics.areEqual(this.request, request)) {
                throw new IllegalStateException("Guest runtime session is already running with a different request");
            } else {
                this.listener = callback;
                callback.onEvent(this, this.state);
            }
        }
    }

    public final void stopSession() {
        synchronized (this.lock) {
            // Only Idle returns early. A session still in its initial state still passes through
            // ShuttingDown and Idle, and releaseResources finds nothing built.
            if (Intrinsics.areEqual(this.state, IdleState.INSTANCE)) {
                return;
            }

            this.setState(ShuttingDownState.INSTANCE);
            this.releaseResources();
            this.request = null;
            GLView view = this.renderView;
            if (view != null) {
                view.onPause();
            }

            this.activeScope.setActive(false);
            this.setState(IdleState.INSTANCE);
            // The listener is cleared after Idle is reported, so it receives the final state.
            this.listener = null;
        }

    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }

            // stopSession enters the same monitor again, which Java allows because monitors are
            // reentrant.
            this.stopSession();
            this.closed = true;
            Worker worker = this.keyboard.worker;
            // stopped is set and waiters are woken under the worker's own monitor, and only then
            // is the worker cancelled.
            synchronized (worker.monitor) {
                worker.stopped = true;
                worker.monitor.notifyAll();
            }

            worker.cancel();
            this.gamepad.close();
            this.renderView = null;
            this.context = null;
        }

    }

    /**
     * Shuts services down in a fixed order (scope, gamepad listening, audio, Vortek, SysV, X11),
     * then shared memory, then the keyboard component and ready flag, then the socket files. Each
     * field is set to null whether or not it was built, so a partly failed start can be unwound.
     */
    public final void releaseResources() {
        SessionScope scope = this.activeScope;
        synchronized (scope.lock) {
            scope.clear();
        }

        this.gamepad.stopListening();
        if (this.audioConnector != null) {
            this.audioConnector.destroy();
        }

        this.audioConnector = null;
        if (this.vortekRenderer != null) {
            this.vortekRenderer.stop();
        }

        this.vortekRenderer = null;
        if (this.sysvConnector != null) {
            this.sysvConnector.destroy();
        }

        this.sysvConnector = null;
        if (this.x11Connector != null) {
            this.x11Connector.destroy();
        }

        this.x11Connector = null;
        if (this.sharedMemory != null) {
            SysVSharedMemory memory = this.sharedMemory;
            SparseArray segments = memory.segments;
            // Segments are removed from the last key down, under the segments lock, until the
            // array is empty.
            synchronized(segments) {
                while(memory.segments.size() > 0) {
                    SparseArray current = memory.segments;
                    memory.removeSegment(current.keyAt(current.size() - 1));
                }

            }
        }

        this.sharedMemory = null;
        KeyboardHandler handler = this.keyboard;
        handler.component = null;
        ReadyFlag readyFlag = handler.readyFlag;
        synchronized (readyFlag) {
            readyFlag.ready = false;
        }

        ArrayList files = this.tempFiles;
        int count = files.size();
        for (int i = 0; i < count; i++) {
            ((File)files.get(i)).delete();
        }

        this.tempFiles.clear();
    }

    public final void setState(GuestState newState) {
        // The state is written first and the listener is then called synchronously on the calling
        // thread. Reading the listener into a local guards against it changing between the null
        // check and the call.
        this.state = newState;
        RenderCallback rendererListener = this.listener;
        if (rendererListener != null) {
            rendererListener.onEvent(this, newState);
        }

    }
}
