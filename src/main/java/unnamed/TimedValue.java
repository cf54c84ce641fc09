package unnamed;

public final class TimedValue extends f23 {
    public Object value3;

    public TimedValue(long j, Object obj) {
        super(j);
        this.value3 = obj;
    }

    @Override
    public final void a(f23 record) {
        record.getClass();
        this.value3 = ((TimedValue) record).value3;
    }

    /**
     * The copy keeps value3, and its id comes from g03.h().g().
     */
    @Override
    public final f23 b(long j) {
        return new TimedValue(g03.h().g(), this.value3);
    }
}
