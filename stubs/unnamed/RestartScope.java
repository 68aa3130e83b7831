// Stands in for the UI toolkit's recompose scope (what endRestartGroup returns; it keeps the function's restart lambda).
package unnamed;

public final class RestartScope {
    /** Calls the composable function again: invoke(composer, changed). */
    public Content updateBlock;
}
