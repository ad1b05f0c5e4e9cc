/*
 * Runs level 11: the typed answer must parse to the integer 4 to open level12, and everything else
 * shows the Wrong toast. A rewarded video ad is loaded in onCreate with this activity as its
 * listener and is reloaded after each close. Each earned reward shows the first hint and bumps
 * adlevel, which reveals the second hint at 2.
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

import kotlinx.android.synthetic.main.level_11.*

class level11 : AppCompatActivity(), RewardedVideoAdListener {
    // Holds rewards earned since this activity instance was created; it is not saved, so it
    // restarts at 0 whenever the level is reopened.
    var adlevel = 0 ;
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_11)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(this).apply {
            rewardedVideoAdListener= this@level11
        }
        loadRewardedVideoAd()

        bu_hint_level_11.setOnClickListener {
            // Showing is attempted only after loading completes; an unfinished or failed load
            // leads to the noad toast instead.
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            }
            else {
                Toast.makeText(this, R.string.noad, Toast.LENGTH_SHORT).show()
            }
        }
        check_level_11.setOnClickListener {
            // Whitespace-only input is caught here and gets the same Wrong toast as a wrong
            // number.
            if(level_sloshin_11.text.toString().trim().isNotEmpty()){
                if(level_sloshin_11.text.toString().toIntOrNull()==4)
                {
                    val myIntent = Intent(this, level12::class.java)
                    finish()
                    startActivity(myIntent)
                    // savelevels is called only while getLevels() returns 11 or less; with a
                    // returned 20 the call is skipped.
                    if (getLevels()<=11){
                        savelevels()}
                    Toast.makeText(this, R.string.True, Toast.LENGTH_SHORT).show()
                }
                else {
                    Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()
                }
            }
            else {
                Toast.makeText(this, R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000001",
            AdRequest.Builder().build())
    }
    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdClosed() {
        // Each close triggers a new request, since the ad just shown cannot be shown again.
        loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewarded(Reward: RewardItem) {
        hint_level_11.visibility= View.VISIBLE
        bu_hint_level_11.setBackgroundResource(R.drawable.hint2)
        // Two rewards take adlevel from 0 to 2 and reveal both hints; a third reward reaches 3 and
        // changes nothing more.
        adlevel++
        // the second watched ad reveals the second hint
        if(adlevel==2){
            hint_level_11_2.visibility= View.VISIBLE

        }
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoCompleted() {
    }

}
