// Stands in for JNA Structure's lambda bodies (field order, field list, field validation); each is handed to the JNA
// library's own lambda.
package unnamed;

import com.sun.jna.Structure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StructureLambdas {
    private StructureLambdas() {
    }

    /** JNA's fieldOrder lambda: the structure's declared field order. */
    public static Object fieldOrder(Class type, Structure structure) {
        return call("lambda$fieldOrder$1", new Class[]{Class.class}, structure, type);
    }

    /** JNA's getFieldList lambda: the public instance fields of type up to Structure. */
    public static Object fieldList(Class type, Class key) {
        return call("lambda$getFieldList$0", new Class[]{Class.class, Class.class}, null, type, key);
    }

    /** JNA's validateFields lambda: checks every field of the structure, then true. */
    public static Object validateFields(Class type, Structure structure) {
        return call("lambda$validateFields$2", new Class[]{Class.class}, structure, type);
    }

    private static Object call(String name, Class[] types, Object receiver, Object... args) {
        try {
            Method method = Structure.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
