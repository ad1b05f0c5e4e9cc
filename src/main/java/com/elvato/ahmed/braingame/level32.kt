/*
 * Runs one puzzle level as an Android screen: the player types a number into level_sloshin_32 and
 * taps check_level_32, and only the answer 60 moves on to level33. A rewarded video ad is
 * requested in onCreate and again after each close, and it backs the hint button. Each reward
 * earned reveals hint_level_32, and the second reward also reveals hint_level_32_2.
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

import kotlinx.android.synthetic.main.level_32.*

class level32 : AppCompatActivity() ,  RewardedVideoAdListener{
    // Counts rewards earned on this activity instance; it starts at 0 and is not saved, so a
    // recreated screen counts from 0 again.
    var adlevel: Int = 0
    private lateinit var mRewardedVideoAd: RewardedVideoAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_32)

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // Set before the first loadRewardedVideoAd call so that load, reward and close callbacks
        // from that request arrive here.
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
        bu_hint_level_32.setOnClickListener {
            // isLoaded is false while a request is pending or after a failed load, and then the
            // noad toast is shown instead.
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            }else{
                Toast.makeText(this , R.string.noad , Toast.LENGTH_SHORT).show()
            }
        }
        check_level_32.setOnClickListener{

            if (level_sloshin_32.text.toString().trim().isNotEmpty()){
                // The untrimmed text is parsed, so "060" or "+60" becomes 60 and passes, while
                // letters give null and fail.
                if(level_sloshin_32.text.toString().toIntOrNull() == 60){

                    val go_to_level33 = Intent(this, level33::class.java)
                    // finish takes this level off the back stack, so Back from level33 does not
                    // return here.
                    finish()
                    startActivity(go_to_level33)
                    // The savelevels call is skipped when levels is already above 32, for example
                    // 40.
                    if (levels <= 32 ){
                        savelevels()
                    }
                    Toast.makeText(this , R.string.True , Toast.LENGTH_SHORT).show()

                }else{
                    Toast.makeText(this , R.string.Wrong , Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this , R.string.Wrong , Toast.LENGTH_SHORT).show()
            }

        }
    }



    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build())
    }

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoStarted() {

    }

    override fun onRewardedVideoAdClosed() {
        // Once shown, the ad is no longer loaded, so a new request is made here to keep the hint
        // button working.
        loadRewardedVideoAd()
    }

    override fun onRewarded(p0: RewardItem) {
        // First reward: adlevel goes from 0 to 1, hint_level_32 appears and the button gets the
        // hint2 background; a second reward makes 2 and also shows hint_level_32_2; a third makes
        // 3 and both hints stay visible.
        hint_level_32.visibility = View.VISIBLE
        bu_hint_level_32.setBackgroundResource(R.drawable.hint2)
        adlevel ++
        // the second reward also reveals the second hint
        if (adlevel == 2) {
            hint_level_32_2.visibility = View.VISIBLE
        }
    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    // The only other load call is in onRewardedVideoAdClosed, so after a failed load no new
    // request is made on this screen.
    override fun onRewardedVideoAdFailedToLoad(p0: Int) {

    }

    override fun onRewardedVideoCompleted() {

    }
}
