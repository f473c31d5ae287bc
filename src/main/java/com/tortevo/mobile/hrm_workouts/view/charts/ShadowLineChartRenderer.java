/*
 * Line chart renderer whose line paint carries a drop shadow, set once in the constructor from a
 * ShadowLayer value. ShadowLayer holds a radius, x and y offsets in dp, and a colour, and its
 * builder requires all four before build returns.
 */
package com.tortevo.mobile.hrm_workouts.view.charts;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.auto.value.AutoValue;

public class ShadowLineChartRenderer extends LineChartRenderer {

    @AutoValue
    public static abstract class ShadowLayer {

        public static Builder builder() {
            return new AutoValue_ShadowLineChartRenderer_ShadowLayer.Builder();
        }

        public abstract float radius();

        public abstract float dx();

        public abstract float dy();

        public abstract int color();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder radius(float radius);

            public abstract Builder dx(float dx);

            public abstract Builder dy(float dy);

            public abstract Builder color(int color);

            public abstract ShadowLayer build();
        }
    }

    public ShadowLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                   ShadowLayer shadowLayer) {
        super(chart, animator, viewPortHandler);
        // Radius and offsets are converted from dp to pixels before going to Paint.setShadowLayer,
        // while the colour is passed unchanged. A null shadowLayer throws a NullPointerException
        // here.
        mRenderPaint.setShadowLayer(Utils.convertDpToPixel(shadowLayer.radius()),
                Utils.convertDpToPixel(shadowLayer.dx()),
                Utils.convertDpToPixel(shadowLayer.dy()),
                shadowLayer.color());
    }
}
