// Stand-in for the toolkit's holder of the state codec.
package unnamed;

/** Stand-in for the holder of the codec state values are encoded with; STATE_CODEC keeps values as they are. */
public final class CodecHolder {
    public static final CodecHolder STATE_CODEC = new CodecHolder(value -> value);
    public final ValueCodec codec;

    public CodecHolder(ValueCodec codec) {
        this.codec = codec;
    }
}
