package unnamed;

import android.media.AudioTrack;

import java.nio.ByteBuffer;

/**
 * One audio client's stream: the format it prepared (bufferSize is in frames) and the AudioTrack
 * that plays it; position counts the bytes played.
 */
public final class PcmPlayer {
    /**
     * Frames per audio period, the device's output buffer size.
     */
    public static short periodSize = 256;
    public final VolumeSettings volumeSettings;
    public AudioTrack audioTrack;
    public byte channels;
    public PcmFormat format;
    public int sampleRate;
    public int bufferSize;
    public int bufferCapacity;
    public int position;
    public int frameCounter;
    public byte frameBytes;
    public ByteBuffer sharedBuffer;
    public ByteBuffer stagingBuffer;

    public PcmPlayer(VolumeSettings volumeSettings) {
        this.volumeSettings = volumeSettings;
    }

    /**
     * Plays the remaining bytes of data, waiting while the track is full; without a track they are
     * dropped.
     */
    public final void write(ByteBuffer data) {
        if (audioTrack != null) {
            int written = audioTrack.write(data, data.remaining(), AudioTrack.WRITE_BLOCKING);
            if (written > 0) {
                position += written;
            }
        }
    }

    public final void release() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }
}
