// Stand-in for app.futured:hauler, which no registry serves.
package app.futured.hauler;

/** Called when a HaulerView has been dragged far enough to dismiss. */
public interface OnDragDismissedListener {
    void onDismissed(DragDirection dragDirection);
}
