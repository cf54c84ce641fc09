/*
 * Serves two roles. As a logger it writes to android.util.Log only when loggingLevel is at most
 * the message's priority, and getInstance lazily makes one shared instance. As a request handler
 * it reads a one-byte opcode and a four-byte length, then any body, drives the PcmPlayer held as
 * the request payload and writes replies to the output stream. Only after setup (opcode 4) maps a
 * shared segment do writes (opcode 5) read from it; otherwise they carry their data inline.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.normebex.emucorep.guest.internal.sysvshm.SysVSharedMemory;
import com.normebex.emucorep.guest.internal.xconnector.XConnectorEpoll;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;
import com.normebex.emucorep.guest.internal.xconnector.RequestHandler;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;

public final class WorkLogger implements RequestHandler {
    public static final Object LOCK = new Object();
    public static volatile WorkLogger instance;
    /**
     * Log priority threshold, also pre-incremented to name shared-memory segments in
     * handleRequest.
     */
    public int loggingLevel;

    public WorkLogger() {
    }

    public WorkLogger(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    /**
     * Every call synchronizes on LOCK, so at most one instance is made; it starts at level 3,
     * Log.DEBUG, so debug and higher messages pass.
     */
    public static WorkLogger getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            return instance;
        }
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters of the name, so tags never exceed
     * 23 characters; a 25-character name loses its last 5.
     */
    public static String createTag(final String workName) {
        final int L = workName.length();
        final StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (L >= 20) {
            sb.append(workName.substring(0, 20));
        } else {
            sb.append(workName);
        }
        return sb.toString();
    }

    public void debug(final String tag, final String message) {
        // Thresholds follow the android.util.Log priorities: 3 debug, 4 info, 5 warn, 6 error; a
        // level of 4 drops debug messages but keeps the rest.
        if (loggingLevel <= 3) {
            Log.d(tag, message);
        }
    }

    public void error(final String tag, final String message) {
        if (loggingLevel <= 6) {
            Log.e(tag, message);
        }
    }

    public void error(final String tag, final String message, final Throwable throwable) {
        if (loggingLevel <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public void info(final String tag, final String message) {
        if (loggingLevel <= 4) {
            Log.i(tag, message);
        }
    }

    public void warning(final String tag, final String message) {
        if (loggingLevel <= 5) {
            Log.w(tag, message);
        }
    }

    @Override
    public boolean handleRequest(ConnectionBase request) throws IOException {
        XInputStream input = request.getInputStream();
        // Five bytes are the opcode plus the int length; with fewer, nothing is read and false is
        // returned.
        if (input.available() >= 5) {
            PcmPlayer player = (PcmPlayer) request.payload;
            XOutputStream output = request.getOutputStream();
            byte opcode = input.readByte();
            int length = input.readInt();
            // Cases that break out of the switch reach the final return true, so play, stop, pause
            // and flush report success even when no track exists.
            switch (opcode) {
                case 0:
                    player.release();
                    return true;
                case 1: {
                    AudioTrack track = player.audioTrack;
                    if (track != null) {
                        track.play();
                    }
                    break;
                }
                case 2: {
                    AudioTrack track = player.audioTrack;
                    if (track != null) {
                        track.stop();
                        player.audioTrack.flush();
                        return true;
                    }
                    break;
                }
                case 3: {
                    AudioTrack track = player.audioTrack;
                    if (track != null) {
                        track.pause();
                        return true;
                    }
                    break;
                }
                case 4: {
                    // The setup body must be fully buffered; otherwise false is returned, with
                    // opcode and length already read.
                    if (input.available() < length) {
                        return false;
                    }

                    player.channels = input.readByte();
                    byte formatIndex = input.readByte();
                    // The format byte is range-checked against PcmFormat before use; an
                    // out-of-range value is reported as unsupported and returns false.
                    if (formatIndex >= 0 && formatIndex < PcmFormat.values().length) {
                        player.format = PcmFormat.values()[formatIndex];
                        player.sampleRate = input.readInt();
                        player.bufferSize = input.readInt();
                        VolumeSettings volumeSettings = player.volumeSettings;
                        // Position and frame counter restart at zero, and the old track is
                        // released before any new one is built.
                        player.position = 0;
                        player.frameCounter = 0;
                        // Bytes per frame, kept as a byte: 2 channels of a 2-byte format give 4.
                        player.frameBytes = (byte) (player.channels * player.format.bytesPerSample);
                        player.release();
                        int bufferSize = player.bufferSize;
                        if (bufferSize > 0) {
                            byte frameBytes = player.frameBytes;
                            // A track is built only for a positive frame count and frame size.
                            // The shared segment is set up either way.
                            if (frameBytes > 0) {
                                AudioFormat.Builder builder = new AudioFormat.Builder();
                                int ordinal = player.format.ordinal();
                                // Encodings are AudioFormat constants: 3 ENCODING_PCM_8BIT for
                                // ordinal 0, 4 ENCODING_PCM_FLOAT for ordinals 3 and 4, otherwise
                                // 2 ENCODING_PCM_16BIT; mask 4 is mono, 12 stereo.
                                AudioFormat audioFormat = builder.setEncoding(ordinal != 0
                                        ? ordinal != 3 && ordinal != 4 ? 2 : 4 : 3).setSampleRate(player.sampleRate)
                                        .setChannelMask(player.channels <= 1 ? 4 : 12).build();
                                // Performance mode 1 is PERFORMANCE_MODE_LOW_LATENCY; bufferSize
                                // counts frames, so 1024 frames of 4 bytes ask for 4096 bytes, and
                                // the track's actual capacity in frames is kept in bufferCapacity.
                                player.bufferCapacity = (player.audioTrack = new AudioTrack.Builder().setPerformanceMode(1)
                                        .setAudioFormat(audioFormat).setBufferSizeInBytes(player.bufferSize * player.frameBytes)
                                        .build()).getBufferCapacityInFrames();
                                player.audioTrack.setVolume(volumeSettings.volume);
                                player.audioTrack.play();
                            }
                        }

                        // The shared segment holds a 4-byte position header followed by the PCM data
                        int segmentSize = player.bufferSize * player.frameBytes + 4;
                        // With 1024 frames of 4 bytes the segment is 4100 bytes; pre-incrementing
                        // loggingLevel gives each segment a different name.
                        int memoryFd = SysVSharedMemory.createMemoryFd("alsa-shm" + ++this.loggingLevel, segmentSize);
                        try {
                            if (memoryFd >= 0) {
                                ByteBuffer buffer = SysVSharedMemory.mapSHMSegment(memoryFd, segmentSize, 0, false);
                                // The mapping is read little-endian, and the staging buffer, sized
                                // to the data area without the header, is allocated only when
                                // mapping succeeded.
                                player.sharedBuffer = buffer == null ? null : buffer.order(ByteOrder.LITTLE_ENDIAN);
                                player.stagingBuffer = buffer != null
                                        ? ByteBuffer.allocateDirect(player.bufferSize * player.frameBytes).order(ByteOrder.LITTLE_ENDIAN) : null;
                            }
                            // The reply is a zero byte and the descriptor, sent even when memoryFd
                            // is negative.
                            try (StreamLock lock = new StreamLock(output)) {
                                output.writeByte((byte) 0);
                                output.writeFd(memoryFd);
                            }
                        } catch (Throwable t) {
                            // On any failure the descriptor is closed before the exception is
                            // passed on.
                            if (memoryFd >= 0) {
                                XConnectorEpoll.closeFd(memoryFd);
                            }
                            throw t;
                        }
                        // After the reply this side closes its descriptor and returns true; a
                        // negative descriptor falls through to the final return true.
                        if (memoryFd >= 0) {
                            XConnectorEpoll.closeFd(memoryFd);
                            return true;
                        }
                        break;
                    }

                    Logs.report("Unsupported PCM format");
                    return false;
                }
                case 5: {
                    ByteBuffer shared = player.sharedBuffer;
                    if (shared != null) {
                        // length counts data bytes after the four-byte header and must fit the
                        // data area, from 0 to bufferSize times frameBytes.
                        if (length >= 0 && length <= player.bufferSize * player.frameBytes) {
                            ByteBuffer staging = player.stagingBuffer;
                            ((Buffer) staging).position(0).limit(length);
                            ((Buffer) shared).position(4).limit(length + 4);
                            // put copies exactly length bytes, the remaining span of shared, into
                            // staging from index 0.
                            staging.put(shared);
                            try (StreamLock lock = new StreamLock(output)) {
                                // The one-byte acknowledgement goes out before the data is played,
                                // and the header is updated only after player.write.
                                output.writeByte((byte) 1);
                            }
                            player.write(staging);
                            byte frameBytes = player.frameBytes;
                            // The header's first int becomes the play position in frames, e.g.
                            // position 8192 with 4-byte frames gives 2048; 0 when frameBytes is
                            // not positive.
                            shared.putInt(0, frameBytes > 0 ? player.position / frameBytes : 0);
                            return true;
                        }

                        Logs.report("Invalid audio write size");
                        return false;
                    }

                    // Without a shared segment the PCM data follows in the request itself and must
                    // be fully available.
                    if (input.available() < length) {
                        return false;
                    }

                    player.write(input.readBuffer(length));
                    return true;
                }
                case 6: {
                    AudioTrack track = player.audioTrack;
                    if (track != null) {
                        track.flush();
                        return true;
                    }
                    break;
                }
                case 7: {
                    try (StreamLock lock = new StreamLock(output)) {
                        byte frameBytes = player.frameBytes;
                        output.writeInt(frameBytes > 0 ? player.position / frameBytes : 0);
                    }
                    return true;
                }
                case 8: {
                    byte channels = input.readByte();
                    byte formatIndex = input.readByte();
                    int rate = input.readInt();
                    if (formatIndex >= 0 && formatIndex < PcmFormat.values().length) {
                        PcmFormat format = PcmFormat.values()[formatIndex];
                        short period = PcmPlayer.periodSize;
                        // Frames for 40 ms at the given rate, rounded to whole periods and at
                        // least one period, then turned into bytes; with rate 48000 and a
                        // 256-frame period, 1920 frames round to 2048, so stereo 2-byte samples
                        // give 8192.
                        int size = Math.max(period, Math.round(40 * rate / 1000.0F / period) * PcmPlayer.periodSize)
                                * channels * format.bytesPerSample;
                        try (StreamLock lock = new StreamLock(output)) {
                            output.writeInt(size);
                        }
                        return true;
                    }

                    Logs.report("Unsupported PCM format");
                    return false;
                }
                default:
                    Logs.report("Unsupported audio request");
                    return false;
            }
            return true;
        }

        return false;
    }
}
