/*
 * Holds final fields for a selection handle: which handle, its packed position, its anchor and
 * whether it is visible. Equality compares handle and anchor by identity and visible by value;
 * hashCode folds handle, position, anchor and visible together with multiplier 31. toString prints
 * the position through PackedOffset.toText instead of as the raw long.
 */
package unnamed;

public final class SelectionHandleInfo {
  public final Anchor anchor;

  public final SelectionHandle handle;

  public final long position;
  public final boolean visible;

  public SelectionHandleInfo(SelectionHandle handle, long position, Anchor anchor, boolean visible) {
    this.handle = handle;
    this.position = position;
    this.anchor = anchor;
    this.visible = visible;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Position is compared through PackedOffset.isEqual rather than as a raw long.
    return (obj instanceof SelectionHandleInfo)
        && this.handle == ((SelectionHandleInfo) obj).handle
        && PackedOffset.isEqual(this.position, ((SelectionHandleInfo) obj).position)
        && this.anchor == ((SelectionHandleInfo) obj).anchor
        && this.visible == ((SelectionHandleInfo) obj).visible;
  }

  public final int hashCode() {
    return Boolean.hashCode(this.visible)
        + ((this.anchor.hashCode()
                + ErrorUtils.hash(this.position, this.handle.hashCode() * 31, 31))
            * 31);
  }

  public final String toString() {
    String packedString = PackedOffset.toText(this.position);
    return "SelectionHandleInfo(handle=" + this.handle + ", position=" + packedString + ", anchor=" + this.anchor
        + ", visible=" + this.visible + ")";
  }
}
