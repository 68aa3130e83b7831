// Stands in for the collection library's scatter set as CaseDispatchFunction0 reads it: the element slots and the
// metadata words (one byte per slot; a byte below 0x80 marks a full slot).
package unnamed;

public final class SlotSet {
    public Object[] elements;
    public long[] metadata;
}
