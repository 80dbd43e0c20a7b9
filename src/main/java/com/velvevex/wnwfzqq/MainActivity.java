/*
 * Runs a Wi-Fi "signal enhancement" screen. It shows the connected network's signal level and runs
 * a 20-second progress animation on a worker thread, which reports back through a main-thread
 * Handler. When the run finishes, it displays a random extra percentage. An EventBus Message event
 * marks hardware acceleration as started. The screen also hosts a Baidu banner ad, and pressing
 * back twice exits.
 */
package com.velvevex.wnwfzqq;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.umeng.update.UmengUpdateAgent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Random;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.json.JSONObject;

/**
 * Wifi信号增强
 *
 */
public class MainActivity extends  BaseActivity {
	/**
	 * Static, so the values outlive this instance. isStart chooses between the confirmation dialog
	 * and an immediate run; onKeyDown clears both flags.
	 */
	public static boolean isOpen=false,isStart=false;

	/**
	 * progress is written by the worker thread and reset by the handler on completion.
	 * increase_num holds the random bonus shown in inc_str.
	 */
	private int progress = 0,increase_num;
	private TextView t1, t2,pt_str,inc_str,text_title;

	private Shimmer shimmer;

	private ShimmerTextView btn_increase;
	/**
	 * Holds the last level computed by scanWifiStrength, in the range 0 to 99.
	 */
	public static int text_strength = 0;
	private ProgressBar mProgressBar;
	private ImageView image_wifi, image_xinhao, image_increase, image_speed;
	private AnimationDrawable aDrawableScan;
	private JumpingBeans jumpingBeans;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Completion restores the idle UI and re-enables both triggers. The triggers were
			// disabled when the run started, so only one worker thread runs at a time from clicks.
			case 20000:
				progress = 0;
				mProgressBar.setProgress(progress);
				mProgressBar.setVisibility(View.GONE);
				jumpingBeans.stopJumping();
				btn_increase.setText("增强成功√");
				shimmer.start(btn_increase);
				btn_increase.setEnabled(true);
				image_increase.setEnabled(true);
				stopAnim();
				t1.setText("• 信号增强已启动");
				t1.setTextColor(Color.parseColor("#fff000"));
				// A run that ends after the user exited keeps the flag that the exit cleared.
				isStart=!isFinishing();
				// nextInt(101) yields 0 to 100, and %8+2 maps that to 2 to 9. For example, 13
				// gives 13%8=5, so 7%.
				increase_num=Math.abs(new Random().nextInt(101))%8+2;
				inc_str.setText("额外增强\n"+increase_num+"%");
				inc_str.setTextColor(Color.parseColor("#fff000"));
				image_xinhao.setImageResource(R.drawable.xinhao3);

				break;
			
