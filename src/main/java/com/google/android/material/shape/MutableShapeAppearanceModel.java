/*
 * A subclass of Material's ShapeAppearanceModel whose twelve shape parts are public mutable
 * fields. Every getter returns its field, so Material always reads the value last assigned. The
 * fields start as base treatments with zero-size corners. toBuilder copies the current fields into
 * a fresh Builder. isRoundRect builds an ordinary model from that Builder, so the check sees the
 * fields as they are at the time of the call.
 */
package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * Material's ShapeAppearanceModel with its corners, corner sizes and edges as public fields that the app assigns one
 * by one. The getters hand them to Material.
 */
public class MutableShapeAppearanceModel extends ShapeAppearanceModel {
    /**
     * Every field must stay non-null, because the getters return it as it is and toBuilder passes
     * it on to the Builder.
     */
    public CornerTreatment topLeftCorner = new CornerTreatment();
    public CornerTreatment topRightCorner = new CornerTreatment();
    public CornerTreatment bottomRightCorner = new CornerTreatment();
    public CornerTreatment bottomLeftCorner = new CornerTreatment();
    public CornerSize topLeftCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize topRightCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0f);
    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();

    /**
     * The int argument is not read. The fields get their starting values from the initializers
     * above, and callers then assign them.
     */
    public MutableShapeAppearanceModel(int unused) {
        super();
    }

    @Override public CornerTreatment getTopLeftCorner() { return topLeftCorner; }
    @Override public CornerTreatment getTopRightCorner() { return topRightCorner; }
    @Override public CornerTreatment getBottomRightCorner() { return bottomRightCorner; }
    @Override public CornerTreatment getBottomLeftCorner() { return bottomLeftCorner; }
    @Override public CornerSize getTopLeftCornerSize() { return topLeftCornerSize; }
    @Override public CornerSize getTopRightCornerSize() { return topRightCornerSize; }
    @Override public CornerSize getBottomRightCornerSize() { return bottomRightCornerSize; }
    @Override public CornerSize getBottomLeftCornerSize() { return bottomLeftCornerSize; }
    @Override public EdgeTreatment getTopEdge() { return topEdge; }
    @Override public EdgeTreatment getRightEdge() { return rightEdge; }
    @Override public EdgeTreatment getBottomEdge() { return bottomEdge; }
    @Override public EdgeTreatment getLeftEdge() { return leftEdge; }

    @Override
    public Builder toBuilder() {
        // This starts from ShapeAppearanceModel.builder() rather than the base model's own parts,
        // which are not the values the getters here report.
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(topLeftCorner).setTopRightCorner(topRightCorner)
                .setBottomRightCorner(bottomRightCorner).setBottomLeftCorner(bottomLeftCorner)
                .setTopLeftCornerSize(topLeftCornerSize).setTopRightCornerSize(topRightCornerSize)
                .setBottomRightCornerSize(bottomRightCornerSize).setBottomLeftCornerSize(bottomLeftCornerSize)
                .setTopEdge(topEdge).setRightEdge(rightEdge).setBottomEdge(bottomEdge).setLeftEdge(leftEdge);
    }

    @Override
    public boolean isRoundRect(RectF bounds) {
        // A new model is built on every call, so the answer follows the current fields even if
        // they were changed since the last call.
        return toBuilder().build().isRoundRect(bounds);
    }
}
