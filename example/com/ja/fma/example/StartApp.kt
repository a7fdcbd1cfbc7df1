/*
 * Runs the launcher activity under Robolectric against a StubServer and records what it shows.
 * start() puts the server URL in a system property and builds the activity. It then alternates
 * drawing frames into one shared bitmap with advancing the main looper. draw() measures, lays out
 * and centres a view tree on that bitmap, and texts() walks the final view trees for visible text.
 */
package com.ja.fma.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ja.fma.ui.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Start example: Robolectric is the app's host here. Starts the backend stand-in on 127.0.0.1, points
 * the app at it, launches the launcher activity, lets the main looper run while frames are drawn (the
 * splash animation ends on a drawn frame), prints the texts on screen and saves target/start-screen.png.
 * Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(0)
        // Set before the activity is built, so the URL is already in place when the activity
        // starts.
        System.setProperty("fma.baseUrl", server.baseUrl())
        println("backend stand-in: " + server.baseUrl())
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        // 30 steps of 100 ms move the main looper forward by 3 s in total.
        repeat(30) {
            screen.eraseColor(0)
            draw(activity.window.decorView, screen)
            // Only the latest dialog counts, and only while it is showing. It is measured with
            // UNSPECIFIED height, so it keeps its own height and draw() centres it over the dim.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                Canvas(screen).drawColor(0x80000000.toInt()) // the dim behind a dialog
                draw(it.window!!.decorView, screen, View.MeasureSpec.UNSPECIFIED)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Gives other threads real time, since idleFor only moves the main looper's clock.
            SystemClock.sleep(20)
        }
        val front = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        // The identity check keeps the activity's texts from being listed twice when no dialog is
        // showing.
        texts(activity.window.decorView).plus(if (front !== activity.window.decorView) texts(front) else emptyList())
            .forEach { println("screen: $it") }
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
        server.stop()
    }

    /**
     * Width is forced to the bitmap's width. A dialog that measures 300 px tall is shifted down by
     * (1280 - 300) / 2 = 490, so it sits centred.
     */
    private fun draw(view: View, into: Bitmap, heightMode: Int = View.MeasureSpec.EXACTLY) {
        val width = View.MeasureSpec.makeMeasureSpec(into.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(into.height, heightMode)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val canvas = Canvas(into)
        canvas.translate((into.width - view.measuredWidth) / 2f, (into.height - view.measuredHeight) / 2f)
        view.draw(canvas)
    }

    /**
     * Walks depth-first in child order. An INVISIBLE or GONE view hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
