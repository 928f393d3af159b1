package com.daldatec.malaysia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start runner: Robolectric, the app's host here, creates the Application from the
 * manifest and then its launcher activity, against the stand-in backend on this machine. It prints
 * the texts the screen shows and writes a picture of it to start.png in the build folder (target/,
 * or the -Dbuild.dir one).
 */
object AppStart {
    const val PICTURE = "daldatec.start.picture"

    @JvmStatic
    fun main(args: Array<String>) {
        println("backend: " + TestBackend.backend.url())
        // the build folder is the parent of the test classes' folder
        val buildDir = File(AppStart::class.java.protectionDomain.codeSource.location.toURI()).parentFile
        System.setProperty(PICTURE, File(buildDir, "start.png").path)
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        TestBackend.backend.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // the start data comes from the backend on IO threads: let the main thread take it in
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("screen: " + activity.javaClass.simpleName)
        texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val picture = File(System.getProperty(AppStart.PICTURE) ?: "target/start.png")
        picture.parentFile?.mkdirs()
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: $picture")
    }

    private fun texts(view: View): List<String> = when {
        // on screen only: the pager keeps its other pages laid out beside it
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
