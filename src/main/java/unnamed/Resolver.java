/*
 * Maps a Request to a Response; NONE is the int constant 0.
 */
package unnamed;

public interface Resolver {
    int NONE = 0;

    Response resolve(Request r);
}
