/*
 * Node of a parsed atom tree that keeps its child leaf atoms and child container atoms in two
 * separate lists. Lookups scan one list in order and return the first child of the requested type,
 * or null when none matches; toString prints the whole subtree.
 */
package mp4;

import atom.Atom;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerAtom extends Atom {

  public final long startOffset;
  public final ArrayList leaves;
  public final ArrayList containers;

  public ContainerAtom(int type, long startOffset) {
    super(type);
    this.startOffset = startOffset;
    leaves = new ArrayList();
    containers = new ArrayList();
  }

  /**
   * Searches only direct child containers, not their descendants; when several share a type, the
   * earliest added one is returned.
   */
  public final ContainerAtom findContainer(int type) {
    ArrayList containers = this.containers;
    int size = containers.size();
    for (int i = 0; i < size; i++) {
      ContainerAtom container = (ContainerAtom) containers.get(i);
      if (container.type == type) {
        return container;
      }
    }
    return null;
  }

  /**
   * Same linear first-match search as findContainer, over the leaf list; null on no match or an
   * empty list.
   */
  public final LeafAtom findLeaf(int type) {
    ArrayList leaves = this.leaves;
    int size = leaves.size();
    for (int i = 0; i < size; i++) {
      LeafAtom leaf = (LeafAtom) leaves.get(i);
      if (leaf.type == type) {
        return leaf;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    // The lists' elements are printed through their own toString, so nested containers print their
    // children recursively.
    StringBuilder sb = new StringBuilder(Atom.getAtomTypeString(this.type));
    sb.append(" leaves: ");
    sb.append(Arrays.toString(this.leaves.toArray()));
    sb.append(" containers: ");
    sb.append(Arrays.toString(this.containers.toArray()));
    return sb.toString();
  }
}
