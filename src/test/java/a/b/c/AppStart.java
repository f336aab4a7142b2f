/*
 * Runs the app under Robolectric and records what appears. start takes middleActivity through its
 * lifecycle, drains the main looper and dumps the decor view tree with the recursive print helper.
 * example drives each middleClass entry point once with printing Heard callbacks and then plays
 * the user's answers. Neither test asserts anything, so they fail only on exceptions. Native
 * graphics mode is what lets draw() paint real pixels into the bitmap.
 */
package a.b.c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches middleActivity as Android launches the app (MiddleApplication from the
 * manifest), prints the view tree on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        middleActivity activity;
        try {
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its window is attached and laid out before it is measured.
            activity = Robolectric.buildActivity(middleActivity.class).setup().get();
            // Drains tasks the launch posted to the main looper, so anything shown asynchronously
            // is in the tree before it is printed.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            // Prints the cause to the console before rethrowing, so the failure point shows in the
            // run's output as well as in the test report.
            System.out.println("START STOPPED: " + t);
            throw t;
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Sized from the decor view's laid-out width and height; a zero size from a window that
        // was never laid out would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** What one of the game's callbacks hears. */
    static class Heard implements MiddleADCallBack, MiddlePayCallBack, MiddleOnCallBack, MiddleApplcaitonCallBack {
        final String call;
        Heard(String call) { this.call = call; }
        public void onSuccess() { System.out.println(call + ": onSuccess"); }
        public void onFail() { System.out.println(call + ": onFail"); }
        public void onCancel() { System.out.println(call + ": onCancel"); }
    }

    /**
     * The game's part, the host's and no more: one call of each middleClass method. The videos and the
     * age tip wait for the user; the exit question and the pay page are answered.
     */
    @Test
    public void example() {
        middleActivity activity = Robolectric.buildActivity(middleActivity.class).setup().get();
        middleClass middle = middleClass.getInstance();
        // init gets the launched activity's own Application rather than a new one.
        middle.init(activity.getApplication(), new Heard("init"));
        middle.onStart(new Heard("onStart"));
        middle.onResume(activity, new Heard("onResume"));
        middle.Video(true, new Heard("Video"));
        middle.InsertAD(true);
        middle.Pay("gold100", "order-1", new Heard("Pay"));
        middle.addAgeView(activity);
        Button kefu = new Button(activity);
        kefu.setText("Service");
        // The button is 240 by 96 pixels and anchored to the end edge of the parent frame.
        middle.addKefu(kefu, new FrameLayout.LayoutParams(240, 96, Gravity.END), "onKefu");
        middle.onPause(activity, new Heard("onPause"));
        // Runs everything the preceding calls posted to the main thread, so the printed tree
        // includes their views.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after the game's calls (the age tip shows as a dialog):");
        print(activity.getWindow().getDecorView(), "");
        // The exit question appears only once the looper is drained on the next line, which is why
        // the dialog is fetched after that.
        middle.otherExit(new Heard("otherExit"));
        shadowOf(Looper.getMainLooper()).idle();
        // The user's part: the exit question declined, the pay page left.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Hands RESULT_CANCELED with no data back for the activity that Pay started, which leaves
        // the pay page without paying.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        middle.onDestroy(new Heard("onDestroy"));
    }

    /**
     * Depth-first dump. Each level is indented two more spaces, text views add their text in
     * quotes, and any view that is not VISIBLE, whether INVISIBLE or GONE, is marked hidden.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text + " " + view.getWidth() + "x"
                + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
