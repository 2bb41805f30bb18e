// Stand-in for app.futured:hauler, which no registry serves.
package app.futured.hauler;

/** The direction a HaulerView was dragged to be dismissed. */
public enum DragDirection {
    UP, DOWN
}
