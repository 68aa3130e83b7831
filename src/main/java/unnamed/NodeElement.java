package unnamed;

public final class NodeElement extends NodeFactory {
  public final NodeSource source;

  public NodeElement(NodeSource source2) {
    this.source = source2;
  }

  @Override
  public final ModifierNodeBase create() {
    MutableNode node = new MutableNode();
    NodeSource source2 = this.source;
    node.source = source2;
    node.changed = true;
    return node;
  }

  public final boolean equals(Object obj) {
    return (obj instanceof NodeElement) && Checks.areEqual(this.source, ((NodeElement) obj).source);
  }

  @Override
  public final void update(ModifierNodeBase node) {
    MutableNode mutableNode = (MutableNode) node;
    NodeSource source2 = this.source;
    mutableNode.source = source2;
    mutableNode.changed = true;
  }

  public final int hashCode() {
    NodeSource source2 = this.source;
    // 1237 and 1231 are Boolean.hashCode of false and true. Only source varies, matching equals.
    return (((source2.hashCode() * 31) + 1237) * 31) + 1231;
  }
}
