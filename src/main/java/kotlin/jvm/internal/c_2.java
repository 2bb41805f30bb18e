/*
 * Interface whose a() returns a Java Class; p implements it with its wrapped class.
 */
package kotlin.jvm.internal;

public interface c_2 extends f9.d {
    Class a();
}
