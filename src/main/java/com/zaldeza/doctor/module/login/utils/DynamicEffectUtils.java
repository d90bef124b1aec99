/*
 * Animates a view upward and enlarged, then back, with each animation taking 300 ms. zoomIn lifts
 * the view by dist while scaling it from 1 to scale. zoomOut runs from the current translation and
 * the given scale back to rest, so callers should pass the same scale to both. Both pivot on the
 * bottom centre, so the view grows upward from its lower edge.
 */
package com.zaldeza.doctor.module.login.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class DynamicEffectUtils {
    /**
     * view 放大效果
     *
     * @param targetView
     * @param dist
     * @param scale
     */
    public static void zoomIn(View targetView, float dist, float scale) {
        // Pivot is the bottom edge at the horizontal middle. getWidth() / 2 is integer division,
        // so a 201x80 view pivots at (100, 80).
        targetView.setPivotY(targetView.getHeight());
        targetView.setPivotX(targetView.getWidth() / 2);
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(targetView,
                "scaleX",
                1.0F,
                scale);
        ObjectAnimator y = ObjectAnimator.ofFloat(targetView,
                "scaleY",
                1.0F,
                scale);
        ObjectAnimator y1 = ObjectAnimator.ofFloat(targetView,
                "translationY",
                0,
                -dist);
        animSet.play(y1)
                .with(x)
                .with(y);
        animSet.setDuration(300);
        animSet.start();

    }

    /**
     * view 缩小效果
     *
     * @param targetView
     * @param scale
     */
    public static void zoomOut(View targetView, float scale) {
        // A translationY of exactly 0 means the view is already at rest, so there is nothing to
        // undo.
        if(targetView.getTranslationY()==0){
            return;
        }
        targetView.setPivotY(targetView.getHeight());
        targetView.setPivotX(targetView.getWidth() / 2);
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(targetView,
                "scaleX",
                scale, 1.0F);
        ObjectAnimator y = ObjectAnimator.ofFloat(targetView,
                "scaleY",
                scale, 1.0F);
        // Starts from the view's current translation rather than a passed distance, so zoomOut
        // does not need the dist used by zoomIn.
        ObjectAnimator y1 = ObjectAnimator.ofFloat(targetView,
                "translationY",
                targetView.getTranslationY(), 0);
        animSet.play(y1)
                .with(x)
                .with(y);
        animSet.setDuration(300);
        animSet.start();
    }
}
