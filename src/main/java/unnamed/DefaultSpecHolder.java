/*
 * Builds one shared SpecValue, with a SpecLambda of argument 1, when the class first loads.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final SpecValue DEFAULT_SPEC;

    static {
        SpecLambda specLambda = new SpecLambda(1);
        DEFAULT_SPEC = new SpecValue(1, specLambda);
    }
}
