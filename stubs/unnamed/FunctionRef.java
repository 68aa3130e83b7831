// Stands in for a Kotlin bound function reference (kotlin.jvm.internal.FunctionReferenceImpl): calls the named method of owner on the receiver.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FunctionRef extends BaseHandler implements Provider, Action, Content {
    public final byte kind;
    private Method method;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return call();
    }

    @Override
    public Object invoke(Object value) {
        return call(new Object[]{value});
    }

    @Override
    public Object invoke(Object first, Object second) {
        return call(first, second);
    }

    private Method method() {
        if (method == null) {
            for (Class c = owner; c != null && method == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == arity && signature.startsWith(name + "(")) {
                        m.setAccessible(true);
                        method = m;
                        break;
                    }
                }
            }
            if (method == null) {
                throw new IllegalStateException("No method " + signature + " in " + owner.getName());
            }
        }
        return method;
    }

    private Object call(Object... args) {
        Method m = method();
        try {
            Object result = m.invoke(boundReceiver == NO_RECEIVER ? null : boundReceiver, args);
            return m.getReturnType() == void.class ? NoOpOwner.INSTANCE : result;
        } catch (InvocationTargetException e) {
            FunctionRef.<RuntimeException>rethrow(e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
