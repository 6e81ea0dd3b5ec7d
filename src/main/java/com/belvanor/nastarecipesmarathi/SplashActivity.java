/*
 * Shows a splash progress bar that a background thread advances by 20 each second, then opens
 * LauncherActivity and finishes. The worker changes the shared progress field and posts
 * ProgressUpdater through the handler, so only the UI thread touches the bar.
 */
package com.belvanor.nastarecipesmarathi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {
    ProgressBar progressBar;
    /**
     * Created during construction on the UI thread, so its posts run on the main looper.
     */
    private Handler handler = new Handler();
    private int progress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressbar);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(100);
        int color = getResources().getColor(R.color.colorPrimary);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        progress = 0;
        new Thread(new ProgressRunnable()).start();
    }

    // Advances the progress bar, then opens LauncherActivity unless the splash is closed by then.
    class ProgressRunnable implements Runnable {

        public void run() {
            // Five passes take progress to 20, 40, 60, 80 and 100, so the bar fills after about
            // five seconds of sleeps.
            while (progress < 100) {
                progress += 20;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new ProgressUpdater());
            }

            // The loop ends only once progress reaches 100, so this branch runs each time.
            if (progress >= 100) {
                try {
                    Thread.sleep(100);
                    // A splash closed by back, or replaced on rotation, opens nothing.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // Started before finish(), so the launcher takes the splash's place and back
                    // from it does not return here.
                    Intent nextIntent = new Intent(getBaseContext(), LauncherActivity.class);
                    startActivity(nextIntent);
                    runOnUiThread(new EmptyRunnable());
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        class ProgressUpdater implements Runnable {
            public void run() {
                progressBar.setProgress(progress);
            }

        }

        class EmptyRunnable implements Runnable {
            public void run() {

            }
        }
    }


}
