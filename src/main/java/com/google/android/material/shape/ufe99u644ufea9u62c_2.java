package com.google.android.material.shape;

/** Material's plain EdgeTreatment under this name. */
public class ufe99u644ufea9u62c_2 extends EdgeTreatment {
}
