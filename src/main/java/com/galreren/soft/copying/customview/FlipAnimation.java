/*
 * Rotates a view about one axis around a pivot point while moving the camera along z, as a view
 * Animation. Each frame, applyTransformation interpolates the angle, builds a matrix from a
 * Camera, and shifts that matrix so the turn centres on the pivot. initialize must run before the
 * first frame because it creates the Camera. startFlip starts a ready-made half turn about the y
 * axis.
 */
package com.galreren.soft.copying.customview;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 水平移动翻转动画
 */
public class FlipAnimation extends Animation {

    /**
     * Any axis value other than AXIS_X or AXIS_Y, including null, rotates about z.
     */
    public static final Byte AXIS_X = 0, AXIS_Y = 1, AXIS_Z = 2;
    private final float fromDegrees;
    private final float toDegrees;
    private final float pivotX;
    private final float pivotY;
    private Camera camera;
    /**
     * With reverse set, the z translation grows from 0 to depth over the run. Otherwise it shrinks
     * from depth to 0.
     */
    private final float depth;
    private Byte axis;
    private final boolean reverse;


    public FlipAnimation(float fromDegrees, float toDegrees,
                         float pivotX, float pivotY,
                         float depth, Byte axis,
                         boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.axis = axis;
        this.reverse = reverse;
    }


    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        final float fromDegrees = this.fromDegrees;
        // The angle changes linearly. From -180 to 0, time 0.5 gives -90.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;

        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // Save and restore stop the translation and rotation from building up in the shared Camera
        // from frame to frame.
        camera.save();
        if (this.reverse) {
            camera.translate(0.0f, 0.0f, this.depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, this.depth * (1.0f - interpolatedTime));
        }

        if (AXIS_X.equals(axis)) {
            camera.rotateX(degrees);
        } else if (AXIS_Y.equals(axis)) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }

        camera.getMatrix(matrix);
        camera.restore();

        // The pivot is moved to the origin before the rotation and back after it. Without this the
        // view would turn around its top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }


    public static void startFlip(View v) {
        // Find the center of the view
        final float centerX = v.getWidth() / 2.0f;
        final float centerY = v.getHeight() / 2.0f;

        // Create a new FlipAnimation.
        final FlipAnimation flipAnim = new FlipAnimation(-180, 0, centerX, centerY, 0, AXIS_Y, true);

        flipAnim.setDuration(700);

        // Start the animation.
        v.startAnimation(flipAnim);
    }
}
