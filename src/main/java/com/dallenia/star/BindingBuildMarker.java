/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.dallenia.star;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildMarker {
}
