package unnamed;

public abstract class Defaults {
  public static final LocalKey defaultInstance;

  static {
    HexFormatLambda kdfParams = new HexFormatLambda((byte) 3);
    defaultInstance = new LocalKey(kdfParams, (byte) 0);
  }
}
