// Stand-in for swirl's SwirlView (not served): a plain view that draws the fingerprint icon of its state.
package com.mattprecious.swirl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fingerprint icon: nothing when {@link State#OFF}, green rings when {@link State#ON} and red rings
 * with a cross when {@link State#ERROR}. The state changes at once, with no animation.
 */
public class SwirlView extends View {
    private static final int ON_COLOR = Color.rgb(0, 150, 136);
    private static final int ERROR_COLOR = Color.rgb(211, 47, 47);
    private static final int RING_COUNT = 4;
    private static final int DEFAULT_SIZE_DP = 64;

    /**
     * What the icon shows.
     */
    public enum State {
        OFF,
        ON,
        ERROR
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private State state = State.OFF;

    public SwirlView(Context context) {
        this(context, null);
    }

    public SwirlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        setState(state, true);
    }

    /**
     * Shows the given state; {@code animate} is accepted for callers that ask for a transition,
     * which this view draws at once either way.
     */
    public void setState(State state, boolean animate) {
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    /**
     * Without an exact size, the icon is 64 dp square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == State.OFF) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        float stroke = radius / (RING_COUNT * 3f);
        paint.setStrokeWidth(stroke);
        paint.setColor(state == State.ERROR ? ERROR_COLOR : ON_COLOR);
        for (int ring = 1; ring <= RING_COUNT; ring++) {
            float ringRadius = (radius - stroke) * ring / RING_COUNT;
            canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius,
                    centerY + ringRadius, 200f, 320f, false, paint);
        }
        if (state == State.ERROR) {
            float arm = radius / 3f;
            canvas.drawLine(centerX - arm, centerY - arm, centerX + arm, centerY + arm, paint);
            canvas.drawLine(centerX - arm, centerY + arm, centerX + arm, centerY - arm, paint);
        }
    }
}
