/*
 * Its one method, c, returns the held component as a plain Object that callers cast.
 */
package unnamed;

/** Holds a component: the application's, or the one that a fragment reaches through it. */
public interface xl3 {
  Object c();
}
