/*
 * Runs one numeric puzzle screen: the player types an answer, and the check button compares it
 * with 36, opening level18 when it matches. A rewarded video ad gates the hints. It is loaded in
 * onCreate and again each time one closes, and the hint button shows it only once it has loaded.
 * Each reward reveals the first hint, and the second reward also reveals the second hint. The
 * adlevel counter is the only state shared between the reward callback and the hint views, and it
 * lasts only as long as this activity instance.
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

import kotlinx.android.synthetic.main.level_17.*

class level17 : AppCompatActivity(), RewardedVideoAdListener {


    // Counts the rewards earned on this instance, starting at 0; it is not saved, so a recreated
    // activity starts counting again.
    var adlevel = 0

    private lateinit var mRewardedVideoAd: RewardedVideoAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_17)


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is set before the first loadAd call, so load and reward events reach this
        // activity.
        mRewardedVideoAd.rewardedVideoAdListener = this


        loadRewardedVideoAd()

        bu_hint_level_17.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {



                // If no ad has finished loading, including after a failed load, the player only
                // gets the noad toast.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show()
                } else {
                    Toast.makeText(this@level17, R.string.noad, Toast.LENGTH_SHORT).show()
                }

            }
        })

        check_level_17.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val answer: String = level_sloshin_17.getText().toString()
                if (answer.trim().length>0) {


                        // toIntOrNull turns text such as "abc" or "36.0" into null, which never
                        // equals 36, so that input takes the wrong branch.
                        if ((level_sloshin_17.text.toString()).toIntOrNull() == 36) {
                            val intent = Intent(this@level17, level18::class.java)
                            // finish only marks the activity to close once the handler returns, so
                            // the lines below still run.
                            finish()
                            startActivity(intent)
                            // savelevels runs only when getLevels() returns 17 or less; a result
                            // of 20, for example, skips it.
                            if (getLevels() <= 17) {
                                savelevels()
                            }

                            Toast.makeText(this@level17,R.string.True,Toast.LENGTH_SHORT).show()

                        } else {

                            Toast.makeText(this@level17,R.string.Wrong,Toast.LENGTH_SHORT).show()

                        }
                    
                } else {

                    Toast.makeText(this@level17,R.string.Wrong,Toast.LENGTH_SHORT).show()

                }

            }
        })
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build())
    }
    override fun onRewardedVideoAdClosed() {

        // Loads the next ad so that a later hint tap can find one ready.
        loadRewardedVideoAd()

    }

    override fun onRewarded(rewardItem: RewardItem?) {

        hint_level_17.visibility = View.VISIBLE
        bu_hint_level_17.setBackgroundResource(R.drawable.hint2)

        // the second reward also reveals the second hint
        adlevel++
        if(adlevel ==2)  hint_level_17_2.visibility = View.VISIBLE

    }

    // Nothing retries here; a load starts again only from onCreate or after an ad closes.
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoCompleted() {
    }

    override fun onRewardedVideoStarted() {
    }

}
