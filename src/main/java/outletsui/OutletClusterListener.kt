package outletsui

import app.di.ActivityHost

/** The outlets screen's name for the renderer's host, which the tap listener reads the screen from. */
typealias OutletClusterListener = ActivityHost
