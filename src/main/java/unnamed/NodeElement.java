/*
 * Describes a modifier node by its source: create builds a new MutableNode and update rewrites an
 * existing one, each copying the source and setting changed to true. Equality and hashing depend
 * only on the source, with fixed constants folded into the hash.
 */
package unnamed;

public final class NodeElement extends NodeFactory {
  public final NodeSource source;

  public NodeElement(NodeSource source) {
    this.source = source;
  }

  @Override
  public final ModifierNodeBase create() {
    MutableNode node = new MutableNode();
    node.source = this.source;
    node.changed = true;
    return node;
  }

  public final boolean equals(Object obj) {
    return (obj instanceof NodeElement) && Checks.areEqual(this.source, ((NodeElement) obj).source);
  }

  @Override
  public final void update(ModifierNodeBase node) {
    MutableNode mutableNode = (MutableNode) node;
    mutableNode.source = this.source;
    mutableNode.changed = true;
  }

  public final int hashCode() {
    return (((this.source.hashCode() * 31) + 1237) * 31) + 1231;
  }
}
