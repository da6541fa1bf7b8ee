/*
 * Runs a two-stage 3D card flip between a front and a back RelativeLayout. applyRotation spins the
 * currently visible side about the vertical axis, speeding up as it goes. When that ends,
 * SideAnimationListener posts a SideSwaper, which hides that side, shows the other and spins it
 * from plus or minus 90 degrees back to 0, slowing down. Both stages use FlipAnimation with the
 * same duration, and an optional toggle view is made visible 600 ms after the first stage ends.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class BaseCardFlipAnimation extends CardFlipAnimation {

  public void applyRotation(float start, float end, RelativeLayout pFront, RelativeLayout pBack, View pToggle, boolean pIsFrontView, final long pDuration) {

    // The pivot comes from pFront's size even when pBack is the side that rotates.
    float centerX = pFront.getWidth() / 2.0f;

    float centerY = pFront.getHeight() / 2.0f;

    // Create a new 3D rotation with the supplied parameter
    // The animation listener is used to trigger the next animation
    FlipAnimation rotation = new FlipAnimation(start, end, centerX, centerY);

    rotation.setAnimationListener(new SideAnimationListener(pIsFrontView, pFront, pBack, pToggle, pDuration));

    rotation.setInterpolator(new AccelerateInterpolator());

    rotation.setDuration(pDuration);

    // pIsFrontView picks which side runs the first stage and, through the listener, which side is
    // revealed in the second.
    if (pIsFrontView) {
      pFront.startAnimation(rotation);
    } else {
      pBack.startAnimation(rotation);
    }

  }


  class SideAnimationListener implements Animation.AnimationListener {
    private final RelativeLayout front;
    private final RelativeLayout back;
    private final boolean isFrontView;
    private final View toggle;
    private final long animationDuration;

    public SideAnimationListener(boolean isFrontView, RelativeLayout front, RelativeLayout back, View toggle, long pDuration) {
      this.front = front;
      this.back = back;
      this.isFrontView = isFrontView;
      this.toggle = toggle;
      this.animationDuration = pDuration;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      // Start the second half of the animation
      front.post(new SideSwaper(isFrontView, front, back, animationDuration));


      // new Handler() binds to the looper of the thread calling onAnimationEnd. The 600 ms delay
      // is fixed and does not depend on animationDuration, and a null toggle is skipped.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (toggle != null)
            toggle.setVisibility(View.VISIBLE);
        }
      }, 600L);
    }
  }

  class SideSwaper implements Runnable {

    private final RelativeLayout front;
    private final RelativeLayout back;
    private final boolean isFrontView;
    private final long animationDuration;

    public SideSwaper(boolean isFrontView, RelativeLayout front, RelativeLayout back, long pDuration) {
      this.front = front;
      this.back = back;
      this.isFrontView = isFrontView;
      this.animationDuration = pDuration;
    }

    @Override
    public void run() {

      float centerX = front.getWidth() / 2.0f;

      float centerY = front.getHeight() / 2.0f;

      // When the front was showing, the back is revealed and turned from 90 to 0 degrees;
      // otherwise the front is revealed and turned from -90 to 0, so the two directions mirror
      // each other.
      if (isFrontView) {
        front.setVisibility(View.INVISIBLE);
        back.setVisibility(View.VISIBLE);
        back.requestFocus();

        FlipAnimation rotation = new FlipAnimation(90, 0, centerX, centerY);
        rotation.setInterpolator(new DecelerateInterpolator());
        rotation.setDuration(animationDuration);
        back.startAnimation(rotation);
      } else {
        back.setVisibility(View.INVISIBLE);
        front.setVisibility(View.VISIBLE);
        front.requestFocus();

        FlipAnimation rotation = new FlipAnimation(-90, 0, centerX, centerY);
        rotation.setInterpolator(new DecelerateInterpolator());
        rotation.setDuration(animationDuration);
        front.startAnimation(rotation);
      }

    }

  }


  /**
   * Rotates its view about the vertical axis through (centerX, centerY), with the angle moving
   * from from to to as interpolatedTime goes from 0 to 1.
   */
  class FlipAnimation extends Animation {

    protected final float from;
    protected final float to;
    protected final float centerX;
    protected final float centerY;
    protected Camera camera;


    public FlipAnimation(float from, float to, float centerX, float centerY) {
      this.from = from;
      this.to = to;
      this.centerX = centerX;
      this.centerY = centerY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      // The Camera is created here, so applyTransformation relies on the framework calling
      // initialize first. Fill-after keeps the final angle applied once the animation stops.
      camera = new Camera();
      setRepeatCount(0);
      setFillAfter(true);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

      final float from = this.from;
      final float to = this.to;

      final Camera camera = this.camera;

      final Matrix matrix = t.getMatrix();


      // Linear blend of the two angles: going from 0 to 90 at interpolatedTime 0.5 gives 45
      // degrees.
      float degrees = from + ((to - from) * interpolatedTime);

      float centerX = this.centerX;
      float centerY = this.centerY;

      // save and restore keep rotations from building up in the reused Camera between frames.
      camera.save();

      camera.rotateY(degrees);

      camera.getMatrix(matrix);

      camera.restore();

      // Moving the pivot to the origin before the rotation and back after it makes the view turn
      // about its centre rather than its top-left corner.
      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);
    }
  }
}
