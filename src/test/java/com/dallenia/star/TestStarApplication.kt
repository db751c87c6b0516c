package com.dallenia.star

import backend.BackendServer

/**
 * The app as tests and the start command run it: Robolectric picks this class for StarApplication
 * by name. The backend stand-in runs on loopback and the base-URL setting points at it before
 * anything can make a request.
 */
class TestStarApplication : StarApplication() {
    override fun onCreate() {
        BackendServer.startShared()
        super.onCreate()
    }
}
