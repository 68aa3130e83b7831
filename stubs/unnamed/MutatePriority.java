// Stand-in for the UI toolkit's priority of a state mutation (a higher one cancels a lower one in progress).
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
