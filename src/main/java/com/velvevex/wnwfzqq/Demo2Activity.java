/*
 * Runs two timed screen effects: a Wi-Fi signal check, and an acceleration run that steps through
 * the names of installed packages and running service processes while a progress bar fills.
 * onCreate must call initView before initdata, because initdata sets the bar's maximum. initdata
 * must also come before the restore branch, which uses the timer and shimmer that initdata
 * creates. A run is driven by three paths at once: a CountDownTimer shows one list entry per tick,
 * a background thread feeds bar values through the Handler, and the timer's finish shrinks the bar
 * and resets the screen. The static isRunning flag is shared by every instance of this screen.
 */
package com.velvevex.wnwfzqq;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.kince.saundprogressbar.widget.SaundProgressBar;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.json.JSONObject;

public class Demo2Activity extends BaseActivity {

    private int progress = 0;
    /**
     * Static, so it outlives a single instance: set true when a run starts and cleared only in the
     * finish animation's end callback.
     */
    private static boolean isRunning = false;
    private Button btn_scan;
    private ImageView scan_pointer;
    private TextView text_scan;
    private ImageView image_back;
    private RelativeLayout r_progress;
    private TextView text_descr;
    private ShimmerTextView btn_jiasu;
    private JumpingBeans jumpingBeans;
    private JumpingBeans jumpingBeans2;
    private SaundProgressBar mPbar;
    /**
     * Filled once by initdata; its size sets the timer length, the bar maximum and the worker
     * thread's loop count.
     */
    private List<String> listdata;
    /**
     * Milliseconds per listed entry, used both as the timer's tick interval and as each entry's
     * share of its total length.
     */
    private long unit_time = 54;
    /**
     * Counts down through listdata; the next tick shows entry unit_index - 1, and values outside
     * 1..size make ticks show nothing.
     */
    private int unit_index;
    private Shimmer shimmer;
    private String text_strength;
    private CountDownTimer countDownTimer;
    private static final String TAG_LOG = "---------------------------->wifi";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_demo);
        listdata = new ArrayList<String>();
        initView();
        // Must run before the branch below, which cancels the timer and starts the shimmer that
        // initdata creates.
        initdata();
        // A run was started and has not finished (it goes on in another instance, or was stopped
        // when its instance closed), so the screen is reset to the idle state.
        if (isRunning) {
            btn_jiasu.setText("硬件加速");
            unit_index = listdata.size();
            mPbar.setProgress(0);
            progress = 0;
            // Null check is needed because jumpingBeans2 is only built when a run starts, so a
            // fresh instance has none.
            if (jumpingBeans2 != null)
                jumpingBeans2.stopJumping();
            countDownTimer.cancel();
        } else {
            // The MainActivity.isOpen flag selects the finished look: check-marked button, hidden
            // bar and done text; otherwise the views keep the hidden state set by initView.
            if (MainActivity.isOpen) {
                btn_jiasu.setText("硬件加速已开启√");
                shimmer.start(btn_jiasu);
                unit_index = listdata.size();
                r_progress.setVisibility(View.GONE);
                text_descr.setTextSize(18);
                text_descr.setText("加速完成");
                mPbar.setProgress(0);
                progress = 0;
                if (jumpingBeans2 != null)
                    jumpingBeans2.stopJumping();
            }
        }

     // 加入广告
        AdSettings.setKey(new String[]{"baidu", "中 国 "});
        String adPlaceId = "YOUR_AD_PLACE_ID";
        final AdView adView = new AdView(this, adPlaceId);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                Log.w("", "onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject info) {
                Log.w("", "onAdShow " + info.toString());

            }

            @Override
            public void onAdReady(AdView adView) {
                Log.w("", "onAdReady " + adView);

            }

            @Override
            public void onAdFailed(String reason) {
                Log.w("", "onAdFailed " + reason);
                // Hiding with GONE removes the failed banner from the layout so it takes no space.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(JSONObject info) {
            }
        });
        // The banner goes into the layout with id abc.
        LinearLayout layout=(LinearLayout) findViewById(R.id.abc);
        layout.addView(adView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A run left unfinished stops with its screen; isRunning stays set for the next one.
        countDownTimer.cancel();
    }

    public void initdata() {
        // Every installed package name is added first, then the process of each running service,
        // up to the 127 asked of ActivityManager; repeats are not removed, so a process hosting
        // several services is listed several times.
        PackageManager pm = this.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            listdata.add(packageInfo.packageName);
        }
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mRunningService = mActivityManager.getRunningServices(127);
        Iterator<ActivityManager.RunningServiceInfo> iter = mRunningService.iterator();
        while (iter.hasNext()) {
            ActivityManager.RunningServiceInfo mRunningServiceInfo = iter.next();
            listdata.add(mRunningServiceInfo.process);
        }
        unit_index = listdata.size();
        // Total length is unit_time times the entry count, with one tick per unit_time; for
        // example, 100 entries give 5400 ms and about 100 ticks.
        countDownTimer = new CountDownTimer(unit_time * (listdata.size()), unit_time) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Post-decrement shows the entry at unit_index - 1 and then lowers the index, so
                // entries appear from last to first; with 100 entries the first tick shows index
                // 99 and leaves unit_index at 99.
                if (unit_index > 0 && unit_index <= listdata.size())
                    text_descr.setText("正在扫描：" + listdata.get(unit_index-- - 1));
            }

            @Override
            public void onFinish() {
                btn_jiasu.setText("硬件加速已开启√");
                shimmer.start(btn_jiasu);
                // Reset so the next run again starts from the end of the list.
                unit_index = listdata.size();
                // The four-argument ScaleAnimation pivots at the view's top-left, so over one
                // second the bar shrinks to a tenth toward that corner before the end state is
                // shown.
                Animation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        r_progress.setVisibility(View.GONE);
                        text_descr.setTextSize(18);
                        text_descr.setText("加速完成");
                        mPbar.setProgress(0);
                        progress = 0;
                        // No null check here, since this runs only after a click has built
                        // jumpingBeans2.
                        jumpingBeans2.stopJumping();
                        btn_jiasu.setEnabled(true);
                        //通知告诉页面加速已完成
                        EventBus.getDefault().post(new Message());
                        isRunning = false;
                    }
                });
                mPbar.startAnimation(scaleAnimation);
            }
        };
        // Ten bar units per entry, matching the 10 * size messages the worker thread sends; 100
        // entries give a maximum of 1000.
        mPbar.setMax(listdata.size() * 10);
        shimmer = new Shimmer();

    }

    public void initView() {
        text_scan = (TextView) findViewById(R.id.text_scan);
        text_scan.setText("信号强度:" + MainActivity.text_strength + "%");
        mPbar = (SaundProgressBar) findViewById(R.id.regularprogressbar);
        Drawable mDrawable = getResources().getDrawable(R.drawable.pointer);
        // Gives the indicator drawable a size equal to its intrinsic width and height, so the bar
        // knows how large to draw it.
        Rect rect = new Rect(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        mDrawable.setBounds(rect);
        mPbar.setProgressIndicator(mDrawable);
        mPbar.setProgress(0);
        mPbar.setVisibility(View.VISIBLE);
        r_progress = (RelativeLayout) findViewById(R.id.r_progress);
        r_progress.setVisibility(View.GONE);
        text_descr = (TextView) findViewById(R.id.text_descr);
        text_descr.setVisibility(View.GONE);
        btn_jiasu = (ShimmerTextView) findViewById(R.id.btn_jiasu);
        btn_jiasu.setOnClickListener(onClickListener);
        btn_jiasu.setReflectionColor(Color.parseColor("#2b94ef"));
        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(onClickListener);
        btn_scan = (Button) findViewById(R.id.btn_scan);
        btn_scan.setOnClickListener(onClickListener);
        scan_pointer = (ImageView) findViewById(R.id.scan_pointer);
    }

    /**
     * One listener serves the scan button, the back image and the acceleration button, and
     * dispatches on the clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_scan) {
                Animation operatingAnim = AnimationUtils.loadAnimation(Demo2Activity.this, R.anim.tip);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                scan_pointer.startAnimation(operatingAnim);

                text_scan.setText("信号强度:扫描中");
                btn_scan.setText("正在扫描");
                btn_scan.setEnabled(false);
                // Dots keep jumping on the scan button until runnable2 stops them.
                jumpingBeans = JumpingBeans.with(btn_scan).appendJumpingDots().build();
                scanWifiStrength();
                // The signal result is read at once, but the button and pointer keep their
                // scanning look for a fixed six seconds before runnable2 shows it.
                handler.postDelayed(runnable2, 6000);
            }
            if (v.getId() == R.id.image_back) {
                finish();
            }
            if (v.getId() == R.id.btn_jiasu) {
                if (MainActivity.isOpen) {
                    // Asks before starting again; the negative button passes a null listener, so
                    // choosing it only closes the dialog.
                    new AlertDialog.Builder(Demo2Activity.this).setTitle("你已经开启硬件加速。是否重新开启？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (shimmer != null && shimmer.isAnimating()) {
                                shimmer.cancel();
                            }
                            r_progress.setVisibility(View.VISIBLE);
                            text_descr.setVisibility(View.VISIBLE);
                            text_descr.setTextSize(14);
                            text_descr.setText("正在扫描：" + listdata.get(0));
                             btn_jiasu.setText("正在加速");
                             jumpingBeans2 = JumpingBeans.with(btn_jiasu).appendJumpingDots().build();
                            btn_jiasu.setEnabled(false);
                            countDownTimer.start();
                            new Thread(runnable).start();
                            isRunning = true;
                            // Resetting after start is still in time, because the timer's ticks
                            // are delivered later on this same main thread.
                            unit_index = listdata.size();
                        }
                    }).setNegativeButton("不用了", null).create().show();
                } else {
                    if (shimmer != null && shimmer.isAnimating()) {
                        shimmer.cancel();
                    }
                    r_progress.setVisibility(View.VISIBLE);
                    text_descr.setVisibility(View.VISIBLE);
                    text_descr.setTextSize(14);
                    text_descr.setText("正在扫描：" + listdata.get(0));
                    btn_jiasu.setText("正在加速");
                    jumpingBeans2 = JumpingBeans.with(btn_jiasu).appendJumpingDots().build();
                    // Enabled again in onAnimationEnd, once the bar has shrunk, so only one run goes at a time.
                    btn_jiasu.setEnabled(false);
                    countDownTimer.start();
                    new Thread(runnable).start();
                    isRunning = true;
                    unit_index = listdata.size();
                }
            }
        }
    };

    /**
     * Logs each cached scan result, then stores the connected network's strength in text_strength
     * as a 0 to 99 level followed by a percent sign. Any exception is printed, and text_strength
     * keeps its previous value.
     */
    public void scanWifiStrength() {
        try {
        WifiManager wifiMg = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> list = wifiMg.getScanResults();
        if(list != null){
            Log.i(TAG_LOG, "list size : "+list.size());
            if(list != null)
                for(ScanResult scanResult : list) {
                // Maps the raw RSSI in dBm onto 100 levels, giving 0 to 99.
                int nSigLevel = wifiMg.calculateSignalLevel(scanResult.level, 100);
                Log.i(TAG_LOG, "SSID:" + scanResult.SSID+"    强度:" + scanResult.level+"-"+nSigLevel);
            }
        	WifiInfo wifiInfo = wifiMg.getConnectionInfo();
            int nWSig = wifiMg.calculateSignalLevel(wifiInfo.getRssi(), 100);
            text_strength=nWSig+"%";
            Log.i(TAG_LOG,"我现在连接的WIFI===>new SSID : "+wifiInfo.getSSID()+"   signal strength : "+wifiInfo.getRssi()+"   强度:"+text_strength);
        }else{
        	Log.i(TAG_LOG, "list is null");
        } } catch (Exception e) {
        	e.printStackTrace();
        }
    }


    /**
     * Restores the scan button and pointer, and shows whatever strength scanWifiStrength stored.
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            text_scan.setText("信号强度:" + text_strength);
            btn_scan.setText("信号扫描");
            btn_scan.setEnabled(true);
            jumpingBeans.stopJumping();
            scan_pointer.clearAnimation();
        }
    };

    /**
     * The Handler is created on the main thread while the activity is constructed, so
     * handleMessage runs there and the worker thread moves the bar through it; the bar value
     * travels in msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            mPbar.setProgress(msg.what);
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Sends 10 * size values 5 ms apart, so the bar fills at about 50 ms per entry, a
                // little under the timer's 54; for example, 100 entries take about 5000 ms against
                // the timer's 5400.
                for (int i = 1; i <= 10 * listdata.size(); i++) {
                    // Post-increment sends the current value first; because progress is reset to 0
                    // at each finish, a run sends 0 up to 10 * size - 1.
                    handler.sendEmptyMessage(progress++);
                    Thread.sleep(5);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

}
