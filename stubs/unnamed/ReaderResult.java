// Stands in for the reader kind's result.
package unnamed;

public final class ReaderResult {
    public final ReaderState readerState;
    public final Core core;
    public final CoreBinding binding;

    public ReaderResult(ReaderState readerState, Core core, CoreBinding binding) {
        this.readerState = readerState;
        this.core = core;
        this.binding = binding;
    }
}
