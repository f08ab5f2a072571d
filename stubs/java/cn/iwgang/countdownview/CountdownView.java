/*
 * The library's CountdownView is a View that draws its own digits and suffixes, with the shown
 * units set by attributes; here it is a TextView whose text is always HH:mm:ss, seconds rounded
 * up.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

// Stand-in for iwgang's CountdownView: a TextView showing the time left as HH:mm:ss, ticking each second
// on the main looper; start(ms) starts, stop() stops, the end listener fires when the time is up.
public class CountdownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;
    private long end;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = end - SystemClock.elapsedRealtime();
            show(Math.max(0, left));
            if (left > 0) {
                handler.postDelayed(this, Math.min(1000, left));
            } else if (listener != null) {
                listener.a(CountdownView.this);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(long millis) {
        stop();
        if (millis <= 0) {
            return;
        }
        end = SystemClock.elapsedRealtime() + millis;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setOnCountdownEndListener(d listener) {
        this.listener = listener;
    }

    private void show(long millis) {
        long s = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
