/*
 * Atom with no children that carries its payload bytes as a parsable array.
 */
package mp4;

import atom.Atom;

import util.ParsableByteArray;

public final class LeafAtom extends Atom {

  public final ParsableByteArray data;

  public LeafAtom(int type, ParsableByteArray data) {
    super(type);
    this.data = data;
  }
}
