package unnamed;

/** A row of the ops table: an operation sealed again and resent under mid until the relay accepts it. */
public final class OpRecord {
    public final String mid;
    public final String contact;
    public final String body;

    public OpRecord(String mid, String contact, String body) {
        this.mid = mid;
        this.contact = contact;
        this.body = body;
    }
}
