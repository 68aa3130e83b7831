/*
 * Yields one value from a StateHolder, chosen by kind. Even kinds from 0 to 14 read
 * state.current.getValue(). Odd kinds and any other value, negatives and 15 upward included,
 * return state.derived(). For example, kind 6 reads current, while kind 15 or -1 calls derived.
 */
package unnamed;

public final class StateValueSupplier implements Provider {
   public final byte kind;
   /**
    * The holder is read anew on every provide call, so each result reflects the state at that
    * moment.
    */
   public final StateHolder state;

   public StateValueSupplier(StateHolder state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object provide() {
      byte kind = this.kind;
      StateHolder state = this.state;
      switch (kind) {
         case 0:
            return state.current.getValue();
         case 1:
            return state.derived();
         case 2:
            return state.current.getValue();
         case 3:
            return state.derived();
         case 4:
            return state.current.getValue();
         case 5:
            return state.derived();
         case 6:
            return state.current.getValue();
         case 7:
            return state.derived();
         case 8:
            return state.current.getValue();
         case 9:
            return state.derived();
         case 10:
            return state.current.getValue();
         case 11:
            return state.derived();
         case 12:
            return state.current.getValue();
         case 13:
            return state.derived();
         case 14:
            return state.current.getValue();
         default:
            return state.derived();
      }
   }
}
