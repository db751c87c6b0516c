package com.dallenia.stat

/**
 * Handed to StatManager.initialize and kept as StatManager.configCallback.
 */
interface StatConfigCallback
