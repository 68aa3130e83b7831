/*
 * Declares one method that returns a raw Iterator over the source's items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSource {
    Iterator iterator();
}
