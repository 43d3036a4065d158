/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.lornerex.base;

public interface EmptyMarker {
}
