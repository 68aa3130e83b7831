/*
 * Supplies the calling thread's ThreadLocalRandom as its Random, so threads never share one
 * generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends BaseRandomHolder {
   public Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   public RandomBase() {
      super(0);
   }
}
