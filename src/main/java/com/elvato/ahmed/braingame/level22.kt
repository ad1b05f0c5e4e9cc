/*
 * Handles the level whose expected answer is 16: the check button parses the entered text and,
 * when it equals 16, finishes this activity and starts level23. Hints are paid for with a rewarded
 * video ad. onCreate creates the ad, registers this activity as its listener and starts a load,
 * the hint button shows the ad once it has loaded, onRewarded reveals hints, and
 * onRewardedVideoAdClosed starts the next load.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

import kotlinx.android.synthetic.main.level_22.*

class level22 : AppCompatActivity(), RewardedVideoAdListener {

    // Counts how many rewards have been granted since this instance was created. The second reward
    // is the one that unlocks the extra hint.
    var adlevel = 0
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_22)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // Registering the listener before loadRewardedVideoAd means no callback is lost for the
        // first ad.
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
        bu_hint_level_22.setOnClickListener {
            // With no ad ready, the player sees the noad toast instead of a video.
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            } else {
                Toast.makeText(this, R.string.noad, LENGTH_SHORT).show()
            }

        }
        check_level_22.setOnClickListener {
            if (level_sloshin_22.text.toString().trim().isNotEmpty()) {
                // The untrimmed text is parsed, so "16" passes, while " 16" or "16 " yield null
                // and fall to the Wrong toast.
                if (level_sloshin_22.text.toString().toIntOrNull() == 16) {
                    val intent = Intent(this, level23::class.java)
                    finish()
                    startActivity(intent)
                    // The call to savelevels depends on levels being 22 or lower.
                    if (levels <= 22) {
                        savelevels()
                    }
                    Toast.makeText(this, R.string.True, LENGTH_SHORT).show()

                } else {
                    Toast.makeText(this, R.string.Wrong, LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, R.string.Wrong, LENGTH_SHORT).show()
            }
        }
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build())
    }

    // A reward is earned before the ad closes, so the next ad is requested here, ready for the
    // next hint tap.
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    // Example: the first reward shows hint_level_22 and sets the hint2 background, and adlevel
    // becomes 1. The second makes adlevel 2 and also shows hint_level_22_2.
    override fun onRewarded(p0: RewardItem?) {

        var hint = findViewById<ImageView>(R.id.hint_level_22)
        hint.visibility = View.VISIBLE
        val button = findViewById<Button>(R.id.bu_hint_level_22)
        button.setBackgroundResource(R.drawable.hint2)
        adlevel++
        if (adlevel == 2) {
            var hint2 = findViewById<ImageView>(R.id.hint_level_22_2)
            hint2.visibility = View.VISIBLE
        }
    }

    override fun onRewardedVideoStarted() {
    }

    // Nothing reacts to a failed load, so hint taps keep producing the noad toast.
    override fun onRewardedVideoAdFailedToLoad(p0: Int) {

    }

    override fun onRewardedVideoCompleted() {
    }
}
