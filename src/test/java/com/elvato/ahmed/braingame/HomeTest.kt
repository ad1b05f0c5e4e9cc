/*
 * Runs Robolectric tests of the home screen, which must be the manifest's launcher activity. The
 * player's progress lives in two places: the package-level `levels` variable and a string under
 * "STRING_KEY" in the "sharedPrefs" preferences. The tests write one of them and then check the
 * other after launching, clicking or advancing the main looper's clock. Play must start the level
 * activity that matches the stored level, and Settings must open the version screen. A level
 * solved before a new start must still be loaded afterwards.
 */
package com.elvato.ahmed.braingame

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen: start, Play, Settings and the progress that the save chain keeps. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The Robolectric application, so these preferences are the same file the activities read and
     * write.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the preferences again instead of keeping one instance.
     */
    private val prefs get() = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

    @Before
    fun resetLevels() {
        // Every test starts from progress 1, the value a new process starts with (see
        // solvedLevelSurvivesNewStart), so one test's progress does not reach the next.
        levels = 1
    }

    /** Starts the activity that the manifest names as launcher, as Android does. */
    private fun launch(): AppCompatActivity {
        // The package manager resolves the launcher entry from the manifest; the `!!` fails the
        // test if no launcher is declared.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // `setup()` drives the activity through create, start and resume until it is visible, so
        // `isShown` and clicks behave as on a device.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * `commit()` writes synchronously, so the value is already stored when the next launch or
     * click reads it.
     */
    private fun store(level: String) = prefs.edit().putString("STRING_KEY", level).commit()

    /**
     * Moves the main looper's clock forward ten seconds and runs every message due by then, which
     * is one tick of the save chain.
     */
    private fun tenSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    /**
     * Returns null when the click started no activity; otherwise it pops the intent, so each call
     * sees only its own click.
     */
    private fun play(home: AppCompatActivity): Intent? {
        home.findViewById<Button>(R.id.playbutton).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun launcherShowsHomeScreenWithStoredLevel() {
        store("7")
        val home = launch()
        assertEquals(MainActivity::class.java, home.javaClass)
        assertTrue(home.findViewById<Button>(R.id.playbutton).isShown)
        assertEquals("7", home.findViewById<TextView>(R.id.levelsbeat).text.toString())
        // The launch copied the stored "7" into `levels`, not only into the label.
        assertEquals(7, levels)
    }

    @Test
    fun saveChainStoresLevelsEveryTenSeconds() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first save happens as soon as the home screen is set up, while `levels` still holds
        // 1 from `resetLevels`.
        assertEquals("1", prefs.getString("STRING_KEY", null))
        levels = 9
        // Each tick saves whatever `levels` holds at that moment, so 9 is written without any
        // further action from the activity.
        tenSeconds()
        assertEquals("9", prefs.getString("STRING_KEY", null))
        assertEquals(9, levels)
        levels = 10
        tenSeconds()
        assertEquals("10", prefs.getString("STRING_KEY", null))
        // A destroyed home screen leaves no chain behind.
        home.destroy()
        // This value must never reach storage, because the destroyed screen posted no further
        // tick.
        levels = 11
        tenSeconds()
        assertEquals("10", prefs.getString("STRING_KEY", null))
    }

    @Test
    fun playOpensTheStoredLevelOnly() {
        store("1")
        val home = launch()
        // Compares class names because the intent carries its target only as a component name.
        assertEquals(level1::class.java.name, play(home)!!.component!!.className)
        store("7")
        assertEquals(level7::class.java.name, play(home)!!.component!!.className)
        store("41")
        assertEquals(level41::class.java.name, play(home)!!.component!!.className)
        store("42")
        // There is no level42 activity (level41 is the last), so Play starts nothing. `levels`
        // still becomes 42, which shows that each click rereads the stored value.
        assertNull(play(home))
        assertEquals(42, levels)
    }

    @Test
    fun settingsOpensAndShowsVersionName() {
        val home = launch()
        home.findViewById<Button>(R.id.settings).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Settings::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(Settings::class.java, intent).setup().get()
        // "Version 2.0" is the build's version name inserted into the version string.
        assertEquals("Version 2.0", settings.findViewById<TextView>(R.id.version).text.toString())
    }

    @Test
    fun solvedLevelSurvivesNewStart() {
        launch()
        val level = Robolectric.buildActivity(level1::class.java).setup().get()
        // "10" is level 1's accepted answer, so the click raises `levels` from 1 to 2.
        level.findViewById<EditText>(R.id.level_sloshin_1).setText("10")
        level.findViewById<Button>(R.id.check_level_1).performClick()
        // The tick saves the new progress. Without it, the relaunch would read only the "1" saved
        // at the first launch.
        tenSeconds()
        levels = 1 // a new process starts with the default
        val home = launch()
        // Shows that the saved "2" was restored even though `levels` was reset.
        assertEquals("2", home.findViewById<TextView>(R.id.levelsbeat).text.toString())
        assertEquals(level2::class.java.name, play(home)!!.component!!.className)
    }
}
