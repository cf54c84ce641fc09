/*
 * ValueSpec holding one int, which is -256 when constructed without arguments.
 */
package unnamed;

public final class DefaultIntValue extends ValueSpec {
    public final int value;

    public DefaultIntValue() {
        this(-256);
    }

    public DefaultIntValue(final int i) {
        this.value = i;
    }
}
