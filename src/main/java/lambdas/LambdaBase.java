package lambdas;

/**
 * Stand-in name kept by the shrunk sources for kotlin.jvm.internal.Lambda.
 * Extended by the app's own lambda classes; it adds nothing to the library class.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
