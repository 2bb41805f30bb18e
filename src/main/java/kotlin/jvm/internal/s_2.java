/*
 * Specialises r_2 with b.NO_RECEIVER as owner, so callers supply only the property name and
 * signature.
 */
package kotlin.jvm.internal;

public abstract class s_2 extends r_2 {
    public s_2(String name, String signature) {
        super(b.NO_RECEIVER, name, signature);
    }
}
