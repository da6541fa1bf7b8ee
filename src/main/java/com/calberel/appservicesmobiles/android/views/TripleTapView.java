package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container that calls its listener when it is tapped three times in quick succession, each tap
 * following the previous one within the double-tap timeout. Taps are only watched: its children
 * still receive every touch.
 */
public class TripleTapView extends FrameLayout {

    private static final int TAP_COUNT = 3;

    /**
     * Called on the third quick tap.
     */
    public interface OnTripleTapListener {
        void onTripleTap();
    }

    private OnTripleTapListener onTripleTapListener;
    private int tapCount;
    private long lastTapTime;

    public TripleTapView(Context context) {
        super(context);
    }

    public TripleTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripleTapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTripleTapListener(OnTripleTapListener onTripleTapListener) {
        this.onTripleTapListener = onTripleTapListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onTap(event.getEventTime());
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts the taps in a row; a tap after too long a pause starts a new count.
     */
    private void onTap(long eventTime) {
        if (tapCount > 0 && eventTime - lastTapTime > ViewConfiguration.getDoubleTapTimeout()) {
            tapCount = 0;
        }
        tapCount++;
        lastTapTime = eventTime;
        if (tapCount == TAP_COUNT) {
            tapCount = 0;
            if (onTripleTapListener != null) {
                onTripleTapListener.onTripleTap();
            }
        }
    }
}
