/*
 * Callback interface that receives one raw HashMap item through its single accept method.
 */
package com.lornerex.music.adapter;

import java.util.HashMap;

public interface ItemCallback {
    void accept(HashMap item);
}
