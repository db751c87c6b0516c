/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.common.net.base;

public interface NetMarker {
}
