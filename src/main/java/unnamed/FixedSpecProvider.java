/*
 * Returns one SpringMotionSpec(1.0F, 1500.0F), built once in the static block, for every index.
 */
package unnamed;

public final class FixedSpecProvider implements MotionSpecProvider {
   public static final FixedSpecProvider INSTANCE = new FixedSpecProvider();
   public static final SpringMotionSpec DEFAULT_SPEC;

   @Override
   public final MotionSpec get(int index) {
      return DEFAULT_SPEC;
   }

   static {
      DEFAULT_SPEC = new SpringMotionSpec(1.0F, 1500.0F);
   }
}
