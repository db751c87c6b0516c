/*
 * Holds a link's address, which can be changed, and its fixed title.
 */
package com.dallenia.star.state

class PageLink(var url: String, val title: String)
