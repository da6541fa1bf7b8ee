/*
 * Renders a card view's front and back children side by side into one bitmap for sharing.
 * carCardToBitmap measures and lays out both children itself before drawing. healthCardToBitmap
 * draws them at their current on-screen size and can leave the back out.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calberel.appservicesmobiles.android.R;

/**
 * Converts the front and back components of a card to a returnable bitmap to help generate a sharable image
 */

public class CardToBitmap {


    /**
     * Card View to Bitmap translator
     */
    public Bitmap carCardToBitmap(View toBitmapView) {
        View front = toBitmapView.findViewById(R.id.card_item_front);
        View back = toBitmapView.findViewById(R.id.card_item_back);

        // Front width is capped at its layout-params width and its height left free; the back is
        // then capped at the front's height so both halves match.
        front.measure(View.MeasureSpec.makeMeasureSpec(front.getLayoutParams().width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        back.measure(View.MeasureSpec.makeMeasureSpec(back.getLayoutParams().width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(front.getMeasuredHeight(), View.MeasureSpec.AT_MOST));

        front.layout(0, 0, front.getMeasuredWidth(), front.getMeasuredHeight());
        back.layout(0, 0, back.getMeasuredWidth(), front.getMeasuredHeight());

        // Canvas is twice the front's width: the front fills the left half and the back is pasted
        // at x = front width, so a 300x200 front gives a 600x200 image.
        Bitmap b = Bitmap.createBitmap(front.getMeasuredWidth() * 2, front.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        front.draw(c);

        Bitmap bbeck = Bitmap.createBitmap(back.getMeasuredWidth(), front.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas cb = new Canvas(bbeck);
        back.draw(cb);

        c.drawBitmap(bbeck, front.getMeasuredWidth(), 0, null);
        return b;
    }

    /**
     * Health card to Bitmap Convertor
     */
    public Bitmap healthCardToBitmap(View toBitmapView, boolean twoSided) {
        View front = toBitmapView.findViewById(R.id.card_item_front);
        View back = toBitmapView.findViewById(R.id.card_item_back);

        // Reads the views' laid-out sizes, so they must already be laid out, since a zero size
        // makes createBitmap throw; a 300-wide front and 280-wide back give 580 when two-sided,
        // 300 otherwise.
        Bitmap b = Bitmap.createBitmap(front.getWidth() + (twoSided?back.getWidth():0), front.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        front.draw(c);

        if(twoSided) {
            Bitmap bbeck = Bitmap.createBitmap(back.getWidth(), front.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cb = new Canvas(bbeck);
            back.draw(cb);

            c.drawBitmap(bbeck, front.getWidth(), 0, null);
        }
        return b;
    }

}
