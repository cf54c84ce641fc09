package unnamed;

/**
 * The sample formats of the audio socket, by the index clients send: unsigned 8-bit, signed
 * 16-bit and 32-bit float, little- and big-endian.
 */
public enum PcmFormat {
    U8(1),
    S16LE(2),
    S16BE(2),
    FLOATLE(4),
    FLOATBE(4);

    public final int bytesPerSample;

    PcmFormat(int bytesPerSample) {
        this.bytesPerSample = bytesPerSample;
    }
}
