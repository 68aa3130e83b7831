// Stands in for a Kotlin coroutine context of several elements (kotlin.coroutines.CombinedContext).
package unnamed;

/**
 * Kotlin's CombinedContext compares its elements in equals and hashCode; this stub keeps Object's
 * identity versions.
 */
public final class CombinedContext implements Context {
    public final Element element;
    public final Context left;

    public CombinedContext(Element element, Context left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(Object key) {
        CombinedContext cur = this;
        while (true) {
            Element e = cur.element.get(key);
            if (e != null) {
                return e;
            }
            if (cur.left instanceof CombinedContext) {
                cur = (CombinedContext) cur.left;
            } else {
                return cur.left.get(key);
            }
        }
    }

    @Override
    public Object fold(Object initial, Content operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public Context minusKey(Object key) {
        if (element.get(key) != null) {
            return left;
        }
        Context newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.instance ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
