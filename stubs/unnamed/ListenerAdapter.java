// Stands in for the adapter of a Kotlin function to a Play-services task success listener (OnSuccessListener).
package unnamed;

public final class ListenerAdapter {
    public final Action function;
    public final byte kind;

    public ListenerAdapter(Action function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
