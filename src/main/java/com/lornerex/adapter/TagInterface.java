/*
 * Has no methods or constants, so it serves only as a type to implement.
 */
package com.lornerex.adapter;

public interface TagInterface {
}
