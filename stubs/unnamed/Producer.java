// Stands in for the owner whose suspending work SuspendCalls.run starts (the frame keeps it as its owner).
package unnamed;

public interface Producer {
    Object produce(long timeMillis, Completion completion);
}
