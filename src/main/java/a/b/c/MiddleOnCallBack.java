package a.b.c;

/**
 * The answer to a lifecycle call or to the exit question (middleClass.otherExit).
 */
public interface MiddleOnCallBack {

    /** Done; for otherExit: the user chose to exit. */
    void onSuccess();

    /** For otherExit: the user chose to stay. */
    void onFail();
}
