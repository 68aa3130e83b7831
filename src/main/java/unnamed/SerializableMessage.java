package unnamed;

import java.io.IOException;

/**
 * A message that can write itself to an output and compute its serialized size.
 */
public abstract class SerializableMessage {

  /**
   * This class never sets or reads this field; it exists for subclasses.
   */
  protected int memoizedHashCode;

  public abstract void writeTo(Output output) throws IOException;

  public abstract int computeSize(SizingSchema schema);
}
