package a.b.c;

/**
 * What the game hears from one reward video (middleClass.Video): exactly one answer.
 */
public interface MiddleADCallBack {

    /** The reward was earned. */
    void onSuccess();

    /** The ad closed or failed without a reward. */
    void onFail();
}
