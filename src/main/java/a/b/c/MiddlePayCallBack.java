/*
 * Three outcomes, one method each: paid, not paid, page left.
 */
package a.b.c;

/**
 * What the game hears from one order (middleClass.Pay).
 */
public interface MiddlePayCallBack {

    void onSuccess();

    /** The order was not paid. */
    void onFail();

    /** The pay page was left. */
    void onCancel();
}
