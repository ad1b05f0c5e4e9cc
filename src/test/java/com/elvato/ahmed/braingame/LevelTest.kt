/*
 * Runs Robolectric tests that open every level activity by its numbered class name and reach its
 * views through numbered resource names. Wrong or unreadable input must show the Wrong toast and
 * keep the level open. The accepted answer must show True, finish the level, start the next one,
 * and raise `levels` from n to n+1 when n is the current progress, leaving a higher progress
 * alone. The hint button reveals a first hint through a rewarded ad, then a second one once
 * another ad has loaded on the main looper. The last screen, level41, leads back to MainActivity.
 */
package com.elvato.ahmed.braingame

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Levels 1 to 40: answers, progress and hints; level41 leads home. */
@RunWith(RobolectricTestRunner::class)
class LevelTest {
    /**
     * `answers[n - 1]` is the accepted answer of level n, so index 0 belongs to level 1 and index
     * 39 to level 40.
     */
    private val answers = intArrayOf(
        10, 30, 9, 18, 80, 56, 64, 64, 12, 52, 4, 16, 32, 21, 137, 380, 36, 96, 632, 625,
        2, 16, 21, 12, 49, 33, 12, 12, 84, 81, 52, 60, 15, 72, 75, 99, 20, 78, 78, 64
    )

    @Before
    fun resetLevels() {
        levels = 1
    }

    private fun open(n: Int): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.elvato.ahmed.braingame.level$n") as Class<AppCompatActivity>
        return Robolectric.buildActivity(cls).setup().get()
    }

    /**
     * Resolves the id by resource name at runtime, so one helper reaches each level's differently
     * numbered views; the `!!` fails if a layout lacks the id.
     */
    private fun <T : View> AppCompatActivity.view(name: String): T =
        findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

    private fun answer(n: Int, text: String): AppCompatActivity {
        // Each call builds a new activity, so no earlier input or toast state carries over into
        // the check.
        val level = open(n)
        level.view<EditText>("level_sloshin_$n").setText(text)
        level.view<Button>("check_level_$n").performClick()
        return level
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun text(id: Int) = context.getString(id)

    /**
     * Returns only the latest toast's text, so each assertion sees the toast of the most recent
     * click.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun eachLevelChecksItsAnswer() {
        for (n in 1..40) {
            // Tries four inputs: one above the answer, empty, blank, and "12345678901", which is
            // above Int's maximum of 2147483647. Each must be rejected without a crash.
            for (text in listOf((answers[n - 1] + 1).toString(), "", "  ", "12345678901")) {
                val level = answer(n, text)
                assertEquals("level $n '$text'", text(R.string.Wrong), toast())
                assertFalse(level.isFinishing)
                assertNull(shadowOf(level).nextStartedActivity)
            }
            // Makes this level the current progress, so solving it counts as new progress.
            levels = n
            val level = answer(n, answers[n - 1].toString())
            assertEquals("level $n", text(R.string.True), toast())
            assertTrue(level.isFinishing)
            val next = "com.elvato.ahmed.braingame.level${n + 1}"
            // Level n must start level n+1; for n = 40 that is level41, the end screen.
            assertEquals(next, shadowOf(level).nextStartedActivity.component!!.className)
            assertEquals("level $n raises levels", n + 1, levels)
            // Replaying an earlier level leaves the progress alone.
            levels = 41
            val replay = answer(n, answers[n - 1].toString())
            assertEquals(next, shadowOf(replay).nextStartedActivity.component!!.className)
            assertEquals("level $n replayed", 41, levels)
        }
    }

    @Test
    fun eachRewardRevealsTheNextHint() {
        // Different Drawable objects from one resource share a constant state, so comparing it
        // identifies the resource behind a background.
        val hint2 = context.getDrawable(R.drawable.hint2)!!.constantState
        for (n in 1..40) {
            val level = open(n)
            val button = level.view<Button>("bu_hint_level_$n")
            val first = level.view<ImageView>("hint_level_$n")
            val second = level.view<ImageView>("hint_level_${n}_2")
            assertNotEquals(hint2, button.background.constantState)
            assertEquals(View.GONE, first.visibility)
            // This first click needs no explicit idle: the ad requested while the level opened has
            // already loaded when `setup()` returns.
            button.performClick()
            assertEquals("level $n", View.VISIBLE, first.visibility)
            assertEquals(View.GONE, second.visibility)
            assertEquals("level $n", hint2, button.background.constantState)
            // The next ad is only ready once the closed one has loaded another.
            button.performClick()
            // The second click comes before the looper runs the new load, so no ad is ready, the
            // noad toast appears and the second hint stays hidden.
            assertEquals(text(R.string.noad), toast())
            assertEquals(View.GONE, second.visibility)
            // Runs the posted load, so the next click finds a ready ad.
            shadowOf(Looper.getMainLooper()).idle()
            button.performClick()
            assertEquals("level $n", View.VISIBLE, second.visibility)
        }
    }

    @Test
    fun level41LeadsHome() {
        val end = Robolectric.buildActivity(level41::class.java).setup().get()
        end.findViewById<Button>(R.id.gohome).performClick()
        assertTrue(end.isFinishing)
        // The end screen finishes itself and starts the home screen.
        assertEquals(MainActivity::class.java.name, shadowOf(end).nextStartedActivity.component!!.className)
    }
}
