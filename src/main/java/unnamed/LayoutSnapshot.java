/*
 * Holds a fixed measured width and height plus an alignment-line map, and defers child placement
 * to a stored callback that runs with the host's state as read at each placeChildren call.
 */
package unnamed;

import java.util.Map;

public final class LayoutSnapshot implements MeasureResult {
   public final int width;
   public final int height;
   public final Map attributes;
   public final Action callback;
   public final Inner host;

   public LayoutSnapshot(int width, int height, Map attributes, Action callback, Inner host) {
      this.width = width;
      this.height = height;
      this.attributes = attributes;
      this.callback = callback;
      this.host = host;
   }

   @Override
   public final void placeChildren() {
      this.callback.invoke(this.host.state);
   }

   @Override
   public final Map getAlignmentLines() {
      return this.attributes;
   }

   /**
    * This result never supplies rulers; callers always get null.
    */
   @Override
   public final Action getRulers() {
      return null;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }
}
