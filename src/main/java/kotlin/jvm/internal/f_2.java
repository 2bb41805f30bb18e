/*
 * Interface exposing a kotlin.Function through getFunctionDelegate().
 */
package kotlin.jvm.internal;

public interface f_2 {
    kotlin.Function getFunctionDelegate();
}
