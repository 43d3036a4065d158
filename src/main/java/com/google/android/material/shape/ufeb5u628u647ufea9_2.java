package com.google.android.material.shape;

/**
 * Material's ShapeAppearanceModel under this name, with its twelve parts as fields that the caller fills:
 * the corners (top left, top right, bottom right, bottom left), their sizes in the same order, and the
 * edges (top, right, bottom, left). A part left null keeps the model's default.
 */
public class ufeb5u628u647ufea9_2 extends ShapeAppearanceModel {
    public CornerTreatment ﻝبـق, ﺯﺵتﻝ, بﺙذن, ﺵﺱﻭع;
    public CornerSize ثيغه, ﺙلﺩج, ﻝجﻭق, فمضﺝ;
    public EdgeTreatment ﻭﻍﺫﻉ, غﻝزث, ﺹﻅﻍز, ﺝمحﺯ;

    public ufeb5u628u647ufea9_2(int unused) {
    }

    private static <T> T or(T part, T fallback) {
        return part != null ? part : fallback;
    }

    @Override public CornerTreatment getTopLeftCorner() { return or(ﻝبـق, super.getTopLeftCorner()); }
    @Override public CornerTreatment getTopRightCorner() { return or(ﺯﺵتﻝ, super.getTopRightCorner()); }
    @Override public CornerTreatment getBottomRightCorner() { return or(بﺙذن, super.getBottomRightCorner()); }
    @Override public CornerTreatment getBottomLeftCorner() { return or(ﺵﺱﻭع, super.getBottomLeftCorner()); }
    @Override public CornerSize getTopLeftCornerSize() { return or(ثيغه, super.getTopLeftCornerSize()); }
    @Override public CornerSize getTopRightCornerSize() { return or(ﺙلﺩج, super.getTopRightCornerSize()); }
    @Override public CornerSize getBottomRightCornerSize() { return or(ﻝجﻭق, super.getBottomRightCornerSize()); }
    @Override public CornerSize getBottomLeftCornerSize() { return or(فمضﺝ, super.getBottomLeftCornerSize()); }
    @Override public EdgeTreatment getTopEdge() { return or(ﻭﻍﺫﻉ, super.getTopEdge()); }
    @Override public EdgeTreatment getRightEdge() { return or(غﻝزث, super.getRightEdge()); }
    @Override public EdgeTreatment getBottomEdge() { return or(ﺹﻅﻍز, super.getBottomEdge()); }
    @Override public EdgeTreatment getLeftEdge() { return or(ﺝمحﺯ, super.getLeftEdge()); }
}
