package ru.teltaro.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (a launcher, not a test; the normal run leaves it out): starts the stand-in API
 * server, launches App and RootActivity, prints the texts the shown screen holds and saves a PNG of
 * the window to target/screenshots/start.png.
 * Run: mvn -B -q test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartLauncher {
    @get:org.junit.Rule
    val app = AppStartRule()

    @Test
    fun start() {
        val activity = app.launch()
        // Let the splash run out and the first screen load its data from the server. Each step
        // draws a frame of the window, as a device's display does (the splash animates on draw).
        val root = activity.window.decorView
        repeat(40) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (root.width > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            Thread.sleep(100)
        }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("Shown screen (${activity.javaClass.simpleName}):")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
