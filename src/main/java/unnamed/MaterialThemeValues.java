/*
 * Builds one fixed set of theme values: a ColorPalette made from RGB triples, plus a default
 * TypeSet and Shapes. MotionValues.INSTANCE takes part in hashCode and toString but not in equals,
 * and it is not stored in a field.
 */
package unnamed;

public final class MaterialThemeValues {
   public final ColorPalette colorScheme;
   public final TypeSet typography;
   public final Shapes shapes;

   public MaterialThemeValues() {
      // Each ColorValue.rgb call takes red, green and blue from 0 to 255 and returns a long color.
      long purple = ColorValue.rgb(103, 80, 164);
      long white = ColorValue.rgb(255, 255, 255);
      long paleLavender = ColorValue.rgb(234, 221, 255);
      long deepIndigo = ColorValue.rgb(33, 0, 93);
      long lilac = ColorValue.rgb(208, 188, 255);
      long greyPurple = ColorValue.rgb(98, 91, 113);
      long mistLavender = ColorValue.rgb(232, 222, 248);
      long nightPlum = ColorValue.rgb(29, 25, 43);
      long mauve = ColorValue.rgb(125, 82, 96);
      long blush = ColorValue.rgb(255, 216, 228);
      long darkWine = ColorValue.rgb(49, 17, 29);
      long offWhite = ColorValue.rgb(254, 247, 255);
      long charcoal = ColorValue.rgb(29, 27, 32);
      long paleGrey = ColorValue.rgb(231, 224, 236);
      long darkGrey = ColorValue.rgb(73, 69, 79);
      long graphite = ColorValue.rgb(50, 47, 53);
      long snow = ColorValue.rgb(245, 239, 247);
      long red = ColorValue.rgb(179, 38, 30);
      long palePink = ColorValue.rgb(249, 222, 220);
      long darkRed = ColorValue.rgb(65, 14, 11);
      long midGrey = ColorValue.rgb(121, 116, 126);
      long silver = ColorValue.rgb(202, 196, 208);
      long black = ColorValue.rgb(0, 0, 0);
      long lightMist = ColorValue.rgb(243, 237, 247);
      long softMist = ColorValue.rgb(236, 230, 240);
      long dimMist = ColorValue.rgb(230, 224, 233);
      long brightMist = ColorValue.rgb(247, 242, 250);
      long duskMist = ColorValue.rgb(222, 216, 225);
      long royalPurple = ColorValue.rgb(79, 55, 139);
      long heather = ColorValue.rgb(204, 194, 220);
      long shadowPurple = ColorValue.rgb(74, 68, 88);
      long rose = ColorValue.rgb(239, 184, 200);
      long darkRose = ColorValue.rgb(99, 59, 72);
      // ColorPalette takes its 48 colors by position, so the order of these arguments decides
      // which slot gets which color. Several colors fill more than one slot; white, for example,
      // fills five.
      ColorPalette palette = new ColorPalette(purple, white, paleLavender, deepIndigo, lilac, greyPurple, white, mistLavender, nightPlum, mauve, white, blush, darkWine, offWhite, charcoal, offWhite, charcoal, paleGrey, darkGrey, purple, graphite,
              snow, red, white, palePink, darkRed, midGrey, silver, black, offWhite, duskMist, lightMist, softMist, dimMist, brightMist, white, paleLavender, lilac, deepIndigo, royalPurple, mistLavender, heather, nightPlum,
              shadowPurple, blush, rose, darkWine, darkRose);
      TypeSet types = new TypeSet();
      Shapes shapeSet = new Shapes();
      this.colorScheme = palette;
      this.typography = types;
      this.shapes = shapeSet;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object is equal at once. Otherwise the other object must be exactly this class,
      // hold the very same colorScheme object (compared with !=, not equals), and have equal
      // typography and shapes.
      if (this != other) {
         if (other != null) {
            Class type = other.getClass();
            if (MaterialThemeValues.class == type) {
               MaterialThemeValues values = (MaterialThemeValues)other;
               if (this.colorScheme != values.colorScheme) {
                  return false;
               }

               if (this.typography.equals(values.typography) && this.shapes.equals(values.shapes)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the parts with a multiply-by-31 chain that wraps on int overflow. With hashes 1,
      // 2, 3 and 4 for colorScheme, typography, shapes and motion, it gives ((1*31+2)*31+3)*31+4 =
      // 31810.
      int hash = this.colorScheme.hashCode() * 31;
      int hash1 = (this.typography.hashCode() + hash) * 31;
      int hash2 = (this.shapes.hashCode() + hash1) * 31;
      return MotionValues.INSTANCE.hashCode() + hash2;
   }

   @Override
   public final String toString() {
      // motionScheme is printed from the shared MotionValues.INSTANCE, since no field holds it.
      return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + MotionValues.INSTANCE + ")";
   }
}
