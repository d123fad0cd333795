package com.dorrotia.perfecto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * The start (README): does the host's part. It starts the backend stand-in, then the activity that
 * the manifest's launcher intent names, as Android would, prints the texts on its screen and writes
 * a picture of it to target/start.png. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8765);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
            View screen = activity.getWindow().getDecorView();
            System.out.println("Started " + type.getSimpleName() + "; on the screen: " + JobTest.texts(screen));
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/start.png");
        } finally {
            server.stop();
        }
    }
}
