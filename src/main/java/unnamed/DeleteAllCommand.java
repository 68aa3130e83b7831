/*
 * Clears the whole buffer by replacing the range 0 to the content length with an empty string. All
 * instances are equal, and hashCode comes from the class, so it agrees with equals.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public final void applyTo(EditBuffer buffer) {
      int length = buffer.content.length();
      buffer.replace(0, length, "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return ReflectionUtil.classOf(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
