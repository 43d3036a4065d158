package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * Material's ShapeAppearanceModel under this name, with its corners, corner sizes and edges as public fields that the
 * app assigns one by one (corners ﻝبـق, ﺯﺵتﻝ, بﺙذن, ﺵﺱﻭع; sizes ثيغه, ﺙلﺩج, ﻝجﻭق, فمضﺝ; edges ﻭﻍﺫﻉ, غﻝزث, ﺹﻅﻍز, ﺝمحﺯ:
 * top left, top right, bottom right, bottom left / top, right, bottom, left). The getters hand them to Material.
 */
public class ufeb5u628u647ufea9_2 extends ShapeAppearanceModel {
    public CornerTreatment ﻝبـق = new u641ufecdufea5ufed9_2();
    public CornerTreatment ﺯﺵتﻝ = new u641ufecdufea5ufed9_2();
    public CornerTreatment بﺙذن = new u641ufecdufea5ufed9_2();
    public CornerTreatment ﺵﺱﻭع = new u641ufecdufea5ufed9_2();
    public CornerSize ثيغه = new ufeddu628u640u642_2(0f);
    public CornerSize ﺙلﺩج = new ufeddu628u640u642_2(0f);
    public CornerSize ﻝجﻭق = new ufeddu628u640u642_2(0f);
    public CornerSize فمضﺝ = new ufeddu628u640u642_2(0f);
    public EdgeTreatment ﻭﻍﺫﻉ = new ufe99u644ufea9u62c_2();
    public EdgeTreatment غﻝزث = new ufe99u644ufea9u62c_2();
    public EdgeTreatment ﺹﻅﻍز = new ufe99u644ufea9u62c_2();
    public EdgeTreatment ﺝمحﺯ = new ufe99u644ufea9u62c_2();

    public ufeb5u628u647ufea9_2(int unused) {
        super();
    }

    @Override public CornerTreatment getTopLeftCorner() { return ﻝبـق; }
    @Override public CornerTreatment getTopRightCorner() { return ﺯﺵتﻝ; }
    @Override public CornerTreatment getBottomRightCorner() { return بﺙذن; }
    @Override public CornerTreatment getBottomLeftCorner() { return ﺵﺱﻭع; }
    @Override public CornerSize getTopLeftCornerSize() { return ثيغه; }
    @Override public CornerSize getTopRightCornerSize() { return ﺙلﺩج; }
    @Override public CornerSize getBottomRightCornerSize() { return ﻝجﻭق; }
    @Override public CornerSize getBottomLeftCornerSize() { return فمضﺝ; }
    @Override public EdgeTreatment getTopEdge() { return ﻭﻍﺫﻉ; }
    @Override public EdgeTreatment getRightEdge() { return غﻝزث; }
    @Override public EdgeTreatment getBottomEdge() { return ﺹﻅﻍز; }
    @Override public EdgeTreatment getLeftEdge() { return ﺝمحﺯ; }

    @Override
    public Builder toBuilder() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(ﻝبـق).setTopRightCorner(ﺯﺵتﻝ).setBottomRightCorner(بﺙذن).setBottomLeftCorner(ﺵﺱﻭع)
                .setTopLeftCornerSize(ثيغه).setTopRightCornerSize(ﺙلﺩج)
                .setBottomRightCornerSize(ﻝجﻭق).setBottomLeftCornerSize(فمضﺝ)
                .setTopEdge(ﻭﻍﺫﻉ).setRightEdge(غﻝزث).setBottomEdge(ﺹﻅﻍز).setLeftEdge(ﺝمحﺯ);
    }

    @Override
    public boolean isRoundRect(RectF bounds) {
        return toBuilder().build().isRoundRect(bounds);
    }
}
