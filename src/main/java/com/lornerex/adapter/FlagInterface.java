/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.lornerex.adapter;

public interface FlagInterface {
}
