package com.google.android.material.shape;

/** Material's plain (sharp) CornerTreatment under this name. */
public class u641ufecdufea5ufed9_2 extends CornerTreatment {
}
