/*
 * Creates one shared LocalKey when the class loads, kept for reuse.
 */
package unnamed;

public abstract class Defaults {
  public static final LocalKey defaultInstance;

  static {
    defaultInstance = new LocalKey(new HexFormatLambda((byte) 3), (byte) 0);
  }
}
