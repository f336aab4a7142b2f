/*
 * Reports success only; the interface has no method for a failed start.
 */
package a.b.c;

/**
 * Answers middleClass.init(Application, ...) once the middle and ad layers are ready.
 */
public interface MiddleApplcaitonCallBack {

    void onSuccess();
}
