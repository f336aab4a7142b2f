// Stand-in for kotlin.Result under its shaded name: Kotlin hides Result's constructor-impl and
// exceptionOrNull-impl from Java source, so this pair does their work on kotlin-stdlib's own values
// (a failure is what kotlin.ResultKt.createFailure makes).
package sgcgc2;

import kotlin.Result;

public final class s_c_292hnr {

    private s_c_292hnr() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Throwable exceptionOrNull_impl(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
