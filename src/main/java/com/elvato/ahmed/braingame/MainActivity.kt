/*
 * Restores the player's level from app preferences into the shared top-level levels counter, shows
 * it on screen, and starts the matching level screen when play is pressed. loadData reads the
 * string stored under STRING_KEY and copies its number into levels only when the string is exactly
 * one of "1" to "100". Any other string, including null on a first run, leaves levels as it was.
 * saveData writes levels back under the same key and schedules itself again, so while this screen
 * lives the stored value is refreshed from levels every 10 seconds. onCreate calls loadData before
 * saveData, and the play handler calls loadData before choosing a screen.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    // Runs this screen's save chain; onDestroy clears it so no chain outlives the screen.
    private val handler = Handler()

    /**
     * Builds the screen, syncs levels with the store in both directions, and wires the two
     * buttons. The layout must be set before loadData, because loadData looks up the levelsbeat
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

         // Restoring first keeps stored progress from being lost. With "7" stored and levels at
         // its start value of 1, loadData sets levels to 7, and saveData then writes "7". Called
         // the other way round, saveData would store "1" over it.
         loadData()
         // This one call starts a save chain that repeats every 10 seconds until this screen is
         // destroyed. Each onCreate starts another chain.
         saveData()
        // Opens the Settings screen. It neither reads nor changes levels.
        findViewById<Button>(R.id.settings).setOnClickListener{
            val intent = Intent(this, Settings::class.java)
            startActivity(intent)
        }





        // Each tap reads the store again before choosing, so a level saved since onCreate is used.
        // With "7" stored, levels becomes 7, only the level7 check matches, and that screen
        // starts.
        findViewById<Button>(R.id.playbutton).setOnClickListener{
             loadData()

            // These are separate ifs, not else-ifs. Nothing in this listener assigns levels after
            // loadData, so at most one screen starts per tap.
            if (levels == 1) {
                val intent = Intent(this, level1::class.java)
                startActivity(intent)
            }

             if (levels == 2) {
                 val intent = Intent(this, level2::class.java)
                 startActivity(intent)
             }



            if (levels == 3) {
                val intent = Intent(this, level3::class.java)
                startActivity(intent)
            }



            if (levels == 4) {
                val intent = Intent(this, level4::class.java)
                startActivity(intent)
            }


            if (levels == 5) {
                val intent = Intent(this, level5::class.java)
                startActivity(intent)
            }

           if (levels == 6) {
                val intent = Intent(this, level6::class.java)
                startActivity(intent)
            }
            if (levels == 7) {
                val intent = Intent(this, level7::class.java)
                startActivity(intent)
            }

            if (levels == 8) {
                val intent = Intent(this, level8::class.java)
                startActivity(intent)
            }
            if (levels == 9) {
                val intent = Intent(this, level9::class.java)
                startActivity(intent)
            }
            if (levels == 10) {
                val intent = Intent(this, level10::class.java)
                startActivity(intent)
            }
            if (levels == 11) {
                val intent = Intent(this, level11::class.java)
                startActivity(intent)
            }
            if (levels == 12) {
                val intent = Intent(this, level12::class.java)
                startActivity(intent)
            }

            if (levels == 13) {
                val intent = Intent(this, level13::class.java)
                startActivity(intent)
            }
            if (levels == 14) {
                val intent = Intent(this, level14::class.java)
                startActivity(intent)
            }
            if (levels == 15) {
                val intent = Intent(this, level15::class.java)
                startActivity(intent)
            }
            if (levels == 16) {
                val intent = Intent(this, level16::class.java)
                startActivity(intent)
            }
            if (levels == 17) {
                val intent = Intent(this, level17::class.java)
                startActivity(intent)
            }
            if (levels == 18) {
                val intent = Intent(this, level18::class.java)
                startActivity(intent)
            }
            if (levels == 19) {
                val intent = Intent(this, level19::class.java)
                startActivity(intent)
            }


            if (levels == 20) {
                val intent = Intent(this, level20::class.java)
                startActivity(intent)
            }


            if (levels == 21) {
                val intent = Intent(this, level21::class.java)
                startActivity(intent)
            }

            if (levels == 22) {
                val intent = Intent(this, level22::class.java)
                startActivity(intent)
            }
            if (levels == 23) {
                val intent = Intent(this, level23::class.java)
                startActivity(intent)
            }
            if (levels == 24) {
                val intent = Intent(this, level24::class.java)
                startActivity(intent)
            }
            if (levels == 25) {
                val intent = Intent(this, level25::class.java)
                startActivity(intent)
            }
            if (levels == 26) {
                val intent = Intent(this, level26::class.java)
                startActivity(intent)
            }
            if (levels == 27) {
                val intent = Intent(this, level27::class.java)
                startActivity(intent)
            }

            if (levels == 28) {
                val intent = Intent(this, level28::class.java)
                startActivity(intent)
            }
            if (levels == 29) {
                val intent = Intent(this, level29::class.java)
                startActivity(intent)
            }
            if (levels == 30) {
                val intent = Intent(this, level30::class.java)
                startActivity(intent)
            }
            if (levels == 31) {
                val intent = Intent(this, level31::class.java)
                startActivity(intent)
            }
            if (levels == 32) {
                val intent = Intent(this, level32::class.java)
                startActivity(intent)
            }



            if (levels == 33) {
                val intent = Intent(this, level33::class.java)
                startActivity(intent)
            }

            if (levels == 34) {
                val intent = Intent(this, level34::class.java)
                startActivity(intent)
            }
            if (levels == 35) {
                val intent = Intent(this, level35::class.java)
                startActivity(intent)
            }
            if (levels == 36) {
                val intent = Intent(this, level36::class.java)
                startActivity(intent)
            }
            if (levels == 37) {
                val intent = Intent(this, level37::class.java)
                startActivity(intent)
            }
            if (levels == 38) {
                val intent = Intent(this, level38::class.java)
                startActivity(intent)
            }

            if (levels == 39) {
                val intent = Intent(this, level39::class.java)
                startActivity(intent)
            }
            if (levels == 40) {
                val intent = Intent(this, level40::class.java)
                startActivity(intent)
            }
            // This is the highest level screen reachable from here. loadData can restore values
            // from 42 to 100, and for those a tap starts no screen.
            if (levels == 41) {
                val intent = Intent(this, level41::class.java)
                startActivity(intent)
            }



        }


    }
    /**
     * Removes every pending callback and message on this handler, which ends the chain that
     * saveData keeps rescheduling. Without this, the posted Runnable would keep calling saveData
     * and loadData after the screen is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Stores levels as a decimal string under STRING_KEY, then posts a Runnable that calls
     * saveData again 10 seconds later. Each call therefore adds the next link of the chain.
     * Calling it a second time while a chain is running starts a second chain.
     */
    fun saveData(){
        val sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The string is captured here, before loadData runs below. Even if loadData changes
        // levels, the value later applied is the level held when saveData was entered.
        editor.putString("STRING_KEY", levels.toString())
        // The edit is not applied yet, so this call still sees the previously stored string. For
        // example, if levels is 8 and "7" is stored, levels briefly becomes 7, but "8" is still
        // what apply writes.
        loadData()


        // apply writes asynchronously and reports no failure. The new string is visible to later
        // getString calls on these preferences right away.
        editor.apply()
        // Save again every 10 seconds
        handler.postDelayed(Runnable {
            // The Runnable runs on the looper of the thread that built this activity, the main
            // thread, so loadData may touch the TextView. Because saveData posts again each time,
            // one call yields a run roughly every 10 seconds.
            saveData()
            // This reads back after apply, so levels and the TextView end each run matching the
            // stored string. Continuing the earlier example, levels returns to 8 and the text
            // shows "8".
            loadData()

        }, 10000)



    }
    /**
     * Copies the stored level into levels and into the levelsbeat text. It must run only after
     * setContentView, since findViewById would otherwise return null and the text assignment would
     * throw.
     */
    fun loadData(){
        val sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE)
        // The default is null when nothing has been saved under STRING_KEY yet, as on a first run.
        val savedString = sharedPreferences.getString("STRING_KEY", null)
        val leveltext = findViewById<TextView>(R.id.levelsbeat)
        // The raw stored string is shown, even one that matches none of the checks below, such as
        // "101".
        leveltext.text = savedString


        // Each check is an exact string match. "07" or " 7" matches none, and neither does null,
        // so levels keeps its current value in those cases. At most one check can match.
        if (savedString == 1.toString()) {
            levels = 1
        }
        if (savedString == 2.toString()) {
            levels = 2
        }
        if (savedString == 3.toString()) {
            levels = 3
        }
        if (savedString == 4.toString()) {
            levels = 4
        }
        if (savedString == 5.toString()) {
            levels = 5
        }
        if (savedString == 6.toString()) {
            levels = 6
        }
        if (savedString == 7.toString()) {
            levels = 7
        }
        if (savedString == 8.toString()) {
            levels = 8
        }
        if (savedString == 9.toString()) {
            levels = 9
        }
        if (savedString == 10.toString()) {
            levels = 10
        }
        if (savedString == 11.toString()) {
            levels = 11
        }
        if (savedString == 12.toString()) {
            levels = 12
        }
        if (savedString == 13.toString()) {
            levels = 13
        }
        if (savedString == 14.toString()) {
            levels = 14
        }
        if (savedString == 15.toString()) {
            levels = 15
        }
        if (savedString == 16.toString()) {
            levels = 16
        }
        if (savedString == 17.toString()) {
            levels = 17
        }
        if (savedString == 18.toString()) {
            levels = 18
        }
        if (savedString == 19.toString()) {
            levels = 19
        }
        if (savedString == 20.toString()) {
            levels = 20
        }
        if (savedString == 21.toString()) {
            levels = 21
        }
        if (savedString == 22.toString()) {
            levels = 22
        }
        if (savedString == 23.toString()) {
            levels = 23
        }
        if (savedString == 24.toString()) {
            levels = 24
        }
        if (savedString == 25.toString()) {
            levels = 25
        }
        if (savedString == 26.toString()) {
            levels = 26
        }
        if (savedString == 27.toString()) {
            levels = 27
        }
        if (savedString == 28.toString()) {
            levels = 28
        }

        if (savedString == 29.toString()) {
            levels = 29
        }
        if (savedString == 30.toString()) {
            levels = 30
        }
        if (savedString == 31.toString()) {
            levels = 31
        }
        if (savedString == 32.toString()) {
            levels = 32
        }
        if (savedString == 33.toString()) {
            levels = 33
        }
        if (savedString == 34.toString()) {
            levels = 34
        }
        if (savedString == 35.toString()) {
            levels = 35
        }
        if (savedString == 36.toString()) {
            levels = 36
        }
        if (savedString == 37.toString()) {
            levels = 37
        }
        if (savedString == 38.toString()) {
            levels = 38
        }
        if (savedString == 39.toString()) {
            levels = 39
        }
        if (savedString == 40.toString()) {
            levels = 40
        }
        if (savedString == 41.toString()) {
            levels = 41
        }
        if (savedString == 42.toString()) {
            levels = 42
        }
        if (savedString == 43.toString()) {
            levels = 43
        }
        if (savedString == 44.toString()) {
            levels = 44
        }
        if (savedString == 45.toString()) {
            levels = 45
        }
        if (savedString == 46.toString()) {
            levels = 46
        }
        if (savedString == 47.toString()) {
            levels = 47
        }
        if (savedString == 48.toString()) {
            levels = 48
        }

        if (savedString == 49.toString()) {
            levels = 49
        }
        if (savedString == 50.toString()) {
            levels = 50
        }
        if (savedString == 51.toString()) {
            levels = 51
        }
        if (savedString == 52.toString()) {
            levels = 52
        }
        if (savedString == 53.toString()) {
            levels = 53
        }
        if (savedString == 54.toString()) {
            levels = 54
        }
        if (savedString == 55.toString()) {
            levels = 55
        }
        if (savedString == 56.toString()) {
            levels = 56
        }
        if (savedString == 57.toString()) {
            levels = 57
        }
        if (savedString == 58.toString()) {
            levels = 58
        }
        if (savedString == 59.toString()) {
            levels = 59
        }
        if (savedString == 60.toString()) {
            levels = 60
        }
        if (savedString == 61.toString()) {
            levels = 61
        }
        if (savedString == 62.toString()) {
            levels = 62
        }
        if (savedString == 63.toString()) {
            levels = 63
        }
        if (savedString == 64.toString()) {
            levels = 64
        }
        if (savedString == 65.toString()) {
            levels = 65
        }
        if (savedString == 66.toString()) {
            levels = 66

        }

        if (savedString == 67.toString()) {
            levels = 67
        }
        if (savedString == 68.toString()) {
            levels = 68
        }
        if (savedString == 69.toString()) {
            levels = 69
        }
        if (savedString == 70.toString()) {
            levels = 70
        }
        if (savedString == 71.toString()) {
            levels = 71
        }

        if (savedString == 72.toString()) {
            levels = 72
        }
        if (savedString == 73.toString()) {
            levels = 73
        }
        if (savedString == 74.toString()) {
            levels = 74
        }
        if (savedString == 75.toString()) {
            levels = 75
        }
        if (savedString == 76.toString()) {
            levels = 76
        }
        if (savedString == 77.toString()) {
            levels = 77
        }
        if (savedString == 78.toString()) {
            levels = 78
        }
        if (savedString == 79.toString()) {
            levels = 79
        }
        if (savedString == 80.toString()) {
            levels = 80
        }
        if (savedString == 81.toString()) {
            levels = 81
        }
        if (savedString == 82.toString()) {
            levels = 82
        }

        if (savedString == 83.toString()) {
            levels = 83
        }
        if (savedString == 84.toString()) {
            levels = 84
        }
        if (savedString == 85.toString()) {
            levels = 85
        }
        if (savedString == 86.toString()) {
            levels = 86
        }
        if (savedString == 87.toString()) {
            levels = 87
        }
        if (savedString == 88.toString()) {
            levels = 88
        }
        if (savedString == 89.toString()) {
            levels = 89
        }
        if (savedString == 90.toString()) {
            levels = 90
        }
        if (savedString == 91.toString()) {
            levels = 91
        }
        if (savedString == 92.toString()) {
            levels = 92
        }
        if (savedString == 93.toString()) {
            levels = 93
        }
        if (savedString == 94.toString()) {
            levels = 94
        }
        if (savedString == 95.toString()) {
            levels = 95
        }
        if (savedString == 96.toString()) {
            levels = 96
        }
        if (savedString == 97.toString()) {
            levels = 97
        }
        if (savedString == 98.toString()) {
            levels = 98
        }
        if (savedString == 99.toString()) {
            levels = 99
        }
        // 100 is the last value mapped. A stored "101" or above leaves levels unchanged, although
        // the text still shows that string.
        if (savedString == 100.toString()) {
            levels = 100
        }



    }
}
