package com.lornerex.adapter;

public interface MarkerInterface {
}