			default:
				mProgressBar.setProgress(msg.what);
				break;
			}
		}
	};

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId()==R.id.btn_increase ||v.getId()==R.id.image_increase) {
				// After a finished run, the user must confirm before the same start sequence runs
				// again.
				if (isStart) {
					new AlertDialog.Builder(MainActivity.this).setTitle("信号增强已经开启。是否重新开启？").setNegativeButton("不用了", null).
					setPositiveButton("是", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							image_xinhao.setImageResource(R.anim.animation_wifi_singer_2);
							aDrawableScan = (AnimationDrawable) image_xinhao.getDrawable();
							mProgressBar.setVisibility(View.VISIBLE);
							btn_increase.setText("正在增强");
							btn_increase.setEnabled(false);
							image_increase.setEnabled(false);
							shimmer.cancel();
							jumpingBeans = JumpingBeans.with(btn_increase).appendJumpingDots().build();
							// aDrawableScan must be assigned before startAnim, which starts it.
							new Thread(runnable).start();
							startAnim();
						}

					}).create().show();
				}else {
					image_xinhao.setImageResource(R.anim.animation_wifi_singer_2);
					aDrawableScan = (AnimationDrawable) image_xinhao.getDrawable();
					mProgressBar.setVisibility(View.VISIBLE);
					btn_increase.setText("正在增强");
					btn_increase.setEnabled(false);
					image_increase.setEnabled(false);
					shimmer.cancel();
					jumpingBeans = JumpingBeans.with(btn_increase).appendJumpingDots().build();
					new Thread(runnable).start();
					startAnim();
				}
				
			}

			if (v.getId()==R.id.image_speed) {
				startActivity(new Intent(MainActivity.this,Demo2Activity.class));
			}
		}
	};

	/**
	 * Posts progress values 0 to 99 at 200 ms intervals, about 20 s in all, and then posts the
	 * completion code. If interrupted, it never sends the completion code, so the UI stays in the
	 * running state.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			try {
				for (int i = 1; i <= 100; i++) {
					handler.sendEmptyMessage(progress);
					progress += 1;
					Thread.sleep(200);
				}
				handler.sendEmptyMessage(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		setupViews();

		shimmer = new Shimmer();

		// Fills pt_str, so setupViews must already have run.
		scanWifiStrength();

		// Registration enables onEventMainThread; onDestroy undoes it.
		EventBus.getDefault().register(this);
		
		UmengUpdateAgent.update(this);
		
		//随机生成
		increase_num=Math.abs(new Random().nextInt(101))%8+2;
		
		//广告
		AdSettings.setKey(new String[]{"baidu","中 国 "});  //联盟内鉴权
		String adPlaceId = "YOUR_AD_PLACE_ID"; // 重要：请填上您的广告位ID，代码位错误会导致无法请求到广告
		final AdView adView = new AdView(this, adPlaceId);
		// A shown ad replaces the title text, and a failed ad removes its own view.
		adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
                Log.w("", "onAdSwitch");
            }
            public void onAdShow(JSONObject info) {
                Log.w("", "onAdShow " + info.toString());
    			text_title.setVisibility(View.GONE);
            }
            public void onAdReady(AdView adView) {
                Log.w("", "onAdReady " + adView);
            }
            public void onAdFailed(String reason) {
                Log.w("", "onAdFailed " + reason);
                adView.setVisibility(View.GONE);
            }
            public void onAdClick(JSONObject info) {
            }
        });
		LinearLayout layout=(LinearLayout) findViewById(R.id.abc);
		layout.addView(adView);
	}
	//Wifi动画效果
	private void startAnim() {
		// 1000 repeats of 2000 ms keep the icon pulsing until stopAnim clears it.
		AlphaAnimation animation = new AlphaAnimation(0.6f, 1.0f);
		animation.setDuration(2000);
		animation.setRepeatCount(1000);
		image_wifi.startAnimation(animation);
		aDrawableScan.start();
	}
	//停止Wifi动画效果
	private void stopAnim() {
		// aDrawableScan is only assigned by the click path, so this assumes at least one run has
		// started.
		if (aDrawableScan.isRunning()) {
			aDrawableScan.stop();
		}
		image_wifi.clearAnimation();
	}
	// 按钮初始化
	public void setupViews() {
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);

		image_wifi = (ImageView) findViewById(R.id.image_wifi);

		image_xinhao = (ImageView) findViewById(R.id.image_xinhao);

		mProgressBar = (ProgressBar) findViewById(R.id.btn_progress);
		mProgressBar.setVisibility(View.GONE);

		btn_increase = (ShimmerTextView) findViewById(R.id.btn_increase);
		btn_increase.setOnClickListener(onClickListener);
		btn_increase.setReflectionColor(Color.parseColor("#fff000"));

		image_increase = (ImageView) findViewById(R.id.image_increase);
		image_increase.setOnClickListener(onClickListener);

		image_speed = (ImageView) findViewById(R.id.image_speed);
		image_speed.setOnClickListener(onClickListener);

		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		pt_str = (TextView) findViewById(R.id.pt_str);
		inc_str = (TextView) findViewById(R.id.inc_str);
		text_title = (TextView) findViewById(R.id.title);
	}

	/**
	 * 信号强度
	 */
	public void scanWifiStrength() {
		try {
			WifiManager wifiMg = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			List<ScanResult> list = wifiMg.getScanResults();
			// The label is only updated when getScanResults returns a list. Any exception is
			// printed, and the label keeps its layout text.
			if (list != null) {
				if (list != null) {
					for (ScanResult scanResult : list) {
						WifiManager.calculateSignalLevel(scanResult.level, 100);
					}
				}
				WifiInfo wifiInfo = wifiMg.getConnectionInfo();
				// Scales the current connection's RSSI into 100 levels (0 to 99) for display as a
				// percentage.
				int nWSig = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100);
				text_strength = nWSig;
				//信号强度
				pt_str.setText("当前信号强度\n"+text_strength+"%");
				pt_str.setTextColor(Color.parseColor("#fff000"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 通过EventBus更新硬件加速状态
	 * @param message
	 */
	public void onEventMainThread(Message message){
		// EventBus calls this on the main thread for each posted Message, so views can be touched
		// directly.
		t2.setText("• 硬件加速已启动");
		t2.setTextColor(Color.parseColor("#fff000"));
		isOpen = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
	 * toast.
	 */
	private long exitTime = 0;
	// 两秒内再按一次返回键退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// For example, presses at 5000 ms and 6500 ms are 1500 ms apart, so the second one
			// exits. A gap of 2500 ms only re-arms the toast.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				isOpen = false;
				isStart = false;
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
