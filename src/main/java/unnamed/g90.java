package unnamed;

public abstract class g90 extends z implements c90 {
    public abstract void A(final e90 context, final Runnable block);

    /**
     * Returns this for the zf2.B key. An f90 key bound to this.e is delegated to its own lookup,
     * and any other key gives null.
     */
    @Override
    public final c90 p(final d90 key) {
        key.getClass();
        if (key instanceof f90) {
            final f90 typedKey = (f90) key;
            if (this.e == typedKey || typedKey.f == this.e) {
                c90 element = (c90) typedKey.e.j(this);
                return element;
            }
        } else if (zf2.B == key) {
            return this;
        } else return null;

        return null;
    }

    /**
     * ew.l checks parallelism before the wrapper is built.
     */
    public g90 D(final int parallelism) {
        ew.l(parallelism);
        return new an1(this, parallelism);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + xb0.F(this);
    }

    @Override
    public final e90 u(d90 key) {
        final e90 result = this;
        key.getClass();
        if (key instanceof f90) {
            final f90 typedKey = (f90) key;
            if (this.e == typedKey || typedKey.f == this.e) {
                return ((c90) typedKey.e.j(this) == null) ? result : EmptyContext.INSTANCE;
            }
        } else if (zf2.B == key) {
            return EmptyContext.INSTANCE;
        } else return result;

        return result;
    }

    /**
     * False only for tf3 instances.
     */
    public boolean C(final e90 context) {
        return !(this instanceof tf3);
    }

    public void B(final e90 context, final Runnable block) {
        this.A(context, block);
    }

    public g90() {
        super(zf2.B);
    }

    public static final f90 f;

    static {
        f = new f90(zf2.B, new su(20));
    }

}
