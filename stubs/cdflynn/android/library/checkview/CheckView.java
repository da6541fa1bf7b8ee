// Stand-in for checkview's CheckView (not served): a plain view that draws a check mark while checked.
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Check mark in a circle, shown while checked and hidden while unchecked.
 */
public class CheckView extends View {
    private static final int CHECK_COLOR = Color.rgb(0, 150, 136);
    private static final int DEFAULT_SIZE_DP = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path checkPath = new Path();
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(CHECK_COLOR);
    }

    /**
     * Shows the check mark.
     */
    public void check() {
        // The mark appears at once on the next draw, with no animation, unlike the checkview
        // library's CheckView, whose check() animates the mark being drawn.
        if (!checked) {
            checked = true;
            invalidate();
        }
    }

    /**
     * Hides the check mark.
     */
    public void uncheck() {
        if (checked) {
            checked = false;
            invalidate();
        }
    }

    /**
     * Without an exact size, the check mark is 48 dp square.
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
        if (!checked) {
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
        float stroke = radius / 8f;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(centerX, centerY, radius - stroke, paint);
        checkPath.reset();
        checkPath.moveTo(centerX - radius * 0.45f, centerY);
        checkPath.lineTo(centerX - radius * 0.1f, centerY + radius * 0.35f);
        checkPath.lineTo(centerX + radius * 0.5f, centerY - radius * 0.3f);
        canvas.drawPath(checkPath, paint);
    }
}
