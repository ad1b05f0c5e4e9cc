/*
 * Runs one puzzle level screen: the player types a number and submits it, and a rewarded video ad
 * can be watched to reveal hint images. onCreate sets up the ad object, registers this activity as
 * its listener and starts a load. The hint button shows the ad only once it has loaded, and each
 * reward reveals hints through onRewarded. A correct answer of 32 closes this screen, opens
 * level14, and calls savelevels when getLevels() is 13 or less.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class level13 : AppCompatActivity(), RewardedVideoAdListener
{
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    // Counts rewards earned on this screen. It starts at 0 and is not put in savedInstanceState,
    // so a recreated activity counts from 0 again.
    var adlevel = 0
    // The SDK calls this when the user earns a reward. Every reward shows the first hint image and
    // swaps the button background. The second hint appears only when the count is exactly 2, so a
    // third reward shows nothing new.
    override fun onRewarded(p0: RewardItem?) {
        val ima = findViewById<ImageView>(R.id.hint_level_13)
        ima.visibility = View.VISIBLE
        val bu = findViewById<Button>(R.id.bu_hint_level_13)
        bu.setBackgroundResource(R.drawable.hint2)
        adlevel +=1
        if(adlevel==2) {
            val ima2 = findViewById<ImageView>(R.id.hint_level_13_2)
            ima2.visibility = View.VISIBLE
        }
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    // After a show, isLoaded stays false until a new load finishes. Loading here keeps the hint
    // button usable for the next hint.
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoCompleted() {
    }

    //main
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_13)

        // Initialize and set the listener before loading, so the reward and close callbacks reach
        // this activity.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()

        val bu_hint = findViewById<Button>(R.id.bu_hint_level_13)
        bu_hint.setOnClickListener {
            // An ad that is still loading or failed to load leads to the noad message.
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            } else {
                Toast.makeText(
                    this@level13,
                    R.string.noad,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        val btnSubmit = findViewById<Button>(R.id.check_level_13)
        btnSubmit.setOnClickListener {
            val answer =
                findViewById<EditText>(R.id.level_sloshin_13) //Get the Answer
            // Blank input is rejected first. The trim lambda drops every char at or below a space,
            // so "   " counts as empty.
            if (answer.text.toString()
                    .trim { it <= ' ' }.isNotEmpty()) //If the answer is not empty
            { //test true or false
                // The untrimmed text is parsed. "32" passes, but " 32" or "32.0" parse to null and
                // count as wrong.
                if (answer.text.toString().toIntOrNull() == 32) {
                    val intent = Intent(this@level13, level14::class.java)
                    // finish closes this level so Back does not return to it. The intent still
                    // starts level14 and the toast still shows.
                    finish()
                    startActivity(intent)
                    // savelevels runs only when getLevels() returns 13 or less. A value of 14 or
                    // more skips it.
                    if (getLevels() <= 13) //save the level
                        savelevels()
                    Toast.makeText(
                        this@level13,
                        R.string.True,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    Toast.makeText(
                        this@level13,
                        R.string.Wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else { //if he didn't input the value
                Toast.makeText(
                    this@level13,
                    R.string.Wrong,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    // Requests a fresh ad for this level's unit. It runs once in onCreate and again after each
    // close.
    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_LEVEL13_REWARDED_AD_UNIT_ID", AdRequest.Builder().build())
    }
}
