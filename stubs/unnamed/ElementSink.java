// Stands in for the collection builder that CaseDispatchFunction0's default kind adds each element of a scatter set to.
package unnamed;

public interface ElementSink {
    void add(Object element);
}
