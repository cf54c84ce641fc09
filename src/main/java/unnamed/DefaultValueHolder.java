package unnamed;

public abstract class DefaultValueHolder {
    public static final ComposableFunction3 defaultValue;

    static {
        DefaultContentLambda lambda = DefaultContentLambda.INSTANCE;
        // A shared lambda singleton that serves as the default content.
        defaultValue = lambda;
    }
}
