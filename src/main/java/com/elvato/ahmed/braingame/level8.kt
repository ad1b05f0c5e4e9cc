/*
 * Runs puzzle level 8: a correct typed answer opens level9, and a rewarded video ad can be watched
 * to reveal hint images. onCreate loads the ad and wires the hint and check buttons. The ad
 * callbacks reload the ad after it closes and reveal hints on reward, with adlevel counting
 * rewards.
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

class level8 : AppCompatActivity(), RewardedVideoAdListener {

    private lateinit  var mRewardedVideoAd: RewardedVideoAd
    /**
     * Starts at 0 each time the activity is created, because it is not kept in the saved state.
     */
    var adlevel:Int =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_8)

        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID")

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is set before loadAd so the load and reward callbacks reach this activity.
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()

        val btnhint = findViewById<Button>(R.id.bu_hint_level_8)
        btnhint.setOnClickListener {
            // Until a load finishes, the player only gets the noad toast.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show()

            } else {
                Toast.makeText(this, R.string.noad,Toast.LENGTH_SHORT).show()
            }
        }
        val check = findViewById<Button>(R.id.check_level_8)
        check.setOnClickListener {

            val answer = findViewById<EditText>(R.id.level_sloshin_8)
            val anstrim = answer.text.toString().trim().length
            if (anstrim>0) {
                // toIntOrNull returns null for non-numeric or out-of-range text, and null never
                // equals expected, so that input shows Wrong.
                val answerint = answer.text.toString().toIntOrNull()
                // 8*8 makes the accepted answer 64.
                val expected = 8*8
                if (answerint == expected) {
                    val intent = Intent(this, level9::class.java)
                    finish()
                    startActivity(intent)
                    // savelevels is skipped once getLevels() is above 8.
                    if (getLevels() <= 8) {
                        savelevels()
                    }
                    Toast.makeText(this, R.string.True, Toast.LENGTH_SHORT).show()
                }else{
                Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
            }else{
                Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_LEVEL8_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build())
    }

    /**
     * Only this callback calls loadAd again, so it is what lets the hint button show another ad.
     */
    override fun onRewardedVideoAdClosed() {
       loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoCompleted() {

    }


    override fun onRewarded(reward: RewardItem?) {
        val hint = findViewById<ImageView>(R.id.hint_level_8)
        hint.visibility = View.VISIBLE
        val btnhint = findViewById<Button>(R.id.bu_hint_level_8)
        btnhint.setBackgroundResource(R.drawable.hint2)
        // First reward: hint_level_8 plus the new button background. Second: hint_level_8_2 too. A
        // third or later reward adds nothing new.
        adlevel++
        if (adlevel==2)
        {
            val hint2 = findViewById<ImageView>(R.id.hint_level_8_2)
            hint2.visibility = View.VISIBLE
        }
    }

    override fun onRewardedVideoStarted() {

    }

    /**
     * Nothing retries here, so after a failed load the hint button keeps showing the noad toast.
     */
    override fun onRewardedVideoAdFailedToLoad(p0: Int) {

    }
}
