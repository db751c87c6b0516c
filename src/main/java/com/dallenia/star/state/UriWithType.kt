/*
 * Pairs a Uri with an integer type code, which is zero by default.
 */
package com.dallenia.star.state

import android.net.Uri

class UriWithType(var uri: Uri, var type: Int = 0)
