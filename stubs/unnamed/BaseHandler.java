// Stands in for the base of Kotlin function objects: kotlin.jvm.internal.Lambda (arity only) and FunctionReference
// (a callable reference to a named function, bound to a receiver or not).
package unnamed;

public abstract class BaseHandler {
    public static final Object NO_RECEIVER = new Object();

    public final int arity;
    public final Object boundReceiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected BaseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.boundReceiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** A lambda of that arity (kotlin.jvm.internal.Lambda). */
    protected BaseHandler(int arity) {
        this(arity, NO_RECEIVER, null, null, null, 0);
    }

    protected BaseHandler(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }
}
