/*
 * Runs level 37. The answer field must hold exactly the integer 20 for the player to advance to
 * level38. The hint button plays a rewarded ad when one is loaded. Rewards from that ad reveal
 * hint_level_37 first and hint_level_37_2 on the second reward, and each ad close starts a new
 * load.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import kotlinx.android.synthetic.main.level_37.*

class level37 : AppCompatActivity(), RewardedVideoAdListener {
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    // Counts the rewards received in this instance. It is compared with 2 to decide when the
    // second hint appears.
    var adlevel: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_37)
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is set before loadAd, so the callbacks for this first load reach this
        // activity.
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()

        bu_hint_level_37.setOnClickListener {
            // When no ad has finished loading, for example while the first load is still running,
            // the tap shows the noad toast instead.
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            } else {
                Toast.makeText(this, R.string.noad, Toast.LENGTH_SHORT).show()
            }
        }

        check_level_37.setOnClickListener {

            if (level_sloshin_37.text.toString().trim().length > 0) {
                // The text must parse as an integer equal to 20. Text like "20a" parses to null
                // and gets the Wrong toast.
                if (level_sloshin_37.text.toString().toIntOrNull() == 20) {

                    val intent = Intent(this, level38::class.java)
                    finish()
                    startActivity(intent)
                    // savelevels() is skipped once levels exceeds 37.
                    if (levels <= 37) savelevels()
                    Toast.makeText(this, R.string.True, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()

            }
        }
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build()
        )
    }

    override fun onRewardedVideoAdLeftApplication() {}
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideoAd()
    }

    // Nothing happens here, so the hint button keeps showing the noad toast while no ad is loaded.
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewarded(reward: RewardItem?) {
        hint_level_37.visibility = View.VISIBLE
        bu_hint_level_37.setBackgroundResource(R.drawable.hint2)
        // With adlevel at 2 after the second reward, hint_level_37_2 becomes visible. A third
        // reward makes it 3 and only repeats the first two steps.
        adlevel++
        if (adlevel == 2)
            hint_level_37_2.visibility = View.VISIBLE
    }

    override fun onRewardedVideoCompleted() {
    }
}
