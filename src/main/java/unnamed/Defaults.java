package unnamed;

public abstract class Defaults {
  public static final LocalKey defaultInstance;

  static {
    KdfParams kdfParams = new KdfParams((byte) 3);
    defaultInstance = new LocalKey(kdfParams, (byte) 0);
  }
}
