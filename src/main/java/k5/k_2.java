package k5;

import java.util.List;

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics used by the Java code, plus the exam shown on the questions result screen.
 */
public final class k_2 {
    /** The exam that the questions result screen shows; set before it opens. */
    public static Exam d_3;
    /** The question index that the questions result screen starts at. */
    public static int e;

    private k_2() {
    }

    public static List E(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List F(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int s(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
