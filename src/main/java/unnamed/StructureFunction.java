/*
 * Adapts three StructureLambdas helpers to a Function chosen by kind. Kinds 0 and 1 pass the
 * argument as a Class with the stored JNA Structure. Any other kind treats the stored object
 * itself as a Class and passes the argument as the second Class.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

public final class StructureFunction implements Function {
    public final byte kind;
    public final Object structure;

    public StructureFunction(Object structure, byte kind) {
        this.kind = kind;
        this.structure = structure;
    }

    @Override
    public final Object apply(Object type) {
        Object structure = this.structure;
        switch (this.kind) {
            case 0: {
                return StructureLambdas.validateFields((Class) type, (Structure) structure);
            }
            case 1: {
                return StructureLambdas.fieldOrder((Class) type, (Structure) structure);
            }
            default: {
                return StructureLambdas.fieldList((Class) structure, (Class) type);
            }
        }
    }
}
